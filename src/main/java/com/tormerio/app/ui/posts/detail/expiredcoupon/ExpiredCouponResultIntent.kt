/*
 * Sealed set of result intents for the expired-coupon screen. View creation and feedback-option
 * requests carry a coupon id, and a successful load carries the returned Feedback. The remaining
 * objects report success, error or failure outcomes with no data.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.mvi.ResultIntent

sealed class ExpiredCouponResultIntent : ResultIntent() {

    data class OnViewCreatedResultIntent(val couponId: Long) : ExpiredCouponResultIntent()

    data class GetFeedbackOptions(val couponId: Long) : ExpiredCouponResultIntent()

    data class OnGetFeedbackOptionsSuccess(val feedbackOptions: Feedback) : ExpiredCouponResultIntent()

    object OnGetFeedbackOptionsError : ExpiredCouponResultIntent()

    object OnLostSuccessResultIntent : ExpiredCouponResultIntent()

    object OnLostErrorResultIntent : ExpiredCouponResultIntent()

    object OnLostFailureResultIntent : ExpiredCouponResultIntent()

    object OnSendFeedbackSuccessResultIntent : ExpiredCouponResultIntent()

    object OnSendFeedbackErrorResultIntent : ExpiredCouponResultIntent()
}
