/*
 * Signs Ana in and opens the profile menu through home's toolbar avatar. It checks her name and
 * the password row, then taps each of four rows and checks which activity each tap asks to start.
 * openProfileMenu is shared with other tests that need the menu from a home they already hold.
 */
package com.tormerio.app.ui.menuprofile

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menuprofile.cards.CardsActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountActivity
import com.tormerio.app.ui.menuprofile.password.PasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J37: from home, the avatar opens the profile menu, which shows the name and opens each row. */
@RunWith(RobolectricTestRunner::class)
class J37ProfileMenuTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }

        /** Taps the avatar in home's toolbar, as a person opens the profile menu. */
        fun openProfileMenu(home: Activity): Activity {
            // The avatar is the action view of the toolbar's action_menu item and may not exist
            // until that menu is set up, so this waits for it. toolbarAvatar gives null if the
            // toolbar, the menu or the item is missing.
            Journey.waitFor { toolbarAvatar(home) != null }
            toolbarAvatar(home)!!.performClick()
            return Journey.awaitNext(home)
        }

        private fun toolbarAvatar(home: Activity): View? =
            home.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_menu)?.actionView
    }

    @Test
    fun avatarOpensMenuWithNameAndEachRowOpensItsScreen() {
        val home = Journey.signIn()
        assertTrue(home is HomeActivity)
        val menu = openProfileMenu(home)
        assertTrue(menu is MenuProfileActivity)
        val texts = Journey.texts(menu)
        assertTrue(texts.toString(), texts.contains("Ana López"))
        // Ana signed in natively with a verified e-mail: the password row shows.
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.rl_password).visibility)
        listOf(
            R.id.rl_my_account to MyAccountActivity::class.java,
            R.id.rl_password to PasswordActivity::class.java,
            R.id.rl_cards to CardsActivity::class.java,
            R.id.rl_history to OrdersHistoryActivity::class.java
        ).forEach { (row, screen) ->
            menu.findViewById<View>(row).performClick()
            // Robolectric records started intents instead of showing the screens, so the menu
            // stays in front for the next row. nextStartedActivity removes the intent it returns,
            // so each check sees only the intent from its own tap.
            val started = shadowOf(menu).nextStartedActivity
            assertEquals(screen.name, started?.component?.className)
        }
    }
}
