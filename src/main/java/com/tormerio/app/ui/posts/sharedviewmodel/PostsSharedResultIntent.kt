/*
 * Result packets that PostsSharedViewModel wraps in Lce.Content or Lce.Error and then maps into a
 * view state; the badge and location variants carry a payload, and the rest are bare signals.
 */
package com.tormerio.app.ui.posts.sharedviewmodel

import android.location.Location
import com.tormerio.app.mvi.Intent

sealed class PostsSharedResultIntent : Intent() {

    data class ShowPromotionBadgeResultIntent(
        val badgeNumber: Int
    ) : PostsSharedResultIntent()

    data class ShowCouponBadgeResultIntent(
        val badgeNumber: Int
    ) : PostsSharedResultIntent()

    object OnRequestLocationResultIntent : PostsSharedResultIntent()

    object OnGetLocationResultIntent : PostsSharedResultIntent()

    /**
     * location is nullable and is passed unchanged into OnSuccessGetLastLocationState.
     */
    data class OnShareLocationResultIntent(
        val location: Location?
    ) : PostsSharedResultIntent()

    object OnFailureGetLastLocationResultIntent : PostsSharedResultIntent()

    object OnSubscribeSuccessFirebaseToken : PostsSharedResultIntent()

    object OnSubscribeFailureFirebaseToken : PostsSharedResultIntent()

    object OnSubscribeErrorFirebaseToken : PostsSharedResultIntent()
}
