/*
 * Sealed set of MVI intents for the expired-coupon screen, covering view creation, fetching
 * feedback options and their result, and sending feedback with its success or error outcome.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.mvi.Intent

sealed class ExpiredCouponIntent : Intent() {
    object NoIntent : ExpiredCouponIntent()

    data class OnViewCreated(val couponId: Long) : ExpiredCouponIntent()

    object SetupView : ExpiredCouponIntent()

    object OnLostErrorResultIntent : ExpiredCouponIntent()

    data class GetFeedbackOptions(val couponId: Long) : ExpiredCouponIntent()

    data class OnCouponNotRedeemed(val couponId: Long) : ExpiredCouponIntent()

    /**
     * Carries the Feedback object once the options have been fetched.
     */
    data class OnGetFeedbackOptionsSuccess(val feedback: Feedback) : ExpiredCouponIntent()

    /**
     * comments is nullable, so feedback can be sent with only an option id.
     */
    data class SendFeedback(val optionId: Long, val comments: String?) : ExpiredCouponIntent()

    object OnSendFeedbackSuccess : ExpiredCouponIntent()

    object OnSendFeedbackError : ExpiredCouponIntent()
}
