package com.tormerio.app.ui.loginpick

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.tormerio.app.ui.home.HomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.session.core.Session
import java.net.HttpURLConnection
import java.net.URL
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5: the Google card signs in through the Google stand-in; a failed sign-in shows its status code. */
@RunWith(RobolectricTestRunner::class)
class J05GoogleLoginTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // @JvmStatic is needed because JUnit runs @BeforeClass only on a static method. The
            // backend starts once, before any test in the class.
            Backend.start()
        }
    }

    @Test
    fun googleSignsInAndOpensHome() {
        val pick = Journey.startAtLoginPick()
        // Only the first click fails, with this status code, so the toast text can be checked. The
        // second click below then signs in.
        GoogleSignIn.failNextSignIn(12501)
        pick.findViewById<View>(R.id.btn_gl_login).performClick()
        answerSignIn(pick)
        assertEquals("Google Failure 12501", ShadowToast.getTextOfLatestToast())

        pick.findViewById<View>(R.id.btn_gl_login).performClick()
        answerSignIn(pick)
        assertTrue(Journey.awaitNext(pick) is HomeActivity)
        assertFalse(Session.getInstance().isAnonymousUser)
        val user = profile()
        assertEquals("GOOGLE", user.get("loginMethodEnum").asText())
        assertEquals("GOOGLE", Session.getInstance().loginMethod)
    }

    /** The Google account picker answers the sign-in intent the screen started. */
    private fun answerSignIn(pick: Activity) {
        // The result must answer the intent the screen started for a result, so that receiveResult
        // can match it to the screen's request.
        val started = shadowOf(pick).nextStartedActivityForResult
        shadowOf(pick).nextStartedActivity // the account picker, answered here
        shadowOf(pick).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // Idling lets the screen handle the result and the backend reply before the assertions
        // run.
        Journey.idle()
    }
}

/** The signed-in user as the backend now holds it (GET its profile with the session the app saved). */
private fun profile(): JsonNode {
    val session = Session.getInstance()
    // getInputStream throws an IOException on an error status, so a rejected token fails the test
    // here.
    val c = URL("${System.getProperty("tormerio.backend.url")}/th-app/users/${session.userId}/profile").openConnection() as HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer ${session.jwt}")
    // Only the envelope's data field is returned. get gives null if that field is absent.
    return ObjectMapper().readTree(c.inputStream).get("data")
}
