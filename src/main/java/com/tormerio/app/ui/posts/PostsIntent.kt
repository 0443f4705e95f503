/*
 * Lists the actions the posts view model accepts: view lifecycle and render signals, notification
 * counter updates that carry a count, and order-in-process steps, some of which carry an Order.
 */
package com.tormerio.app.ui.posts

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.Intent

sealed class PostsIntent : Intent() {
    object NoIntent: PostsIntent()
    object OnViewCreated : PostsIntent()
    object OnGetNotificationCounter : PostsIntent()
    object OnRenderView : PostsIntent()
    data class OnUpdatePromotionNotificationCounter(val notificationCounter: Int) : PostsIntent()
    data class OnUpdateCouponNotificationCounter(val notificationCounter: Int) : PostsIntent()
    object GetOrderInProcess : PostsIntent()
    object ShowOrderButton : PostsIntent()
    data class UpdateOrderTotal(val order: Order): PostsIntent()
    object GetOrderInProcessError: PostsIntent()
    data class UpdatedCurrentOrderInProcess(val order: Order): PostsIntent()
}
