/*
 * Checks a temporarily closed branch in both views of the branches screen. Its map marker opens
 * the closed dialog instead of the detail sheet, and its list row runs a border animation on tap
 * and opens no detail either. The row is found by walking up from its name's TextView to the
 * RecyclerView's child. The animation is judged by the border background's alpha after
 * Journey.idle(2100).
 */
package com.tormerio.app.ui.branches

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.branch.BranchDetailFragment
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: a temporarily closed branch shows its dialog on the map, fades its border in the list (the animation ends transparent), and opens no detail. */
@RunWith(RobolectricTestRunner::class)
class J19BranchClosedTemporarilyTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly. A
     * match deep in an earlier child wins over a later sibling, and null means there is none.
     */
    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun closedBranchShowsItsDialogOrFadesAndOpensNoDetail() {
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_branches_home).performClick()
        val branches = Journey.awaitNext(home) as BranchesActivity
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        Journey.waitFor { map.markers.size == 4 }

        // Map: Polanco's marker opens the closed dialog, not the detail.
        map.clickMarker(map.markers.single { it.title == "TormeRio Polanco" })
        Journey.idle()
        val dialog = branches.supportFragmentManager.fragments.filterIsInstance<BranchClosedTemporarilyDialogFragment>().single()
        assertEquals("La sucursal TormeRio Polanco está cerrada temporalmente",
            dialog.requireView().findViewById<TextView>(R.id.tv_closed_title).text.toString())
        assertTrue(branches.supportFragmentManager.fragments.none { it is BranchDetailFragment })
        dialog.requireView().findViewById<View>(R.id.btn_ok_dialog).performClick()
        Journey.idle()
        // isAdded is false once the OK button has dismissed the dialog.
        assertFalse(dialog.isAdded)

        // List: Polanco's row fades its border in and out (about two seconds) and opens nothing.
        val mapToolbar = branches.findViewById<Toolbar>(R.id.include_toolbar)
        mapToolbar.menu.performIdentifierAction(mapToolbar.menu.getItem(0).itemId, 0)
        // The list is filled after the switch, so the name is awaited before the row is looked up.
        Journey.waitFor { findText(branches.window.decorView, "TormeRio Polanco") != null }
        val name = findText(branches.window.decorView, "TormeRio Polanco")!!
        // Climbs parents from the name up to the view whose parent is the RecyclerView, which is
        // the row itself; first throws if the name is not inside one.
        val row = generateSequence(name as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val border = row.findViewById<ConstraintLayout>(R.id.cl_branch)
        row.performClick()
        assertNotNull(border.background)
        // 2100 ms runs just past the two-second animation, so the border's alpha is read at its
        // end value.
        Journey.idle(2100)
        assertEquals(0, border.background.alpha)
        assertTrue(branches.supportFragmentManager.fragments.none { it is BranchDetailFragment })
    }
}
