package com.tormerio.app.ui.menu

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.search.SearchArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: product search lists matching products; clearing resets; no match shows the message. */
@RunWith(RobolectricTestRunner::class)
class J22ProductSearchTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // @JvmStatic is needed because JUnit runs @BeforeClass only on a static method.
            Backend.start()
        }
    }

    @Test
    fun searchFiltersClearsAndTellsWhenNothingMatches() {
        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home)
        // The toolbar's first item is the search.
        val menuView = (menu as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single().requireView()
        val toolbar = menuView.findViewById<Toolbar>(R.id.toolbar)
        // This triggers the toolbar's first item as a tap would. The search must stay at index 0.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        val search = Journey.awaitNext(menu)
        assertTrue(search is SearchArticlesActivity)

        val list = search.findViewById<RecyclerView>(R.id.rv_search_articles_menu)
        val message = search.findViewById<TextView>(R.id.tv_message_search_result)
        val query = search.findViewById<EditText>(R.id.et_search_query)
        // Every product of the backend's menu (its ten PRODUCTs, no modifier options).
        Journey.waitFor { list.adapter?.itemCount == 10 }
        // The list is loaded with all ten products before any query is typed.
        assertTrue(Journey.texts(search).containsAll(listOf("Americano", "Latte")))
        // No message is shown before a query is typed.
        assertFalse(message.isShown)

        // Typing filters by name or keywords ("frio" is a keyword of the two cold drinks).
        query.setText("frio")
        // The test waits on the count because filtering may finish after the text change.
        Journey.waitFor { list.adapter?.itemCount == 2 }
        val found = Journey.texts(search)
        assertTrue(found.toString(), found.containsAll(listOf("Iced Capp", "Té helado")))
        assertFalse(found.contains("Americano"))
        assertTrue(message.isShown)
        // The message repeats the query inside quotes.
        assertEquals("Resultados de \"frio\"", message.text.toString())

        // Nothing matches: the message says so and the list is empty.
        query.setText("pizza")
        // With zero items the message still shows, now with the no-results text.
        Journey.waitFor { list.adapter?.itemCount == 0 }
        assertTrue(message.isShown)
        assertEquals("No se encontraron resultados de \"pizza\"", message.text.toString())

        // Clearing empties the query, lists every product again and hides the message.
        search.findViewById<View>(R.id.iv_clear_query).performClick()
        // Clearing lists all ten products again.
        Journey.waitFor { list.adapter?.itemCount == 10 }
        // Clearing also empties the field itself, not only the list.
        assertEquals("", query.text.toString())
        assertFalse(message.isShown)
        assertTrue(Journey.texts(search).containsAll(listOf("Americano", "Sándwich de huevo")))
    }
}
