/*
 * Lists the events of the branches screen's MVI flow: view setup, location, loading, grouping and
 * filtering branches, opening a branch, and tracking an order in process. Objects carry no data,
 * and data classes carry the location, groups, branch, query or order their event needs.
 */
package com.tormerio.app.ui.branches

import android.location.Location
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.Intent

sealed class BranchesIntent : Intent() {
    object NoIntent : BranchesIntent()
    object OnViewCreated : BranchesIntent()
    object OnSetUpView : BranchesIntent()

    object OnGetCurrentLocation : BranchesIntent()
    /**
     * The location may be null, so a handler must also accept the case with no location.
     */
    data class OnSetupLocation(val location: Location?) : BranchesIntent()

    object OnGetBranches : BranchesIntent()
    object OnGetFavoriteBranches : BranchesIntent()
    data class OnUpdateBranchesGroup(val branchesGroup: ArrayList<BranchGroup>) : BranchesIntent()
    data class OnBranchClick(val branch: BranchBinding) : BranchesIntent()

    data class GoToDetailBranch(val branchBinding: BranchBinding) : BranchesIntent()

    data class OnFilterBranchesFromQuery(val query: String) : BranchesIntent()

    data class OnShowBranchesQueryFilter(val branchGroup: BranchGroup) : BranchesIntent()

    object OnBuildBranchesList : BranchesIntent()

    object GetOrderInProcess : BranchesIntent()
    object GetOrderInProcessError : BranchesIntent()
    data class UpdatedCurrentOrderInProcess(val order: Order) : BranchesIntent()
    object ShowOrderButton : BranchesIntent()
}
