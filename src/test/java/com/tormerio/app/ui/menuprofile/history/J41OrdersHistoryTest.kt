/*
 * Creates two orders for Ana straight through the backend, one moved to IN_PROGRESS and one to
 * DELIVERED, then opens the history screen from the profile menu. The requests tab must list only
 * the order in progress, and the history tab only the delivered one, each shown by its TR number.
 * Tapping the history row must ask to start the status screen with that order's id.
 */
package com.tormerio.app.ui.menuprofile.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.ProfileScreens
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J41: the profile menu's history row lists orders in progress and past orders; a tap opens the order's status. */
@RunWith(RobolectricTestRunner::class)
class J41OrdersHistoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /** Ana orders one product at Reforma; the branch then moves the order to [status]. Returns the order id. */
    private fun order(productId: Long, status: String): Long {
        // Logs in directly, so both orders exist before the app signs in and the screen loads them
        // when it opens.
        val (uid, jwt) = ProfileScreens.login("+525512345678", "Cafe1234")
        // Each order is branch 1, take-away starting at 10:30, with one unit of [productId]. The
        // stub then sets its status directly.
        val o = ProfileScreens.call("POST", "/th-app/users/$uid/orders", mapOf(
            "branchOffices" to mapOf("id" to 1),
            "orderShipping" to mapOf("format" to "TAKE_AWAY", "harvestTimeStart" to "10:30:00"),
            "orderProducts" to listOf(mapOf("productId" to productId, "quantity" to 1))
        ), jwt)
        BackendServer.setOrderStatus(o.path("id").asLong(), status)
        return o.path("id").asLong()
    }

    /**
     * Returns only the rows the RecyclerView has laid out, in screen order.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun requestsAndHistoryListTheOrdersAndATapOpensItsStatus() {
        val inProgress = order(101, "IN_PROGRESS")
        val delivered = order(102, "DELIVERED")
        val screen = ProfileScreens.open(R.id.rl_history)
        assertTrue(screen is OrdersHistoryActivity)

        // Requests tab: the order being prepared, with its number and status text.
        Journey.waitFor { screen.findViewById<RecyclerView>(R.id.rv_requests)?.childCount == 1 }
        val requestTexts = Journey.texts(screen)
        // An order number is TR followed by the id padded to six digits, so id 42 shows as
        // TR-000042.
        assertTrue(requestTexts.toString(), requestTexts.contains("TR-%06d".format(inProgress)))
        assertTrue(requestTexts.toString(), requestTexts.contains("¡Listo! Ya estamos preparando tu pedido."))
        assertFalse(requestTexts.toString(), requestTexts.contains("TR-%06d".format(delivered)))

        // History tab: the delivered order.
        screen.findViewById<TabLayout>(R.id.tl_page_indicator_order_history).getTabAt(1)!!.select()
        // Waits until the history tab has made its list visible and the list holds exactly one
        // row, the delivered order.
        Journey.waitFor { screen.findViewById<RecyclerView>(R.id.rv_history)?.let { it.isShown && it.childCount == 1 } == true }
        val history = screen.findViewById<RecyclerView>(R.id.rv_history)
        val historyTexts = Journey.texts(screen)
        assertTrue(historyTexts.toString(), historyTexts.contains("TR-%06d".format(delivered)))
        assertTrue(historyTexts.toString(), historyTexts.any { it.startsWith("Entregado el ") })

        // A tap opens the order's status screen for that order.
        rows(history).single().performClick()
        Journey.idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(OrderStatusActivity::class.java.name, started?.component?.className)
        // The intent must carry the delivered order's id under ORDER_ID. A missing extra reads as
        // -1.
        assertEquals(delivered, started!!.getLongExtra("ORDER_ID", -1))
    }
}
