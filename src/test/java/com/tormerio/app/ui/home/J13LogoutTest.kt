package com.tormerio.app.ui.home

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.logout.LogoutBottomSheetFragment
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: logging out (confirmed on a sheet; a guest at once) clears the session and opens the login pick. */
@RunWith(RobolectricTestRunner::class)
class J13LogoutTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun logoutAsksThenClearsTheSessionAGuestLeavesAtOnce() {
        // A var, as it is replaced by the guest's home below.
        var home = Journey.signIn()
        assertTrue(home is HomeActivity)
        // (Home refreshes the session token in the background; its reply would put a token back.)
        Journey.waitFor { Session.getInstance().getRefreshJwt().isNotEmpty() }

        // A signed-in user is asked first; closing the sheet keeps the session.
        while (shadowOf(home).nextStartedActivity != null) Unit  // (the location permission request)
        // The queue of started screens was drained just before, so the checks after this see only
        // what logout starts.
        shadowOf(home).clickMenuItem(R.id.action_logout)
        Journey.idle()
        // single() fails unless exactly one logout sheet is shown.
        sheet(home).requireView().findViewById<View>(R.id.iv_close_logout).performClick()
        Journey.idle()
        assertTrue(Session.getInstance().getJwt().isNotEmpty())
        // Closing the sheet starts no screen.
        assertNull(shadowOf(home).nextStartedActivity)

        // Confirming clears the session and opens the login pick.
        shadowOf(home).clickMenuItem(R.id.action_logout)
        Journey.idle()
        sheet(home).requireView().findViewById<View>(R.id.btn_confirm_logout_home).performClick()
        val pick = Journey.next(home)
        assertTrue(pick is LoginPickActivity)
        assertLoggedOut()

        // A guest logs out at once, without the sheet.
        val refreshed = Session.getInstance().getRefreshJwt()
        // refreshed holds the token from before the guest signs in, to tell when the guest's own
        // refresh has landed.
        pick.findViewById<View>(R.id.btn_signup_later).performClick()
        home = Journey.awaitNext(pick)
        // Waits out home's background refresh, for the same reason as the first wait.
        Journey.waitFor { Session.getInstance().getRefreshJwt() != refreshed }
        assertTrue(home is HomeActivity)
        assertTrue(Session.getInstance().isAnonymousUser && Session.getInstance().getJwt().isNotEmpty())
        shadowOf(home).clickMenuItem(R.id.action_logout)
        // A guest's logout opens the login pick straight away.
        assertTrue(Journey.next(home) is LoginPickActivity)
        // No logout sheet was ever added for the guest.
        assertTrue((home as FragmentActivity).supportFragmentManager.fragments.none { it is LogoutBottomSheetFragment })
        assertLoggedOut()
    }

    private fun sheet(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LogoutBottomSheetFragment>().single()

    private fun assertLoggedOut() {
        val session = Session.getInstance()
        assertEquals("", session.getJwt())
        // -1 stands for no user.
        assertEquals(-1L, session.getUserId())
        assertEquals("", session.getAlias())
    }
}
