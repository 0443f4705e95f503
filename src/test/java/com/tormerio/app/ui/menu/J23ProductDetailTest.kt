/*
 * Walks a signed-in person from the menu's first category into the Latte detail and checks the
 * price on the add button after each step: the required size and milk, an extra, a higher quantity
 * and a recommendation. Tapping add closes the screen, and backendOrderInProgress then reads the
 * backend's order in progress to check its products, total and option ids. A second product added
 * from the menu must land in that same order. find and tapRow drive the screens by visible text,
 * and Journey.idle after each tap lets the screen update before the next assertion.
 */
package com.tormerio.app.ui.menu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * J23: product detail. Size, options within each group's rules (a required group unchosen keeps the button
 * disabled), extras, quantity and a recommendation give the price on the button; "Agregar" creates the order
 * in the backend, and a second product goes into that open order.
 */
@RunWith(RobolectricTestRunner::class)
class J23ProductDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text is exactly [text]. Children
     * are tried in index order, so the first match in that order wins, and null means nothing
     * below [view] matches.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(activity: Activity, text: String) {
        var row: View = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${Journey.texts(activity)}")
        // Climbs from the label to the view whose parent is the RecyclerView, which is the row
        // itself, because the row handles the click rather than the label. The text must sit
        // inside a RecyclerView row.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        Journey.idle()
    }

    /** The order the backend now keeps as the signed-in person's order in progress. */
    private fun backendOrderInProgress(): JsonNode? {
        val session = Session.getInstance()
        val url = URL(System.getProperty("tormerio.backend.url").trimEnd('/') + "/th-app/users/${session.getUserId()}/orders/in-progress")
        val c = url.openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + session.getJwt())
        // A 204 reply means there is no order in progress, which this returns as null. Any other
        // reply is read as the envelope and its data is returned.
        if (c.responseCode == 204) return null
        return ObjectMapper().readTree(c.inputStream).path("data")
    }

    @Test
    fun optionsQuantityAndRecommendationPriceTheButtonAndAddCreatesTheOrder() {
        val home = Journey.signIn()
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home)
        val categories = menu.findViewById<RecyclerView>(R.id.rv_category_menu)
        Journey.waitFor { categories.adapter?.itemCount == 4 }
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Journey.waitFor { Journey.texts(menu).contains("Latte") }
        tapRow(menu, "Latte")
        val detail = Journey.awaitNext(menu)
        assertTrue(detail is ProductDetailActivity)

        val button = detail.findViewById<ViewGroup>(R.id.rl_checkout_container).findViewById<TextView>(R.id.btn_add_product)
        Journey.waitFor { Journey.texts(detail).contains("Leche de almendra") }
        assertTrue(Journey.texts(detail).containsAll(listOf("Latte", "ELIGE TU TAMAÑO (OBLIGATORIO)", "ELIGE TU LECHE (OBLIGATORIO)", "Mediano", "Crema batida", "Te recomendamos", "Agregar ($45.00)")))
        // Size and milk are required: until both are chosen the button stays disabled.
        assertFalse(button.isEnabled)
        tapRow(detail, "Mediano")
        assertFalse(button.isEnabled)
        tapRow(detail, "Leche de almendra")
        assertTrue(button.isEnabled)
        tapRow(detail, "Crema batida")
        // Size, milk and cream together take the price from $45.00 to $68.00.
        assertEquals("Agregar ($68.00)", button.text.toString())
        detail.findViewById<View>(R.id.btn_increment_quantity).performClick()
        Journey.idle()
        // Quantity 2 doubles the line: 2 × 68 = 136.
        assertEquals("Agregar ($136.00)", button.text.toString())
        val recommendations = detail.findViewById<RecyclerView>(R.id.rv_recommendations_products)
        recommendations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_add_product).performClick()
        Journey.idle()
        // The recommended donut comes along at the same quantity.
        assertEquals("Agregar ($172.00)", button.text.toString())

        // The donut added 172 − 136 = 36 at quantity 2, so 18 each. Tapping add sends everything
        // to the backend and closes the detail.
        button.performClick()
        Journey.waitFor { detail.isFinishing }
        val order = backendOrderInProgress()!!
        assertEquals("[\"2 x Latte\",\"2 x Dona glaseada\"]", order.path("orderProductsList").toString())
        assertEquals(172.0, order.path("totalAmount").asDouble(), 0.001)
        // The Latte line carries three items, matching the three options tapped, and they are
        // checked by product id.
        assertEquals(listOf(902L, 913L, 922L), order.path("orderProducts")[0].path("items").map { it.path("productId").asLong() })

        // A second product goes into the open order.
        tapRow(menu, "Americano")
        val second = Journey.awaitNext(menu)
        val add = second.findViewById<ViewGroup>(R.id.rl_checkout_container).findViewById<TextView>(R.id.btn_add_product)
        Journey.waitFor { Journey.texts(second).contains("Americano") }
        add.performClick()
        Journey.waitFor { second.isFinishing }
        // The order id is unchanged, so the Americano joined the open order rather than starting a
        // new one.
        assertEquals(order.path("id"), backendOrderInProgress()!!.path("id"))
        assertEquals("[\"2 x Latte\",\"2 x Dona glaseada\",\"1 x Americano\"]", backendOrderInProgress()!!.path("orderProductsList").toString())
    }
}
