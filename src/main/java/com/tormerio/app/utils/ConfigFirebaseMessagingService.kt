/*
 * Receives Firebase Cloud Messaging events: it registers each new device token with the user
 * service, and it turns each data message into a system notification. For a message, it picks the
 * screen the notification opens from the session state and an optional orderId. It then starts a
 * background fetch of that order, wraps the target in a PendingIntent, and posts the notification
 * on a channel it creates on Android O and later. Both paths read the Session singleton, so they
 * act on whatever jwt, userId and anonymous state it holds at that moment.
 */
package com.tormerio.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tormerio.R
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.TokenDevice
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session

import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class ConfigFirebaseMessagingService: FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The upload sends the jwt and userId the session holds when the token arrives; each of
        // the three callbacks ignores its result.
        UserServiceImpl.getInstance().subscribeFirebaseToken(Session.getInstance().jwt, Session.getInstance().userId, TokenDevice(newToken),
            object : UserService.SubscribeFirebaseTokenServiceListener {
                override fun onError(error: ErrorResponse) {
                }

                override fun onFailure(t: Throwable) {
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                }
            })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages without a data payload post nothing; the title and body come only from the data
        // keys title and message.
        if (remoteMessage.data.isNotEmpty()) {
            var intent: Intent
            // A missing orderId gives null; a present value must parse as a Long, since toLong
            // throws on anything else.
            val orderId = remoteMessage.data["orderId"]?.toLong()
            val status = remoteMessage.data["status"] ?: ""
            val userToken = Session.getInstance().jwt
            val isAnonymous = Session.getInstance().isAnonymousUser()
            // The target is chosen in this order: no jwt leads to login pick, and an anonymous
            // session leads to home. A signed-in user goes to order status when orderId is present
            // and to home otherwise.
            if (userToken.isEmpty()) {
                intent = Intent(applicationContext, LoginPickActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else if (isAnonymous) {
                intent = Intent(applicationContext, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                if (orderId != null) {
                    // The fetch runs on the IO dispatcher in a new scope that is not stored, so it
                    // proceeds on its own and nothing here waits for it or cancels it.
                    CoroutineScope(Job() + Dispatchers.IO).launch {
                        OrderRepositoryV2.getInstance().fetchOrderById(orderId)
                    }
                    intent = Intent(applicationContext, OrderStatusActivity::class.java)
                    // The id travels as a Long extra under the ORDER_ID key.
                    intent.putExtra("ORDER_ID", orderId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else {
                    intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            // The request code is derived from the order id, so each order keeps its own
            // PendingIntent and FLAG_UPDATE_CURRENT only refreshes pushes for the same order.
            val pendingIntent = PendingIntent.getActivity(applicationContext, orderId?.hashCode() ?: 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // This channel id comes from the same string resource that createNotificationChannel
            // registers, so on Android O and later the two must stay in step.
            val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setContentTitle(remoteMessage.data["title"] ?: "")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setVibrate(longArrayOf(1000, 1000))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.data["message"]))
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        setSmallIcon(R.drawable.ic_logo_push)
                    } else {
                        setSmallIcon(R.drawable.ic_small_notification)
                    }
                }
            // On Android O and later the channel must exist before notify; creating a channel that
            // already exists with the same id leaves it in place.
            createNotificationChannel()
            // A random id from 0 to 9999 keeps each push as a separate notification. Two pushes
            // can still draw the same id, and then the later one replaces the earlier.
            val notificationId: Int = Random().nextInt(10000)
            with(NotificationManagerCompat.from(this)) {
                notify(notificationId, builder.build())
            }
        }
    }

    /**
     * Does nothing below Android O, where channels do not exist and the builder's channel id is
     * ignored.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "HomeNotification"
            val descriptionText = "Open home at press notification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(getString(R.string.default_notification_channel_id), name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
