package com.tormerio.app.ui.posts.coupons

import com.tormerio.app.mvi.Intent
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.io.post.Post

/**
 * Implementation of MVI intent where all possible result intents of the coupons screen are
 * declared.
 *
 * @see Intent
 *
 */
sealed class CouponsResultIntent: Intent() {
    /**
     * MVI intent declared to take action when the coupons view's layout is completed.
     */
    object OnViewCreatedResultIntent: CouponsResultIntent()

    /**
     * Intent needed to obtain a list of coupon items from response.
     * @param coupons arrayList of [Post] items got as response from coupons request.
     */
    data class OnGetCouponsSuccessResultIntent(
        val coupons: ArrayList<Post>
    ) : CouponsResultIntent()

    /**
     * Intent needed if an error occurred when trying to get a coupons list.
     */
    object OnGetCouponsErrorResultIntent: CouponsResultIntent()

    /**
     * Intent needed if a failure exception was called.
     */
    object OnGetCouponsFailureResultIntent: CouponsResultIntent()

    /**
     * Intent declared to take action when navigating to the coupon detail.
     * @param coupon [Post] that was clicked and will be used as source for navigation arguments.
     */
    data class OnRequestGoToCouponDetailResultIntent(val coupon: Post): CouponsResultIntent()

    /**
     * Intent needed to create a list of [PostsGroup], where each group is originated by a specific
     * category value.
     * @param couponsGroupList contains list of [PostsGroup], each with a category name
     * and a list of corresponding [Post]s that belongs to such category.
     * @param totalNews indicates the total number of new promotions
     */
    data class OnBuildCouponsListResultIntent(
        val couponsGroupList: ArrayList<PostsGroup>,
        val totalNews: Int
    ): CouponsResultIntent()

    /**
     * Intent needed after a coupon was added to favorites
     * @param promotionsUpdated contains list of promotions that will be updated.
     */
    data class OnFavoriteSuccessResultIntent(
        val promotionsUpdated: ArrayList<Post>
    ) : CouponsResultIntent()

    /**
     * Intent needed if an error occurred when trying to add a coupon to favorites.
     */
    object OnFavoriteErrorResultIntent: CouponsResultIntent()

    /**
     * Intent needed if a failure exception was called.
     */
    object OnFavoriteFailureResultIntent: CouponsResultIntent()

    /**
     * Intent needed after a coupon was deleted from favorites
     * @param promotionsUpdated contains list of promotions that will be updated.
     */
    data class OnDeleteFavoriteSuccessResultIntent(
        val promotionsUpdated: ArrayList<Post>
    ) : CouponsResultIntent()

    /**
     * Intent needed if an error occurred when trying to delete a coupon from favorites.
     */
    object OnDeleteFavoriteErrorResultIntent: CouponsResultIntent()

    /**
     * Intent needed if a failure exception was called.
     */
    object OnDeleteFavoriteFailureResultIntent: CouponsResultIntent()
}
