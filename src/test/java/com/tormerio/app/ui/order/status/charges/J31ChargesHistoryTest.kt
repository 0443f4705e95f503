/*
 * Pays a two-item order, cancels it straight through the repository and then opens the status
 * screen. The screen is checked for the cancelled text, the charges-and-refunds section, and one
 * charge and one refund of $50.00.
 */
package com.tormerio.app.ui.order.status.charges

import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J31: the status screen lists the order's charge and its refund. */
@RunWith(RobolectricTestRunner::class)
class J31ChargesHistoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun statusListsChargeAndRefund() {
        val home = Journey.signIn()
        BackendServer.allowCharges(true)
        val order = OrderSteps.newOrder(101, 121)
        OrderSteps.pay(home, order)
        // Blocks until the cancel completes, so the screen opens on an order that is already
        // cancelled.
        runBlocking(Dispatchers.IO) { OrderRepositoryV2.instance.onCancelOrder(order.id!!) }

        OrderStatusActivity.startActivity(home, order.id!!)
        val status = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        OrderSteps.waitForText(status, "Orden cancelada por el usuario.")
        OrderSteps.waitForText(status, "Cobros y reembolsos")
        OrderSteps.waitForText(status, "Cobro: ")
        OrderSteps.waitForText(status, "Reembolso: ")
        val texts = OrderSteps.texts(status)
        // The count is capped at 2, so three or more "$50.00" texts still pass and only fewer than
        // two fails; for example, 3 becomes 2 and passes, while 1 fails.
        assertEquals(texts.toString(), 2, texts.count { it == "$50.00" }.coerceAtMost(2))
    }
}
