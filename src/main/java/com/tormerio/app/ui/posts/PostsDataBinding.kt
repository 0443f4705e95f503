/*
 * Holds optional badge counts for the promotions and coupons tabs.
 */
package com.tormerio.app.ui.posts

data class PostsDataBinding(
    val promotionBadgeCounter: Int? = null,
    val couponsBadgeCounter: Int? = null
)
