package com.tormerio.app.ui.order.status

import android.widget.TextView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: a branch that did not answer in time: the sheet counts down 10 minutes; retry pays (sends) again, cancel cancels, and the sheet stays gone after either. */
@RunWith(RobolectricTestRunner::class)
class J28TimeOutBranchTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun timedOutOrderIsRetriedOrCancelled() {
        val home = Journey.signIn()
        BackendServer.allowCharges(true)
        val retried = OrderSteps.newOrder(101)
        OrderSteps.pay(home, retried)
        BackendServer.setOrderStatus(retried.id!!, "REJECTED_BY_TIME_OUT_BRANCH")

        OrderStatusActivity.startActivity(home, retried.id!!)
        val status = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        OrderSteps.waitForText(status, "La sucursal no respondió")
        val timer = OrderSteps.viewWithId(status, R.id.tv_timer_status_reminder) as TextView
        assertTrue(timer.text.toString(), Regex("10:00|09:[3-5]\\d").matches(timer.text))
        Journey.idle(60_000)
        assertTrue(timer.text.toString(), Regex("0[89]:[0-5]\\d").matches(timer.text) && !timer.text.startsWith("09:5"))

        tapHeld(status, "Reintentar")
        Journey.waitFor { OrderSteps.backendOrder(retried.id!!).status == "REQUEST_TO_BRANCH" }
        OrderSteps.waitForText(status, "Un momento… un Team Member aprobará tu pedido en sucursal.")
        assertEquals(1, OrderSteps.backendOrder(retried.id!!).transactions!!.size)   // sent again, not charged twice
        assertSheetGone(status)

        val cancelled = OrderSteps.newOrder(102)
        OrderSteps.pay(home, cancelled)
        BackendServer.setOrderStatus(cancelled.id!!, "REJECTED_BY_TIME_OUT_BRANCH")
        OrderStatusActivity.startActivity(home, cancelled.id!!)
        val shown = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        OrderSteps.waitForText(shown, "La sucursal no respondió")
        // The device turns with the sheet up: it shows again, once, and still cancels.
        val second = Journey.recreate(shown) as OrderStatusActivity
        OrderSteps.waitForText(second, "La sucursal no respondió")
        assertEquals(1, OrderSteps.texts(second).count { it.contains("La sucursal no respondió") })
        tapHeld(second, "Cancelar pedido")
        Journey.waitFor { OrderSteps.backendOrder(cancelled.id!!).status == "CANCEL_BY_CUSTOMER" }
        OrderSteps.waitForText(second, "Orden cancelada por el usuario.")
        assertSheetGone(second)
    }

    /** Taps the sheet's [button], and the screen takes no reply until all have come (pay or cancel, then the stored order's update), as on a busy device. */
    private fun tapHeld(screen: OrderStatusActivity, button: String) {
        Journey.waitFor { OrderSteps.viewWithText(screen, button) != null }
        OrderSteps.viewWithText(screen, button)!!.performClick()
        Thread.sleep(2_000)
    }

    private fun assertSheetGone(screen: OrderStatusActivity) {
        Journey.idle(1_000)
        assertTrue(OrderSteps.texts(screen).toString(), OrderSteps.texts(screen).none { it.contains("La sucursal no respondió") })
    }
}
