package com.tormerio.app.ui.order.outstock

import android.view.View
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29: the branch ran out of products: remove one (confirmed), swap one through the menu, continue without the rest, confirm the refund; or cancel. */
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
        // three run out: one to remove, one to swap, one to go without
        val order = OrderSteps.newOrder(101, 121, 123, 131)
        OrderSteps.pay(home, order)
        BackendServer.setOutOfStock(1, 121, true)
        BackendServer.setOutOfStock(1, 123, true)
        BackendServer.setOutOfStock(1, 131, true)
        BackendServer.setOrderStatus(order.id!!, "REJECTED_OUT_OF_STOCK")

        OrderStatusActivity.startActivity(home, order.id!!)
        val status = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        val outStock = OrderSteps.awaitScreen(status, ProductOutStockActivity::class.java, cover = true)   // the status screen stops under it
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

        // swap one (the first row left, the croissant) through the menu: Panadería, Timbits, "Actualizar"
        val croissant = order.orderProducts!!.first { it.product?.id == 123L }.id
        OrderSteps.tapText(outStock, "Cambiar producto")
        val menu = OrderSteps.awaitScreen(outStock, MenuActivity::class.java, cover = true)
        assertEquals(order.id, menu.intent.extras!!.get("ORDER_ID"))
        OrderSteps.tapId(menu, R.id.btn_ok_dialog)   // the verify-branch greeting
        OrderSteps.waitForText(menu, "Volver al pedido")
        OrderSteps.tapRow(menu, "Panadería")
        OrderSteps.tapRow(menu, "Timbits (10 piezas)")
        val detail = OrderSteps.awaitScreen(menu, ProductDetailActivity::class.java, cover = true)
        OrderSteps.tapText(detail, "Actualizar ($40.00)")
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).orderProducts!!.single { it.id == croissant }.product?.id == 122L }
        Journey.waitFor { detail.isDestroyed }
        OrderSteps.tapText(menu, "Volver al pedido")
        Journey.waitFor { menu.isDestroyed }
        // back on the out-of-stock screen, which refetches the order on resume: the croissant is no longer missing
        Journey.waitFor { OrderSteps.viewWithText(outStock, "Croissant") == null }
        OrderSteps.waitForText(outStock, "Bagel con queso crema")

        // continue without the missing ones, then confirm the refund
        OrderSteps.tapText(outStock, "Continuar sin los productos agotados")
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).orderProducts!!.map { it.product?.id } == listOf(101L, 122L) }
        OrderSteps.waitForText(outStock, "$56.00")   // the refund, once the order is back from the server
        OrderSteps.tapText(outStock, "Actualizar pedido")
        OrderSteps.waitForText(outStock, "Tu pedido actualizado")
        OrderSteps.waitForText(outStock, "¡Te reembolsaremos $56.00!")
        // The device turns with the refund sheet up: it closes, and "update order" opens it again.
        val turned = Journey.recreate(outStock)
        OrderSteps.tapText(turned, "Actualizar pedido")
        OrderSteps.waitForText(turned, "¡Te reembolsaremos $56.00!")
        OrderSteps.tapText(turned, "Confirmar")
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).status == "REQUEST_TO_BRANCH" }
        val updated = OrderSteps.backendOrder(order.id!!)
        // paid 128 (Americano 32, Dona 18, Croissant 30, Bagel 48); kept Americano 32 + Timbits 40 = 72, so 56 comes back
        assertEquals(-56.0, updated.transactions!!.last().amount!!, 0.001)
        Journey.waitFor { turned.isFinishing }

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
