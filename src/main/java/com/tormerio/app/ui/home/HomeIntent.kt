/*
 * Defines the closed set of home-screen actions as subclasses of one sealed class extending
 * Intent, so a Kotlin `when` over HomeIntent can be checked for exhaustiveness. Actions without
 * input are singleton objects, compared by identity; actions that carry input are data classes,
 * compared by their fields.
 */
package com.tormerio.app.ui.home

import android.location.Location
import com.tormerio.app.mvi.Intent
import com.tormerio.io.orders.OrderDto
import com.tormerio.io.popups.Popup
import com.tormerio.io.slider.SliderItem

sealed class HomeIntent : Intent() {

    /**
     * Carries no payload; every reference to it is the same single instance.
     */
    object NoIntent: HomeIntent()

    object OnViewCreated: HomeIntent()
    object SetupView: HomeIntent()
    object OnGetPopups: HomeIntent()
    data class OnShowPopup(val popup: Popup) : HomeIntent()
    object OnRequestNextShowPopup: HomeIntent()
    object OnReportShowedPopup: HomeIntent()

    object OnRequestEditAlias: HomeIntent()

    object OnGetSlider: HomeIntent()
    data class OnSliderClick(val sliderItem: SliderItem) : HomeIntent()

    object OnStartAutoSwipePager: HomeIntent()
    object OnResumeAutoSwipePager: HomeIntent()
    object OnPauseAutoSwipePager: HomeIntent()
    object OnSwipePager: HomeIntent()

    data class OnEditUserAlias(val alias: String) : HomeIntent()
    object OnValidEditUserAlias: HomeIntent()
    object OnGetNotificationCounter: HomeIntent()
    object OnGetCurrentOrderInProgress: HomeIntent()
    /**
     * Two instances are equal when their OrderDto values are equal, as data-class equality
     * compares the constructor field.
     */
    data class OnGetCurrentOrderInProgressSuccess(val orderDto: OrderDto) : HomeIntent()

    data class GoToCoupon(val couponId: Long) : HomeIntent()
    object GoToPromotions: HomeIntent()
    data class GoToAction(val url: String) : HomeIntent()
    data class GoToProduct(val productId: Long) : HomeIntent()


    object OnGetFavoriteBranches: HomeIntent()
    object OnGetBranches: HomeIntent()
    object OnFilterBranchSelected: HomeIntent()
    object GoToBranch: HomeIntent()


    /**
     * Holds the token string, unlike the payload-free SubscribeFirebaseToken below it.
     */
    data class OnSubscribeFirebaseToken(val firebaseToken: String) : HomeIntent()
    object SubscribeFirebaseToken: HomeIntent()


    data class SaveUserCurrentLocation(val location: Location) : HomeIntent()


    object GetOrderHistory: HomeIntent()

}
