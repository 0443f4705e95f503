/*
 * Taps "later" on the login pick and checks that home opens with an anonymous session that holds a
 * token and a user id.
 */
package com.tormerio.app.ui.loginpick

import android.view.View
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.session.core.Session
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

/** J3: "later" on login pick makes an anonymous session and opens home. */
@RunWith(RobolectricTestRunner::class)
class J03ContinueAsGuestTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun laterOpensHomeAsAnonymous() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_signup_later).performClick()
        // `awaitNext` waits until the pick screen has opened its next activity.
        assertTrue(Journey.awaitNext(pick) is HomeActivity)
        assertTrue(Session.getInstance().isAnonymousUser)
        assertTrue(Session.getInstance().jwt.isNotEmpty())
        // Any id above 2 passes; the logged-out value -1 would fail.
        assertTrue(Session.getInstance().userId > 2)
    }
}
