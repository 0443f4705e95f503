/*
 * Declares the result values that the home screen's MVI layer reports after each action. Most
 * remote requests, such as slider, popups, notification counter, favourite branches, branches by
 * rank, the order in progress and alias editing, are covered by one success variant and separate
 * error and failure objects. Variants that have no payload are singleton objects, and those that
 * carry data are data classes.
 */
package com.tormerio.app.ui.home

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.Intent
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.io.notifications.NotificationCounter
import com.tormerio.io.popups.Popup
import com.tormerio.io.slider.SliderItem

/**
 * Because the class is sealed, an exhaustive when over these results must be updated whenever a
 * subtype is added or removed.
 */
sealed class HomeResultIntent : Intent() {

    object OnViewCreatedResultIntent : HomeResultIntent()

    object OnSuccessEditAlias : HomeResultIntent()

    object OnErrorEditAlias : HomeResultIntent()

    object OnFailureEditAlias : HomeResultIntent()

    object OnNextViewPager : HomeResultIntent()

    object OnResetAutoSwipePager : HomeResultIntent()

    object OnPauseAutoSwipePagerResultIntent : HomeResultIntent()

    object OnResumeAutoSwipeViewPager : HomeResultIntent()

    object OnValidEditAliasResultIntent : HomeResultIntent()

    /**
     * The slider items and the two pager timing values arrive together in one result, so the pager
     * can be set up from a single value.
     */
    data class OnGetSliderSuccessResultIntent(
        val sliderItems: ArrayList<SliderItem>,
        val timerPager: Long,
        val countIntervalPager: Long
    ) : HomeResultIntent()

    object OnGetSliderErrorResultIntent : HomeResultIntent()

    object OnGetSliderFailureResultIntent : HomeResultIntent()

    data class OnGetPopupsSuccessResultIntent(
        val popups: List<Popup>
    ) : HomeResultIntent()

    object OnGetPopupsErrorResultIntent : HomeResultIntent()

    object OnGetPopupsFailureResultIntent : HomeResultIntent()

    object OnGetPopupsEmptyResultIntent : HomeResultIntent()

    data class OnGetNotificationCounterSuccessResultIntent(
        val notificationCounter: NotificationCounter
    ) : HomeResultIntent()

    object OnGetNotificationCounterErrorResultIntent : HomeResultIntent()

    object OnGetNotificationCounterFailureResultIntent : HomeResultIntent()

    /**
     * Carries both the popup to show now and a separate popup list, so the reducer receives the
     * list it should keep alongside the chosen popup.
     */
    data class OnRequestShowNextPopupResultIntent(
        val popup: Popup,
        val newPopupList: List<Popup>
    ) : HomeResultIntent()

    /**
     * Wraps another HomeIntent, so a slider tap resolves to a further intent for the screen to
     * dispatch.
     */
    data class OnSliderClickResultIntent(
        val nextIntent: HomeIntent
    ) : HomeResultIntent()

    data class OnSliderClickBranchResultIntent(
        val branchId: Long,
        val nextIntent: HomeIntent
    ) : HomeResultIntent()

    data class OnGetBranchesFavoriteSuccess(
        val favoriteBranchesList: ArrayList<BranchBinding>
    ) : HomeResultIntent()

    object OnGetBranchesFavoriteError : HomeResultIntent()

    object OnGetBranchesFavoriteFailure : HomeResultIntent()

    data class OnGetBranchesByRankSuccess(
        val allBranches: ArrayList<BranchBinding>
    ) : HomeResultIntent()

    object OnGetBranchesByRankError : HomeResultIntent()

    object OnGetBranchesByRankFailure : HomeResultIntent()

    data class OnFilterBranchSelectedResultIntent(
        val branchBinding: BranchBinding
    ) : HomeResultIntent()

    /**
     * The order is nullable even though a separate empty result exists, so consumers must also
     * handle a null order here.
     */
    data class OnGetOrderInProgressSuccessResultIntent(
        val order: Order?
    ) : HomeResultIntent()

    object OnGetEmptyOrderInProgressSuccessResultIntent : HomeResultIntent()

    object OnGetOrderInProgressErrorResultIntent : HomeResultIntent()

    object OnGetOrderInProgressFailureResultIntent : HomeResultIntent()

    /**
     * Order history is reported through only this success variant and one error object; it has no
     * failure or empty variant.
     */
    data class OnGetOrderHistorySuccess(
        val orderHistoryList: List<Order>
    ) : HomeResultIntent()

    object OnGetOrderHistoryError : HomeResultIntent()
}
