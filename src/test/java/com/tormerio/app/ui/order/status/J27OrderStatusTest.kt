/*
 * Walks the path from a paid order to its status screen: it signs in, pays a new order with
 * charges allowed, then hands a push message to the messaging service and follows the notification
 * it posts into the status screen. The order matters, because the push carries the id of the order
 * that was just paid and the screen loads that order. The test then checks the screen's texts and
 * the share chooser wrapping a JPEG send, and it closes the screen from its menu.
 */
package com.tormerio.app.ui.order.status

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.utils.ConfigFirebaseMessagingService
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27: a push for a paid order opens its status: step, branch and products; the ticket is shared; the screen closes. */
@RunWith(RobolectricTestRunner::class)
class J27OrderStatusTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun pushOpensStatusThatSharesTicketAndCloses() {
        val home = Journey.signIn()
        BackendServer.allowCharges(true)
        val order = OrderSteps.newOrder(101)
        // Payment must report transaction status "A" before the push is simulated, and every later
        // step reads this same order.
        assertEquals("A", OrderSteps.pay(home, order).transactionStatus)

        // Creating the service through Robolectric runs its lifecycle, and the message data passes
        // the order id as a string together with the status.
        Robolectric.setupService(ConfigFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("orderId" to order.id.toString(), "status" to "REQUEST_TO_BRANCH", "title" to "Tu pedido", "message" to "Recibimos tu pedido")))
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if the service posted no notification or more than one.
        val notification = shadowOf(notifications).allNotifications.single()
        // The saved intent is what the notification would fire on a tap, so the screen can be
        // launched from it directly.
        val opened: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(OrderStatusActivity::class.java.name, opened.component!!.className)

        val status = Robolectric.buildActivity(OrderStatusActivity::class.java, opened).setup().get()
        OrderSteps.waitForText(status, "Un momento… un Team Member aprobará tu pedido en sucursal.")
        OrderSteps.waitForText(status, "Reforma")
        OrderSteps.waitForText(status, "Americano")

        OrderSteps.tapRow(status, "Compartir ticket")
        // Pops started activities in order until a chooser appears; when none is left the sequence
        // ends and first() throws.
        val chooser = generateSequence { shadowOf(status).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)

        shadowOf(status).clickMenuItem(R.id.action_close)   // the fragment closes the screen but reports the item as not consumed
        // Idles so the close requested from the menu has run before isFinishing is read.
        Journey.idle()
        assertTrue(status.isFinishing)
    }
}
