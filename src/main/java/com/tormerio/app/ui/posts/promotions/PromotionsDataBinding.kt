/*
 * Maps three screen-state flags to view visibilities. With the defaults only the loading shimmer
 * is VISIBLE, and the promotions list and empty state are GONE.
 */
package com.tormerio.app.ui.posts.promotions

import android.view.View

data class PromotionsDataBinding(
    private val isEmptyPromotions: Boolean = false,
    private val isPromotionsVisible: Boolean = false,
    private val isLoading: Boolean = true
) {
    val isVisiblePromotions: Int = if (isPromotionsVisible) View.VISIBLE else View.GONE
    val isVisibleEmptyState: Int = if (isEmptyPromotions) View.VISIBLE else View.GONE
    val isShimmerLoading: Int = if (!isLoading) View.GONE else View.VISIBLE
}
