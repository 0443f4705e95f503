package com.tormerio.app.ui.posts.detail

/**
 * Callbacks from the expired coupon bottom sheet to its host: whether the coupon was used and,
 * when it was not, that the survey reached the backend.
 */
interface ExpiredCouponBottomSheetListener {
    fun onCouponRedeemed()
    fun onCouponNotRedeemed()
    /**
     * Only success is reported; the interface has no failure callback.
     */
    fun onSentSurveySuccess()
}
