/*
 * Checks the bottom tab bar on several screens by tapping each tab and reading, through
 * Robolectric's shadow, which activity the screen then started. `tabs` is the shared table of tab
 * id to expected section class. `assertTabs` taps every tab in turn and expects nothing for the
 * current tab and the mapped class for every other one. `drain` must run first, because an
 * activity the screen started earlier would otherwise be read as a tab's result. `open` instead
 * follows one tab into the activity it really opened, so that screen's bar can be checked next.
 */
package com.tormerio.app.ui.home

import android.app.Activity
import android.view.View
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menuprofile.MenuProfileActivity
import com.tormerio.app.ui.menuprofile.cards.CardsActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.posts.PostsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14: the bottom tab bar of home, posts, order history, profile and cards opens each section; the current tab does nothing. */
@RunWith(RobolectricTestRunner::class)
class J14BottomTabBarTest {
    /**
     * Starts the backend once for the class, before any test method runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /**
     * `mapOf` keeps insertion order, so `assertTabs` taps the five tabs in this order; a tab
     * missing here is never checked.
     */
    private val tabs = mapOf(
        R.id.cv_menu_home2 to MenuActivity::class.java,
        R.id.cv_branches_home2 to BranchesActivity::class.java,
        R.id.cv_home2 to HomeActivity::class.java,
        R.id.cv_menu_promotions2 to PostsActivity::class.java,
        R.id.cv_history2 to OrdersHistoryActivity::class.java
    )

    @Test
    fun eachTabOpensItsSectionTheCurrentOneNothing() {
        val home = Journey.signIn()
        assertTabs(home, current = R.id.cv_home2)

        val posts = open(home, R.id.cv_menu_promotions2)
        assertTabs(posts, current = R.id.cv_menu_promotions2)
        // History is opened from home, not from posts; `drain` inside `open` clears what
        // `assertTabs(home)` left started.
        val history = open(home, R.id.cv_history2)
        assertTabs(history, current = R.id.cv_history2)

        // Profile (the avatar) and its cards screen have the bar too, with no tab of their own.
        val avatar = ArrayList<View>().also {
            // Matches by content description, so the avatar needs no text; `single()` fails if no
            // view or more than one view carries that description.
            home.window.decorView.findViewsWithText(it, home.getString(R.string.lbl_profile_home), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        avatar.performClick()
        val profile = Journey.next(home)
        assertTrue(profile is MenuProfileActivity)
        // With `current = null` no tab is exempt, so even the home tab must start `HomeActivity`.
        assertTabs(profile, current = null)
        profile.findViewById<View>(R.id.rl_cards).performClick()
        val cards = Journey.next(profile)
        assertTrue(cards is CardsActivity)
        assertTabs(cards, current = null)
    }

    /** Taps [tab] on [screen] and shows the section it opens. */
    private fun open(screen: Activity, tab: Int): Activity {
        drain(screen)
        screen.findViewById<View>(tab).performClick()
        // `tabs[tab]` is null for an id not in the map, and the comparison then fails.
        return Journey.next(screen).also { assertEquals(tabs[tab], it.javaClass) }
    }

    private fun assertTabs(screen: Activity, current: Int?) {
        drain(screen)
        for ((tab, section) in tabs) {
            // Each tap is followed by idle and one `nextStartedActivity` read, which takes that
            // tap's start off the queue before the next tab.
            screen.findViewById<View>(tab).performClick()
            Journey.idle()
            val started = shadowOf(screen).nextStartedActivity
            // A null `started` on a non-current tab gives a null class name, and the message names
            // the screen and the tab's resource entry.
            if (tab == current) assertNull(started)
            else assertEquals("${screen.javaClass.simpleName} tab ${screen.resources.getResourceEntryName(tab)}", section.name, started?.component?.className)
        }
    }

    /** Forgets what [screen] started so far (e.g. the location permission request). */
    private fun drain(screen: Activity) {
        Journey.idle()
        // Pops started activities until the queue is empty; the loop body does nothing.
        while (shadowOf(screen).nextStartedActivity != null) Unit
    }
}
