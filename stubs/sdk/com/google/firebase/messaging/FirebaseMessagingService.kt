// Stand-in for Firebase Cloud Messaging's service (not the real SDK): FCM is a cloud service; a test hands messages to it directly.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Receives new tokens and messages; a test calls onNewToken/onMessageReceived on the built service. */
open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onNewToken(newToken: String) {}
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}
