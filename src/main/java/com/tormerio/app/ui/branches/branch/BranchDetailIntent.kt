/*
 * Defines the closed set of events sent to the branch detail screen's MVI layer as subtypes of the
 * shared Intent base: objects for events without data, and data classes for events that carry
 * values.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.mvi.Intent
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType

/**
 * Because the class is sealed, a when over these subtypes can be exhaustive without an else
 * branch.
 */
sealed class BranchDetailIntent : Intent() {
    object NoIntent: BranchDetailIntent()

    data class OnViewCreated(
        val branchBinding: BranchBinding,
        val allBranches: ArrayList<BranchBinding>
    ): BranchDetailIntent()

    object OnSetUpView: BranchDetailIntent()

    data class OnHighlightClick(
        val favoriteType: BranchFavoriteType
    ): BranchDetailIntent()

    /**
     * Identifies the branch by its id rather than by a full BranchBinding, unlike
     * OnReplaceFavorite.
     */
    data class OnRemoveFavorite(
        val favoriteType: BranchFavoriteType,
        val branchId: Long
    ): BranchDetailIntent()

    data class OnReplaceFavorite(
        val replaceBranch: BranchBinding
    ): BranchDetailIntent()

    data class OnAddBranchToFavorite(
        val favoriteType: BranchFavoriteType
    ): BranchDetailIntent()

    object OnRefreshBranchesList: BranchDetailIntent()

    object OnExpandableScheduleClick: BranchDetailIntent()

    object OnShowBranchDetail: BranchDetailIntent()

    object LoadBranchImage: BranchDetailIntent()
}
