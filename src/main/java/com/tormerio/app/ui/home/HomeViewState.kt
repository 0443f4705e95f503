/*
 * Holds one immutable snapshot of the home screen's state for its MVI flow, built on ViewState.
 * The defaults describe the starting screen: no pending intent and no slider adapter. The pager
 * timer and interval are zero, auto-swipe is not paused, there is no location, the branch lists
 * and popups are empty, and no branch, popup or order is selected.
 */
package com.tormerio.app.ui.home

import android.location.Location

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ViewState
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.io.popups.Popup

/**
 * A data-class copy() is shallow, so popups, favoriteBranches and allBranches stay the same list
 * objects in every copy made from a state.
 */
data class HomeViewState(
    val nextIntent: HomeIntent = HomeIntent.NoIntent,
    val newsHomePagerAdapter: NewsHomePagerAdapter? = null,
    val timerPager: Long = 0,
    val countIntervalPager: Long = 0,
    val isPauseAutoSwipeViewPager: Boolean = false,
    val dataBinding: HomeDataBinding = HomeDataBinding(),
    val popups: MutableList<Popup> = mutableListOf(),
    val location: Location? = null,
    val hasLocation: Boolean = false,
    val favoriteBranches: ArrayList<BranchBinding> = arrayListOf(),
    val allBranches: ArrayList<BranchBinding> = arrayListOf(),
    val branchIdSelected: Long? = null,
    val branchSelected: BranchBinding? = null,
    val currentPopup: Popup? = null,
    val currentOrderInProgress: Order? = null
) : ViewState()
