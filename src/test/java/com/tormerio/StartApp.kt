package com.tormerio

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (not part of the test run): `mvn -q test -Dtest=StartApp`. Starts the backend
 * replacement, points the address settings at it, launches SplashActivity with the real
 * application, waits out the splash and prints the screen reached: on a first run onboarding,
 * then, once onboarding has been seen, login pick.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // On a first run this is onboarding. Skipping it below marks it as seen, so the second
        // start reaches login pick.
        val first = Journey.start()
        show("first run", first)
        first.findViewById<android.view.View>(R.id.tv_skip_onboarding).performClick()
        // Lets the skip's effects finish before the app is started again.
        Journey.idle()
        show("onboarding seen", Journey.start())
    }

    private fun show(run: String, activity: Activity) {
        println("[$run] ${activity.javaClass.name}")
        Journey.texts(activity).forEach { println("  $it") }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            println("Backend replacement: " + Backend.start())
        }
    }
}
