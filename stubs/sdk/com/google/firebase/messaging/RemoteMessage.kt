// Stand-in for Firebase Cloud Messaging's message (not the real SDK): FCM is a cloud service; a test builds a message from its data map.
package com.google.firebase.messaging

/** A push message: its data payload. */
class RemoteMessage(data: Map<String, String>) {
    val data: Map<String, String> = data.toMap()
}
