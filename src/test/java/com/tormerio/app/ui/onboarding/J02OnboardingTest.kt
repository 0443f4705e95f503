/*
 * Opens the app's first screen and checks onboarding. It has five slider pages, the first page
 * shows the know-more title and no start button, and on the last page the start button shows while
 * skip is hidden. Tapping the start button then opens login pick.
 */
package com.tormerio.app.ui.onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tormerio.app.ui.loginpick.LoginPickActivity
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

/** J2: onboarding shows its five pages; on the last one the start button leads to login pick. */
@RunWith(RobolectricTestRunner::class)
class J02OnboardingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the shared backend once, before any test in the class.
            Backend.start()
        }
    }

    @Test
    fun showsPagesAndLeadsToLoginPick() {
        // With a fresh start, the first screen is expected to be onboarding.
        val screen = Journey.start()
        assertTrue(screen is OnboardingActivity)
        val pager = screen.findViewById<ViewPager2>(R.id.vp_slider)
        assertEquals(5, pager.adapter!!.itemCount)
        assertTrue(Journey.texts(screen).contains(screen.getString(R.string.title_know_more)))
        val next = screen.findViewById<View>(R.id.btn_next_onboarding)
        // The start button is not shown on the first page.
        assertFalse(next.isShown)

        // Index 4 is the last of the five pages, and the test idles so the page change settles.
        pager.currentItem = 4
        Journey.idle()
        assertTrue(Journey.texts(screen).contains(screen.getString(R.string.title_order_from_home_onboarding)))
        assertTrue(next.isShown)
        // Skip is made invisible, not gone, on the last page.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.tv_skip_onboarding).visibility)

        next.performClick()
        // Waits for the activity that the tap starts and checks its type.
        assertTrue(Journey.awaitNext(screen) is LoginPickActivity)
    }
}
