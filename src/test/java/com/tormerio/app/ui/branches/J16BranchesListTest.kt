/*
 * Opens the branches screen and switches it from map to list through the toolbar's first menu
 * action. It then reads the visible texts to check the grouping, the narrowing by search and the
 * clearing. Positions in the texts list stand for on-screen order, which the index checks rely on.
 */
package com.tormerio.app.ui.branches

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: the list groups branches (nearby, others); the toolbar search narrows it to one result group; clearing it brings every branch back. */
@RunWith(RobolectricTestRunner::class)
class J16BranchesListTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun listGroupsBranchesAndSearchNarrowsIt() {
        Journey.grantLocation()

        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_branches_home).performClick()
        val branches = Journey.awaitNext(home) as BranchesActivity
        Journey.idle()
        // The map's toolbar action switches to the list.
        val mapToolbar = branches.findViewById<Toolbar>(R.id.include_toolbar)
        // The action is picked by position (item 0), so reordering the toolbar menu changes what
        // this taps.
        mapToolbar.menu.performIdentifierAction(mapToolbar.menu.getItem(0).itemId, 0)
        Journey.idle()
        val list = branches.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(list is BranchesFragment)

        // "Otras sucursales" is awaited as the sign that the grouped list has been bound before
        // its texts are read.
        Journey.waitFor { Journey.texts(branches).contains("Otras sucursales") }
        val shown = Journey.texts(branches)
        assertTrue(shown.toString(), shown.containsAll(listOf("Sucursales cercanas", "TormeRio Reforma", "TormeRio Condesa", "TormeRio Polanco", "Otras sucursales", "TormeRio Monterrey Centro")))
        // containsAll above ensures that no indexOf here returns -1. These three checks put each
        // header before its branches and Polanco before the second header, which places Polanco in
        // the nearby group.
        assertTrue(shown.indexOf("Sucursales cercanas") < shown.indexOf("TormeRio Reforma"))
        assertTrue(shown.indexOf("Otras sucursales") < shown.indexOf("TormeRio Monterrey Centro"))
        assertTrue(shown.indexOf("TormeRio Polanco") < shown.indexOf("Otras sucursales"))

        branches.findViewById<EditText>(R.id.et_search_query).setText("reforma")
        Journey.waitFor { Journey.texts(branches).contains("Resultados de la búsqueda") }
        val found = Journey.texts(branches)
        assertTrue(found.toString(), found.contains("TormeRio Reforma"))
        // Once the results group is shown, neither group header nor any other branch may remain.
        assertTrue(found.toString(), listOf("Sucursales cercanas", "Otras sucursales", "TormeRio Condesa", "TormeRio Polanco", "TormeRio Monterrey Centro").none { it in found })

        // The ✕ empties the query, and the empty query's results bring every branch back.
        branches.findViewById<View>(R.id.iv_clear_query).performClick()
        Journey.idle()
        assertEquals("", branches.findViewById<EditText>(R.id.et_search_query).text.toString())
        val all = Journey.texts(branches)
        // After clearing, the results header stays and lists all four branches; the grouped
        // headers are not expected back.
        assertTrue(all.toString(), all.containsAll(listOf("Resultados de la búsqueda", "TormeRio Reforma", "TormeRio Condesa", "TormeRio Polanco", "TormeRio Monterrey Centro")))
    }
}
