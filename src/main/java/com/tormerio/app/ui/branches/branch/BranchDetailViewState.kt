/*
 * Immutable state for the branch detail screen. Every field has a default, so
 * BranchDetailViewState() is the empty starting state.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.ui.branches.BranchBinding

/**
 * Both adapters and the branch binding stay null until a value is set.
 */
data class BranchDetailViewState(
    val nextIntent: BranchDetailIntent = BranchDetailIntent.NoIntent,
    val schedulesAdapter: BranchSchedulesAdapter? = null,
    val branchTypeServicesAdapter: BranchTypeServicesAdapter? = null,
    val dataBinding: BranchDetailDataBinding = BranchDetailDataBinding(),
    val allBranches: ArrayList<BranchBinding> = ArrayList(),
    val branchBinding: BranchBinding? = null
)
