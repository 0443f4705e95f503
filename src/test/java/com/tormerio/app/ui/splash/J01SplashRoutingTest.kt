package com.tormerio.app.ui.splash

import android.view.View
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: after its delay the splash opens onboarding on a first run, login pick without a session, home with one. */
@RunWith(RobolectricTestRunner::class)
class J01SplashRoutingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun routesByOnboardingAndSession() {
        // The first start is a fresh run, so onboarding shows.
        val first = Journey.start()
        assertTrue("first run: ${first.javaClass.simpleName}", first is OnboardingActivity)
        // Skipping marks onboarding as seen. State persists between starts in this test, so the
        // steps' order matters.
        first.findViewById<View>(R.id.tv_skip_onboarding).performClick()
        assertTrue(Journey.awaitNext(first) is LoginPickActivity)

        // Onboarding has been seen but there is no session yet.
        val noSession = Journey.start()
        assertTrue("onboarding seen, no session: ${noSession.javaClass.simpleName}", noSession is LoginPickActivity)

        // signIn leaves a session in place, so the next start goes straight home.
        assertTrue(Journey.signIn() is HomeActivity)
        val withSession = Journey.start()
        assertTrue("session: ${withSession.javaClass.simpleName}", withSession is HomeActivity)
    }
}
