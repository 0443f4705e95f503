/*
 * Maps three screen flags to View visibility constants for the layout; the defaults show only the
 * shimmer, since isLoading starts true.
 */
package com.tormerio.app.ui.posts.coupons

import android.view.View

data class CouponsDataBinding constructor(
    private val isEmptyCoupons: Boolean = false,
    private val isVisibleCoupon: Boolean = false,
    private val isLoading: Boolean = true
) {
    val isVisibleCoupons = if (isVisibleCoupon) View.VISIBLE else View.GONE
    val isVisibleEmptyState = if (isEmptyCoupons) View.VISIBLE else View.GONE
    val isShimmerLoading = if (isLoading)View.VISIBLE else View.GONE
}
