/*
 * Checks the menu screen for a user whose device reports a simulated GPS position. The location is
 * set before sign-in, then the menu is opened from home. The test first dismisses the
 * verify-branch dialog, then waits for the backend's categories and the default branch. It ends by
 * tapping a category and checking that its products replace the empty product list. The dialog
 * lives in its own window, so its texts are read with `textsOf` on that window; the menu's texts
 * are read with `Journey.texts`.
 */
package com.tormerio.app.ui.menu

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: the menu shows the backend's categories and a category's products, the nearest open branch as default, and the verify-branch dialog. */
@RunWith(RobolectricTestRunner::class)
class J21MenuCategoriesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /** The person stands at the (temporarily closed) Polanco branch: the nearest open branch is Reforma. */
    private fun standAtPolanco() {
        val app = RuntimeEnvironment.getApplication()
        // Grants fine location and enables the GPS provider, so the app can read the simulated
        // fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Application.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The time fields carry the current wall-clock and elapsed-realtime values, so the fix
            // is stamped with now.
            latitude = 19.4326; longitude = -99.1947; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); accuracy = 5f
        })
    }

    /**
     * Walks the view tree depth-first, keeping the non-blank text of each shown `TextView`; a
     * hidden view drops its whole subtree.
     */
    private fun textsOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun menuShowsCategoriesProductsDefaultBranchAndVerifyDialog() {
        // Done before sign-in so the position is already in place when the menu opens.
        standAtPolanco()
        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home) as FragmentActivity
        assertTrue(menu is MenuActivity)

        // The verify-branch dialog greets the person; OK dismisses it.
        val menuFragment = menu.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        // The dialog is a child of `MenuFragment`, so it is found in that fragment's
        // `childFragmentManager`; `single()` fails if it is absent.
        val verify = menuFragment.childFragmentManager.fragments.filterIsInstance<VerifyBranchDialogFragment>().single()
        assertTrue(verify.dialog!!.isShowing)
        val dialogTexts = textsOf(verify.dialog!!.window!!.decorView)
        assertTrue(dialogTexts.toString(), dialogTexts.contains(menu.getString(R.string.lbl_title_verify_branch)))
        verify.dialog!!.findViewById<View>(R.id.btn_ok_dialog).performClick()
        Journey.idle()
        // Passes both when the dialog is gone (null) and when it is hidden.
        assertTrue(verify.dialog?.isShowing != true)

        // The backend's categories, and the nearest open branch (Polanco, nearer, is closed) as default.
        val categories = menu.findViewById<RecyclerView>(R.id.rv_category_menu)
        // Four is the number of category names checked below.
        Journey.waitFor { categories.adapter?.itemCount == 4 }
        val branch = menu.findViewById<TextView>(R.id.tv_select_branch)
        Journey.waitFor { branch.text.isNotEmpty() }
        assertEquals("TormeRio Reforma", branch.text.toString())
        val shown = Journey.texts(menu)
        assertTrue(shown.toString(), shown.containsAll(listOf("Café caliente", "Bebidas frías", "Panadería", "Desayunos")))
        // No category's products show before a category is tapped.
        assertFalse(shown.contains("Iced Capp"))

        // Tapping a category opens its products.
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Journey.waitFor { Journey.texts(menu).contains("Iced Capp") }
        val withProducts = Journey.texts(menu)
        assertTrue(withProducts.toString(), withProducts.containsAll(listOf("Iced Capp", "desde $55.00", "Té helado", "desde $35.00")))
        // Products of other categories must not appear beside the tapped one's.
        assertFalse(withProducts.contains("Americano"))
    }
}
