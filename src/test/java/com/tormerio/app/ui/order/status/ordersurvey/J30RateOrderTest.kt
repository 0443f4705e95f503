/*
 * Signs in, pays a new order, has the stub backend mark it DELIVERED, and opens its status screen,
 * where a rating survey appears. Recreating the activity with the survey up checks that only the
 * delivered message and a single window root remain. The screen is then finished and opened again
 * so the survey returns. The "don't like" face leads to a comment step, whose send shows the
 * thank-you text. Last, the feedback repository is read directly to check that no options are left
 * for the order.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import android.widget.EditText
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.feedback.FeedbackRepository
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: a delivered order asks for a rating; the face and comment chosen are sent and the thank-you dialog shows. */
@RunWith(RobolectricTestRunner::class)
class J30RateOrderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun deliveredOrderIsRated() {
        val home = Journey.signIn()
        // Charges are allowed before paying so that the payment in pay can go through.
        BackendServer.allowCharges(true)
        val order = OrderSteps.newOrder(101)
        OrderSteps.pay(home, order)
        BackendServer.setOrderStatus(order.id!!, "DELIVERED")

        OrderStatusActivity.startActivity(home, order.id!!)
        val first = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        OrderSteps.waitForText(first, "¿Qué te pareció tu pedido?")
        // The device turns with the survey up: it closes, and the order asks again when opened again.
        val turned = Journey.recreate(first)
        OrderSteps.waitForText(turned, "Hemos entregado tu pedido.")
        // Exactly one root means the survey dialog did not come back over the recreated screen.
        assertEquals(1, OrderSteps.roots(turned).size)
        // Finishing and starting the screen anew for the same order is what makes the survey ask
        // again.
        turned.finish()
        OrderStatusActivity.startActivity(home, order.id!!)
        val status = OrderSteps.awaitScreen(home, OrderStatusActivity::class.java)
        OrderSteps.waitForText(status, "Hemos entregado tu pedido.")
        OrderSteps.waitForText(status, "¿Qué te pareció tu pedido?")
        OrderSteps.tapId(status, R.id.iv_dont_like)
        OrderSteps.waitForText(status, "¿Qué podemos mejorar de tu pedido?")
        (OrderSteps.viewWithId(status, R.id.et_comment) as EditText).setText("Tardó mucho")
        OrderSteps.tapId(status, R.id.btn_send_comment)
        OrderSteps.waitForText(status, "¡Gracias por tu opinión!")

        // Runs the repository read on the IO dispatcher and blocks the test until it returns.
        val left = runBlocking(Dispatchers.IO) {
            FeedbackRepository.instance.getFeedbackOptions(Session.getInstance().getUserId(), "ORDER", order.id!!.toInt())
        }
        // The read must be Content whose Feedback has null or empty options, which is taken here
        // as the rating having been sent.
        assertTrue("$left", left is LceRepository.Content && (left.data as com.tormerio.app.core.domains.feedback.Feedback).feedbackOptions.isNullOrEmpty())
    }
}
