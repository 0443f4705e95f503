/*
 * Holds one snapshot of the coupons screen: the next intent, binding data, an optional adapter,
 * grouped and flat coupon lists, and an optional total.
 */
package com.tormerio.app.ui.posts.coupons

import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.app.ui.posts.promotions.PromotionsGroupAdapter
import com.tormerio.io.post.Post

/**
 * Defaults give an empty state; copy() is shallow, so copied states share the same ArrayList
 * instances.
 */
data class CouponsViewState(

    val nextIntent: CouponsIntent = CouponsIntent.NoIntent,

    val dataBinding: CouponsDataBinding = CouponsDataBinding(),

    val couponsGroupAdapter: PromotionsGroupAdapter? = null,

    val couponsGroups: ArrayList<PostsGroup> = ArrayList(),
    val allCoupons: ArrayList<Post> = ArrayList(),
    val totalCouponsNews: Int? = null
)
