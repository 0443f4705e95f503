/*
 * Signs in with location granted, opens the branches screen from the home tile and checks its map.
 * The map should show four branch markers and a camera on the person's location, and a toolbar
 * query should narrow the markers and then restore them. The map is reached through two fragment
 * managers: the activity's finds BranchesMapFragment, and that fragment's child manager finds the
 * SupportMapFragment.
 */
package com.tormerio.app.ui.branches

import android.view.View
import android.widget.EditText
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: the map shows a marker per branch around the person's location; typing in the toolbar filters them. */
@RunWith(RobolectricTestRunner::class)
class J15BranchesMapTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun mapShowsBranchMarkersNearTheLocationAndFiltersThem() {
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_branches_home).performClick()
        val branches = Journey.awaitNext(home) as BranchesActivity
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()

        // Markers arrive after the screen opens, so the count is awaited before any title is read.
        Journey.waitFor { map.markers.size == 4 }
        assertEquals(
            listOf("TormeRio Reforma", "TormeRio Condesa", "TormeRio Polanco", "TormeRio Monterrey Centro").sorted(),
            map.markers.map { it.title }.sorted()
        )
        // The camera is on the person's location.
        assertEquals(19.42, map.cameraPosition.target.latitude, 0.001)
        assertEquals(-99.17, map.cameraPosition.target.longitude, 0.001)
        assertEquals(13f, map.cameraPosition.zoom)

        branches.findViewById<EditText>(R.id.et_search_query).setText("conde")
        // A lowercase fragment of the name is enough to leave Condesa as the only marker.
        Journey.waitFor { map.markers.size == 1 }
        assertEquals("TormeRio Condesa", map.markers.single().title)

        branches.findViewById<EditText>(R.id.et_search_query).setText("")
        Journey.waitFor { map.markers.size == 4 }
    }
}
