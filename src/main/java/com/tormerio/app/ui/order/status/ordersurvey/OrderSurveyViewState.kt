/*
 * Holds the mutable state of the order survey screen: the next intent, which defaults to NoIntent,
 * a data binding, and four nullable fields for feedback options, order id, post and feedback.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.domains.feedback.FeedbackOptions
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponDataBinding
import com.tormerio.io.post.Post

data class OrderSurveyViewState(
    var nextIntent: OrderSurveyIntent = OrderSurveyIntent.NoIntent,
    var dataBinding: ExpiredCouponDataBinding = ExpiredCouponDataBinding(),
    var feedbackOptions: ArrayList<FeedbackOptions>? = null,
    var orderId: Long? = null,
    var post: Post? = null,
    var feedback: Feedback? = null
)
