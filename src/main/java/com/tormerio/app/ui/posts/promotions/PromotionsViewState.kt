/*
 * Immutable screen state for promotions, holding the next intent, a data binding, an optional
 * adapter, grouped and flat post lists and an optional total.
 */
package com.tormerio.app.ui.posts.promotions

import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.io.post.Post

data class PromotionsViewState(
    //region Base
    val nextIntent: PromotionsIntent = PromotionsIntent.NoIntent,
    val dataBinding: PromotionsDataBinding = PromotionsDataBinding(),
    //endregion

    val promotionsGroupAdapter: PromotionsGroupAdapter? = null,
    val promotionsGroups: ArrayList<PostsGroup> = ArrayList(),
    val allPromotions: ArrayList<Post> = ArrayList(),
    val totalPromotionNews: Int? = null
)
