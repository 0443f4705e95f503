/*
 * A lazily built singleton adds the "Bearer " prefix to the raw session token, so "abc" is sent as
 * "Bearer abc". It asks the notifications API for the user's counter and enqueues the call, and
 * the response reaches the listener through ServiceCallback.
 */
package com.tormerio.service.notifications

import com.tormerio.api.notifications.NotificationsHttpClient
import com.tormerio.service.ServiceCallback

class NotificationsServiceImpl private constructor() : NotificationService {

    companion object {
        val INSTANCE: NotificationsServiceImpl by lazy { NotificationsServiceImpl() }
    }

    override fun getNotificationsCounterByUser(
        jwtSession: String,
        userId: Long,
        serviceListener: NotificationService.GetNotificationCounterServiceListener
    ) = NotificationsHttpClient.INSTANCE.api().getNotificationCounterByUser("Bearer $jwtSession", userId)
        .enqueue(ServiceCallback(serviceListener))
}
