package com.tormerio.app.ui.loginpick

import android.view.View
import com.facebook.login.LoginManager
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menuprofile.J37ProfileMenuTest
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

/** J4: the Facebook card signs in through the Facebook stand-in; the backend knows the user, home opens; the profile menu shows no password row. */
@RunWith(RobolectricTestRunner::class)
class J04FacebookLoginTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun facebookSignsInAndOpensHome() {
        val pick = Journey.startAtLoginPick()
        // Only the next login is cancelled; the app answers with an "onCancel" toast.
        LoginManager.cancelNextLogin()
        pick.findViewById<View>(R.id.btn_fb_login).performClick()
        Journey.idle()
        assertEquals("onCancel", ShadowToast.getTextOfLatestToast())

        // The cancel was used up, so this tap signs in.
        pick.findViewById<View>(R.id.btn_fb_login).performClick()
        val home = Journey.awaitNext(pick)
        assertTrue(home is HomeActivity)
        assertFalse(Session.getInstance().isAnonymousUser)
        val user = profile()
        // The backend and the saved session must agree on the method.
        assertEquals("FACEBOOK", user.get("loginMethodEnum").asText())
        assertEquals("FACEBOOK", Session.getInstance().loginMethod)

        // A social login has no password: the profile menu hides its row.
        val menu = J37ProfileMenuTest.openProfileMenu(home)
        // Gone, not just invisible.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.rl_password).visibility)
    }
}

/** The signed-in user as the backend now holds it (GET its profile with the session the app saved). */
private fun profile(): JsonNode {
    val session = Session.getInstance()
    // The base URL comes from a system property; if it is unset the URL starts with "null" and the
    // request fails.
    val c = URL("${System.getProperty("tormerio.backend.url")}/th-app/users/${session.userId}/profile").openConnection() as HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer ${session.jwt}")
    // getInputStream throws on an error status, so a refused token fails here.
    return ObjectMapper().readTree(c.inputStream).get("data")
}
