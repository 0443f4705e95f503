/*
 * Mutable state for the expired-coupon screen: the next intent, binding data, optional feedback
 * options and post, and a coupon id that defaults to 0.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

import com.tormerio.app.core.domains.feedback.FeedbackOptions
import com.tormerio.io.post.Post

class ExpiredCouponViewState(
    var nextIntent: ExpiredCouponIntent = ExpiredCouponIntent.NoIntent,
    var dataBinding: ExpiredCouponDataBinding = ExpiredCouponDataBinding(),
    var feedbackOptions: ArrayList<FeedbackOptions>? = null,
    var post: Post? = null,
    var couponId: Long = 0
)
