/*
 * Opens a branch's detail sheet from its map marker and checks what the sheet shows and sends. It
 * expects the name and address, a cover image loaded without error, three service icons, and a
 * schedule list that one arrow folds and unfolds. It also checks a chooser that wraps a share
 * text, and a geo view intent. Views are read through the sheet's data binding, and each started
 * intent is taken off the activity's record in turn with nextStartedActivity.
 */
package com.tormerio.app.ui.branches

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.branch.BranchDetailFragment
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import com.tormerio.databinding.FragmentBranchDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: tapping a branch opens its detail: schedule (expandable), service types, share and navigate intents. */
@RunWith(RobolectricTestRunner::class)
class J17BranchDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Collects the text of every visible TextView under a view, depth first in child order, and
     * drops blank ones. Visibility is checked first, so a hidden view hides its whole subtree. For
     * a layout holding a visible "Lunes" and a GONE "Martes", the result is ["Lunes"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun branchDetailShowsScheduleServicesAndSharesAndNavigates() {
        val app = RuntimeEnvironment.getApplication()
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_branches_home).performClick()
        val branches = Journey.awaitNext(home) as BranchesActivity
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        Journey.waitFor { map.markers.size == 4 }

        map.clickMarker(map.markers.single { it.title == "TormeRio Reforma" })
        Journey.idle()
        val detail = branches.supportFragmentManager.fragments.filterIsInstance<BranchDetailFragment>().single()
        // The sheet's root view carries its binding; the !! fails the test if that view was not
        // inflated through data binding.
        val sheet = DataBindingUtil.getBinding<FragmentBranchDetailBinding>(detail.requireView())!!
        val shown = texts(sheet.root)
        assertTrue(shown.toString(), shown.contains("TormeRio Reforma"))
        assertTrue(shown.toString(), shown.contains("Paseo de la Reforma-222, Juárez, 06600, Ciudad de México, CDMX"))
        // The branch's cover image comes from the backend.
        // Picasso hands its results back in batches, after a short delay on the device clock.
        Journey.waitFor { Journey.idle(250); sheet.ivBranch.scaleType == ImageView.ScaleType.FIT_XY }
        assertEquals(View.GONE, sheet.tvMessageImageError.visibility)
        // Reforma offers three service types, one icon each.
        assertEquals(3, sheet.rvServicesTypeBranch.adapter!!.itemCount)

        // The week's schedule is folded until the arrow is tapped.
        assertEquals(View.GONE, sheet.rvSchedulesBranch.visibility)
        // The arrow is taken to be the container's last child, so a view added after it would be
        // tapped instead.
        val arrow = sheet.llContainerSchedule.getChildAt(sheet.llContainerSchedule.childCount - 1)
        arrow.performClick()
        Journey.idle()
        assertEquals(View.VISIBLE, sheet.rvSchedulesBranch.visibility)
        val week = texts(sheet.rvSchedulesBranch)
        // Rows read day, then hours, so the first four texts are Monday's and Tuesday's pairs in
        // that order.
        assertEquals(listOf("Lunes", "07:00a.m - 10:00p.m", "Martes", "07:00a.m - 10:00p.m"), week.take(4))
        assertTrue(week.toString(), week.containsAll(listOf("Sábado", "Domingo")))
        arrow.performClick()
        Journey.idle()
        assertEquals(View.GONE, sheet.rvSchedulesBranch.visibility)

        // Share: a maps link to the branch's coordinates.
        sheet.ivFavoriteShare.performClick()
        val chooser = shadowOf(branches).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The coordinates in this link are the same ones the geo query checks below.
        assertEquals("http://maps.google.com/maps?q=19.427,-99.1677&iwloc=A", send.getStringExtra(Intent.EXTRA_TEXT))

        // Navigate: a geo: query at the branch.
        val go = (0 until sheet.llBottomSheet.childCount).map { sheet.llBottomSheet.getChildAt(it) }
            .single { it is TextView && it.text.toString() == app.getString(R.string.lbl_branch_detail_go_to_branch) }
        go.performClick()
        val navigate = shadowOf(branches).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigate.action)
        assertEquals("geo:0,0?q=19.427,-99.1677", navigate.data.toString())
    }
}
