/*
 * Declares the closed set of results the posts screen can receive, as subclasses of ResultIntent.
 * Objects signal outcomes without data; data classes carry a notification counter or an order.
 */
package com.tormerio.app.ui.posts

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.notifications.NotificationCounter

sealed class PostsResultIntent : ResultIntent() {

    object OnViewCreatedResultIntent : PostsResultIntent()

    data class OnGetNotificationCounterSuccessResultIntent(
        val notificationCounter: NotificationCounter
    ) : PostsResultIntent()

    object OnGetNotificationCounterErrorResultIntent : PostsResultIntent()

    object OnGetNotificationCounterFailureResultIntent : PostsResultIntent()

    /**
     * Carries a plain Int count, not a NotificationCounter.
     */
    data class OnUpdatePromotionNotificationCounterResultIntent(
        val notificationCounter: Int
    ) : PostsResultIntent()

    data class OnUpdateCouponNotificationCounterResultIntent(
        val notificationCounter: Int
    ) : PostsResultIntent()

    /**
     * The order is nullable, so a success may carry no order.
     */
    data class OnGetOrderInProgressSuccessResultIntent(val order: Order?) : PostsResultIntent()

    data class UpdateOrderTotal(val order: Order?) : PostsResultIntent()

    object OnGetOrderInProgressErrorResultIntent : PostsResultIntent()

    object OnGetOrderInProgressFailureResultIntent : PostsResultIntent()

    /**
     * Unlike the other order results, the order here cannot be null.
     */
    data class UpdatedCurrentOrderInProcess(
        val order: Order
    ) : PostsResultIntent()
}
