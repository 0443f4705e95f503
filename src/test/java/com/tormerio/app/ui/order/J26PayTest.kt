/*
 * Pays one order from checkout twice against the backend. The first charge is declined, so a toast
 * shows the decline title and the order stays CREATED. After charges are allowed on the stub
 * server, the second payment opens the order status screen, finishes checkout and moves the order
 * to REQUEST_TO_BRANCH. The declined attempt has to come first, because it relies on charges not
 * yet being allowed.
 */
package com.tormerio.app.ui.order

import android.widget.TextView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J26: paying from checkout; a declined card shows the decline text, an allowed charge pays and opens the status. */
@RunWith(RobolectricTestRunner::class)
class J26PayTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starts the shared backend once, before any test in the class.
            Backend.start()
        }
    }

    @Test
    fun declinedCardShowsItsTextThenAllowedChargePaysAndOpensStatus() {
        val home = Journey.signIn()
        // Creates the order through the app's repository before checkout opens, so checkout has
        // something to show.
        val order = OrderSteps.newOrder(101)
        OrderCheckoutActivity.startActivity(home)
        val checkout = OrderSteps.awaitScreen(home, OrderCheckoutActivity::class.java)
        OrderSteps.waitForText(checkout, "Americano")
        // Paying is possible only once the pay button is enabled.
        OrderSteps.awaitPayEnabled(checkout)

        OrderSteps.payButton(checkout)!!.performClick()
        Journey.waitFor { ShadowToast.getLatestToast() != null }
        // The decline is shown as a custom toast view, so its title is read from that view.
        val card = ShadowToast.getLatestToast().view!!
        assertEquals("Tarjeta declinada", card.findViewById<TextView>(R.id.tv_card_request_title).text.toString())
        // The declined charge leaves the backend order unchanged.
        assertEquals("CREATED", OrderSteps.backendOrder(order.id!!).status)

        BackendServer.allowCharges(true)
        // Waits for the button to be enabled again before the second tap.
        OrderSteps.awaitPayEnabled(checkout)
        OrderSteps.payButton(checkout)!!.performClick()
        val status = OrderSteps.awaitScreen(checkout, OrderStatusActivity::class.java)
        assertTrue(status is OrderStatusActivity)
        assertTrue(checkout.isFinishing)
        // The backend now reports the order as sent to the branch.
        assertEquals("REQUEST_TO_BRANCH", OrderSteps.backendOrder(order.id!!).status)
    }
}
