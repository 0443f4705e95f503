/*
 * Walks a signed-in user from home to the menu and into the branch picker, which is opened for
 * result with the SELECT_BRANCH flag. On the map, the test taps the Condesa marker, confirms in
 * the dialog that appears, and checks that the picker finishes with the branch as its result. It
 * then hands that result back to the menu by hand. A second visit checks that recreating the
 * picker drops the open dialog.
 */
package com.tormerio.app.ui.branches

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import com.tormerio.app.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: opened from the menu to pick a branch for the order, choosing an open branch returns it to the caller. */
@RunWith(RobolectricTestRunner::class)
class J20PickBranchForOrderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun choosingAnOpenBranchReturnsItToTheMenu() {
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home) as MenuActivity
        menu.findViewById<View>(R.id.tv_select_branch).performClick()
        // Peeking leaves the started activity queued, so the next step can still take it; the
        // request intent is kept to deliver the result back later.
        val request = shadowOf(menu).peekNextStartedActivityForResult()
        // The default false makes this fail when the flag is missing, not just when it is false.
        assertEquals(true, request.intent.getBooleanExtra("SELECT_BRANCH", false))
        val branches = Journey.next(menu) as BranchesActivity
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        // Markers are matched by title below, so the test waits until all four are on the map;
        // single() then fails if the title is absent or repeated.
        Journey.waitFor { map.markers.size == 4 }

        map.clickMarker(map.markers.single { it.title == "TormeRio Condesa" })
        Journey.idle()
        // single() fails if the marker tap opened no dialog or more than one.
        val select = mapFragment.childFragmentManager.fragments.filterIsInstance<SelectBranchDialogFragment>().single()
        assertEquals("Tu pedido se preparará en TormeRio Condesa", select.requireView().findViewById<TextView>(R.id.tv_message).text.toString())
        select.requireView().findViewById<View>(R.id.btn_change).performClick()
        Journey.idle()

        assertTrue(branches.isFinishing)
        // The picker must both finish and set RESULT_OK, or the menu would ignore the branch.
        assertEquals(Activity.RESULT_OK, shadowOf(branches).resultCode)
        val result = shadowOf(branches).resultIntent
        val chosen = result.getParcelableExtra<BranchBinding>("BRANCH")!!
        // Condesa is the branch with id 2 in the test backend.
        assertEquals(2L, chosen.branch.id)

        // The menu takes the branch it was handed back.
        shadowOf(menu).receiveResult(request.intent, Activity.RESULT_OK, result)
        // receiveResult matches the saved request and calls the menu's result handler, as the
        // framework would.
        Journey.waitFor { menu.findViewById<TextView>(R.id.tv_select_branch).text.toString().contains("Condesa") }

        // The device turns with the dialog open: the map comes back without it.
        menu.findViewById<View>(R.id.tv_select_branch).performClick()
        val again = Journey.next(menu) as BranchesActivity
        val againMap = ((again.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        Journey.waitFor { againMap.markers.size == 4 }
        againMap.clickMarker(againMap.markers.single { it.title == "TormeRio Condesa" })
        Journey.idle()
        // Recreating acts as a device rotation; the dialog opened just before must not come back.
        val turned = Journey.recreate(again) as BranchesActivity
        val turnedMap = turned.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        // List equality ignores the element type, so an empty List<Any> equals an empty list of
        // dialogs.
        assertEquals(emptyList<Any>(), turnedMap.childFragmentManager.fragments.filterIsInstance<SelectBranchDialogFragment>())
    }
}
