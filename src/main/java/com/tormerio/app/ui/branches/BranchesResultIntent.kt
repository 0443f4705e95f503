/*
 * Lists, as one sealed hierarchy under ResultIntent, every result the branches code can report:
 * rank and favorite branch loads, location and permission steps, search filtering, clicks, list
 * building and order-in-process updates. Since the class is sealed, an exhaustive when expression
 * over it must cover any case added here.
 */
package com.tormerio.app.ui.branches

import android.location.Location

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ResultIntent

import java.util.ArrayList

sealed class BranchesResultIntent : ResultIntent() {

    object OnViewCreatedResultIntent : BranchesResultIntent()
    /**
     * Being a data class, two results are equal when their ArrayList payloads hold equal elements
     * in the same order.
     */
    data class OnGetBranchesByRankSuccess(val allBranches: ArrayList<BranchBinding>): BranchesResultIntent()
    object OnGetBranchesByRankError: BranchesResultIntent()
    object OnGetBranchesByRankFailure: BranchesResultIntent()

    data class OnGetBranchesFavoriteSuccess(val favoriteBranchesList: ArrayList<BranchBinding>) : BranchesResultIntent()
    object OnGetBranchesFavoriteError: BranchesResultIntent()
    object OnGetBranchesFavoriteFailure: BranchesResultIntent()

    data class OnSearchQueryFilterResultIntent(val branchGroup: BranchGroup): BranchesResultIntent()
    object OnRequestUserCurrentLocationResultIntent: BranchesResultIntent()
    /**
     * Location is nullable, so this result can carry no position.
     */
    data class OnSetupLocationResultIntent(val location: Location?): BranchesResultIntent()
    object OnRequestLocationPermissionResultIntent: BranchesResultIntent()
    data class OnBranchClickResultIntent(val branchBinding: BranchBinding): BranchesResultIntent()
    data class OnBuildBranchesListResultIntent(val branchedGroupList: ArrayList<BranchGroup>): BranchesResultIntent()

    // order register
    data class OnGetOrderInProcessSuccessResultIntent(val order: Order?) : BranchesResultIntent()
    /**
     * UpdateOrderTotal accepts a null order, while UpdatedCurrentOrderInProcess below requires
     * one.
     */
    data class UpdateOrderTotal(val order: Order?) : BranchesResultIntent()
    data class UpdatedCurrentOrderInProcess(val order: Order) : BranchesResultIntent()
    object OnGetOrderInProcessErrorResultIntent: BranchesResultIntent()
    object OnGetOrderInProcessFailureResultIntent: BranchesResultIntent()
}
