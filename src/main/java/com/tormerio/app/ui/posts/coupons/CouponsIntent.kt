/*
 * Enumerates the coupons screen's MVI intents: lifecycle steps, a coupon fetch, showing grouped
 * posts, favorite toggling and detail navigation.
 */
package com.tormerio.app.ui.posts.coupons

import android.location.Location
import com.tormerio.app.mvi.Intent
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.io.post.Post

sealed class CouponsIntent: Intent() {
    object NoIntent : CouponsIntent()
    object OnViewCreated : CouponsIntent()
    object SetupView : CouponsIntent()
    /**
     * The location is nullable, so a fetch can be requested without a known position.
     */
    data class GetCoupons(val location: Location?) : CouponsIntent()
    data class ShowCouponsGroup(val couponsGroup: ArrayList<PostsGroup>) : CouponsIntent()
    data class RequestGoToCouponDetail(val coupon : Post) : CouponsIntent()
    data class GoToCouponDetail(val coupon : Post) : CouponsIntent()
    object OnBuildCouponsList : CouponsIntent()
    data class OnFavoriteClick(val promotion: Post) : CouponsIntent()
}
