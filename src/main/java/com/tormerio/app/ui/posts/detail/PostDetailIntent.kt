package com.tormerio.app.ui.posts.detail

import android.location.Location
import com.tormerio.app.mvi.Intent

/**
 * Intents of the post detail screen: the fragment sends some to the view model, and the view model
 * hands others back as nextIntent for the fragment to act on once. NoIntent means nothing to do.
 */
sealed class PostDetailIntent : Intent() {
    object NoIntent : PostDetailIntent()
    /**
     * Data classes compare by value: two OnViewCreated with the same postId are equal.
     */
    data class OnViewCreated(val postId: Long) : PostDetailIntent()
    data class OnGetPostDetailByUser(val postId: Long) : PostDetailIntent()
    /**
     * srcImage is empty when the post has no image.
     */
    data class OnSetupViewPostDetail(val srcImage: String) : PostDetailIntent()
    /**
     * Intents without data are single instances, so sending one twice gives two equal values.
     */
    object OnRequestOnWatchCoupon : PostDetailIntent()
    object RequestStartScratchTimer : PostDetailIntent()
    object OnCouponScratchRegisterEvent : PostDetailIntent()
    object OnShowCouponHasExpiredBottomSheet : PostDetailIntent()
    object OnLoadImage : PostDetailIntent()
    object OnRevealCoupon : PostDetailIntent()
    object OnCouponRedeemed : PostDetailIntent()
    object OnCouponNotRedeemed : PostDetailIntent()
    object OnFavoriteClickIntent : PostDetailIntent()
    /**
     * The location may be null; the rank check is then made without a position.
     */
    data class OnValidRankPost(val location: Location?) : PostDetailIntent()
}
