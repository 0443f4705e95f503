package com.tormerio.app.ui.order.outstock

import android.view.View
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: the branch ran out of products: remove one (confirmed), swap one, continue without them, confirm the refund; or cancel. */
@RunWith(RobolectricTestRunner::class)
class J29OutOfStockTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun outOfStockOrderIsUpdatedOrCancelled() {
        val home = Journey.signIn()
        BackendServer.allowCharges(true)
        val order = OrderSteps.newOrder(101, 121, 123)
        OrderSteps.pay(home, order)
        BackendServer.setOutOfStock(1, 121, true)
        BackendServer.setOutOfStock(1, 123, true)
        BackendServer.setOrderStatus(order.id!!, "REJECTED_OUT_OF_STOCK")

        OrderStatusActivity.startActivity(home, order.id!!)
        val status = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        val outStock = OrderSteps.awaitScreen(status, ProductOutStockActivity::class.java)
        assertTrue(outStock is ProductOutStockActivity)
        OrderSteps.waitForText(outStock, "Algunos productos se agotaron")
        OrderSteps.waitForText(outStock, "Dona glaseada")

        // remove one, confirming
        generateSequence(OrderSteps.viewWithText(outStock, "Dona glaseada")!!) { it.parent as? View }
            .mapNotNull { it.findViewById<View>(R.id.cl_remove_order_product) }.first().performClick()
        Journey.idle()
        OrderSteps.waitForText(outStock, "¿Seguro que quieres eliminar este producto de tu pedido?")
        OrderSteps.tapId(outStock, R.id.btn_confirm_ok)
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).orderProducts!!.none { it.product?.id == 121L } }
        Journey.waitFor { OrderSteps.viewWithText(outStock, "Dona glaseada") == null }

        // swap one through the menu
        OrderSteps.tapText(outStock, "Cambiar producto")
        val swap = generateSequence { shadowOf(outStock).nextStartedActivity }.first { it.component?.className == MenuActivity::class.java.name }
        assertEquals(MenuActivity::class.java.name, swap.component!!.className)
        assertEquals(order.id, swap.extras!!.get("ORDER_ID"))

        // continue without the missing ones, then confirm the refund
        OrderSteps.tapText(outStock, "Continuar sin los productos agotados")
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).orderProducts!!.map { it.product?.id } == listOf(101L) }
        OrderSteps.tapText(outStock, "Actualizar pedido")
        OrderSteps.waitForText(outStock, "Tu pedido actualizado")
        OrderSteps.tapText(outStock, "Confirmar")
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).status == "REQUEST_TO_BRANCH" }
        val updated = OrderSteps.backendOrder(order.id!!)
        assertEquals(-48.0, updated.transactions!!.last().amount!!, 0.001)   // Dona 18 + Croissant 30 refunded
        Journey.waitFor { outStock.isFinishing }

        // another one is cancelled
        val cancelled = OrderSteps.newOrder(121)
        OrderSteps.pay(home, cancelled)
        BackendServer.setOrderStatus(cancelled.id!!, "REJECTED_OUT_OF_STOCK")
        OrderStatusActivity.startActivity(home, cancelled.id!!)
        val secondOutStock = OrderSteps.awaitScreen(OrderSteps.awaitScreen(home, OrderStatusActivity::class.java), ProductOutStockActivity::class.java)
        OrderSteps.waitForText(secondOutStock, "Dona glaseada")
        OrderSteps.tapText(secondOutStock, "Cancelar pedido")
        Journey.waitFor { OrderSteps.backendOrder(cancelled.id!!).status == "CANCEL_BY_CUSTOMER" }
        Journey.waitFor { secondOutStock.isFinishing }
    }
}
