/*
 * Defines the closed set of results the post detail screen can receive as ResultIntent values.
 * They cover loading the post, scratch-timer ticks, coupon expiry, coupon reveal, watch, valid,
 * lost, adding and removing favorites, rank checks, coupon-redeem event registration and image
 * loading. Most operations come as a Success, Error and Failure trio, and most Success cases carry
 * the updated Post.
 */
package com.tormerio.app.ui.posts.detail

import android.location.Location
import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.post.Post

/**
 * Being sealed, every subclass sits in this file, so an exhaustive when over it stops compiling
 * when a case is added and not handled.
 */
sealed class PostDetailIntentResultIntent : ResultIntent() {
    data class OnViewCreatedResultIntent(val postId: Long) : PostDetailIntentResultIntent()
    data class OnPostDetailSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    /**
     * Error and Failure cases are singleton objects with no payload, so only their type tells them
     * apart.
     */
    object OnPostDetailErrorResultIntent: PostDetailIntentResultIntent()
    object OnPostDetailFailureResultIntent: PostDetailIntentResultIntent()
    data class OnTickScratchTimerResultIntent(val scratchTimer: String) :
        PostDetailIntentResultIntent()
    object OnCouponHasExpiredResultIntent : PostDetailIntentResultIntent()
    data class OnRevealCouponSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnRevealCouponErrorResultIntent: PostDetailIntentResultIntent()
    object OnRevealCouponFailureResultIntent: PostDetailIntentResultIntent()
    data class OnWatchSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnWatchErrorResultIntent: PostDetailIntentResultIntent()
    object OnWatchFailureResultIntent: PostDetailIntentResultIntent()
    data class OnValidSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnValidErrorResultIntent: PostDetailIntentResultIntent()
    object OnValidFailureResultIntent: PostDetailIntentResultIntent()
    data class OnLostSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnLostErrorResultIntent: PostDetailIntentResultIntent()
    object OnLostFailureResultIntent: PostDetailIntentResultIntent()
    data class OnFavoriteSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnFavoriteErrorResultIntent: PostDetailIntentResultIntent()
    object OnFavoriteFailureResultIntent: PostDetailIntentResultIntent()
    data class OnDeleteFavoriteSuccessResultIntent(val post: Post) : PostDetailIntentResultIntent()
    object OnDeleteFavoriteErrorResultIntent: PostDetailIntentResultIntent()
    object OnDeleteFavoriteFailureResultIntent: PostDetailIntentResultIntent()
    /**
     * The location is nullable, so whoever handles this result must cope with no location being
     * given.
     */
    data class OnValidaRankPost(val location: Location?) : PostDetailIntentResultIntent()
    /**
     * Unlike the other Success cases, this one carries a Boolean rather than a Post.
     */
    data class OnValidRankPostSuccessResultIntent(val isValidRankPost: Boolean) : PostDetailIntentResultIntent()
    object OnValidRankPostErrorResultIntent: PostDetailIntentResultIntent()
    object OnValidRankPostFailureResultIntent: PostDetailIntentResultIntent()
    /**
     * This Success case carries no payload, so the post state is not changed by this result.
     */
    object OnRegisterEventCouponRedeemSuccessResultIntent: PostDetailIntentResultIntent()
    object OnErrorRegisterEventCouponRedeemResultIntent : PostDetailIntentResultIntent()
    object OnFailureRegisterEventCouponRedeemResultIntent: PostDetailIntentResultIntent()
    object OnLoadImage: PostDetailIntentResultIntent()
}
