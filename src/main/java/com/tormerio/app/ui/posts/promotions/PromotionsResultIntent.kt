/*
 * Declares the outcomes of promotion actions as one sealed hierarchy. Loading promotions, adding a
 * favorite and deleting a favorite each have success, error and failure variants, and within each
 * trio only the success variant carries data.
 */
package com.tormerio.app.ui.posts.promotions

import com.tormerio.app.mvi.Intent
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.io.post.Post

sealed class PromotionsResultIntent : Intent() {

    object OnViewCreatedResultIntent : PromotionsResultIntent()
    data class OnGetPromotionsSuccessResultIntent(val promotions: ArrayList<Post>) : PromotionsResultIntent()
    object OnGetPromotionsErrorResultIntent : PromotionsResultIntent()
    object OnGetPromotionsFailureResultIntent : PromotionsResultIntent()

    data class OnRequestGoToPromotionDetailResultIntent(val promotion: Post) : PromotionsResultIntent()

    /**
     * Pairs the grouped list with a separate Int count, which this type stores but does not
     * compute from the groups.
     */
    data class OnBuildPromotionsListResultIntent(
        val promotionsGroupList: ArrayList<PostsGroup>,
        val totalNews: Int
    ) : PromotionsResultIntent()

    /**
     * Both favorite success variants carry a whole updated post list rather than only the changed
     * post.
     */
    data class OnFavoriteSuccessResultIntent(val promotionsUpdated: ArrayList<Post>) : PromotionsResultIntent()
    object OnFavoriteErrorResultIntent : PromotionsResultIntent()
    object OnFavoriteFailureResultIntent : PromotionsResultIntent()

    data class OnDeleteFavoriteSuccessResultIntent(val promotionsUpdated: ArrayList<Post>) : PromotionsResultIntent()
    object OnDeleteFavoriteErrorResultIntent : PromotionsResultIntent()
    object OnDeleteFavoriteFailureResultIntent : PromotionsResultIntent()
}
