package com.tormerio.app.ui.branches

import android.location.Location
import com.tormerio.app.core.domains.order.Order

/**
 * Every field has a default, so an empty state exists before the view is created; currentOrder is
 * a var, so it can change without copying the state.
 */
data class BranchesViewState(
    val nextIntent: BranchesIntent = BranchesIntent.NoIntent,
    val dataBinding: BranchesDataBinding = BranchesDataBinding(),
    val branchesGroupAdapter: BranchesGroupAdapter? = null,
    val shimmerBranchesAdapter: BranchesShimmerAdapter? = BranchesShimmerAdapter(),
    val favoriteBranches: ArrayList<BranchBinding> = ArrayList(),
    val allBranches: ArrayList<BranchBinding> = ArrayList(),
    val location: Location? = null,
    val hasLocation: Boolean = false,
    var currentOrder: Order? = null
)
