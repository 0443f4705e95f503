/*
 * Contract for fetching one user's notification counter by session token and user id; the outcome
 * goes to a listener typed to Message<NotificationCounter> or ErrorResponse.
 */
package com.tormerio.service.notifications

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.notifications.NotificationCounter
import com.tormerio.service.BaseServiceListener

interface NotificationService {

    fun getNotificationsCounterByUser(jwtSession: String, userId: Long, serviceListener: GetNotificationCounterServiceListener)

    interface GetNotificationCounterServiceListener : BaseServiceListener<Message<NotificationCounter>, ErrorResponse>
}
