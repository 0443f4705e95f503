/*
 * Declares one Retrofit call that gets a user's notification counter, returned as a Call the
 * caller must execute or enqueue.
 */
package com.tormerio.api.notifications

import com.tormerio.io.Message
import com.tormerio.io.notifications.NotificationCounter
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface NotificationsApi {

    @GET("/th-app/users/{userId}/items")
    fun getNotificationCounterByUser(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long
    ) : Call<Message<NotificationCounter>>
}
