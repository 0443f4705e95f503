/*
 * Sealed family of intents covering promotion and coupon badge counts, location permission and
 * lookup steps, and a token subscription; objects carry no data, data classes carry the one value
 * each step needs.
 */
package com.tormerio.app.ui.posts.sharedviewmodel

import android.location.Location

import com.tormerio.app.mvi.Intent

sealed class PostsSharedIntent: Intent() {
    object NoIntent : PostsSharedIntent()
    data class RequestShowPromotionBadge(val badgeNumber: Int): PostsSharedIntent()
    data class RequestShowCouponBadge(val badgeNumber: Int): PostsSharedIntent()
    data class ShowPromotionBadge(val badgeNumber: Int): PostsSharedIntent()
    data class ShowCouponBadge(val badgeNumber: Int): PostsSharedIntent()
    object OnRequestLocation : PostsSharedIntent()
    object OnCheckLocationPermission : PostsSharedIntent()
    object OnGetLocation : PostsSharedIntent()
    object OnGetLastLocation : PostsSharedIntent()
    /**
     * Location is nullable, so a successful lookup can still deliver no location.
     */
    data class OnSuccessGetLastLocation(val location: Location?) : PostsSharedIntent()
    object OnFailureGetLastLocation : PostsSharedIntent()
    object OnFailureRequestPermissionsResult : PostsSharedIntent()
    data class OnSubscribeFirebaseToken(val firebaseToken: String) : PostsSharedIntent()
}
