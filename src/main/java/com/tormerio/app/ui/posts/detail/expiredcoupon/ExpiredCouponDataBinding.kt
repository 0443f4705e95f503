/*
 * Mutable expired-coupon screen flags; starts with the layout visible, not loading, and no
 * feedback id.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

data class ExpiredCouponDataBinding(
    var isLoading: Boolean = false,

    var feedbackId: Long? = null,

    var isLayoutVisible: Boolean = true
)
