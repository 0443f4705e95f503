/*
 * Result intents for the branch detail screen. Each subclass carries the data an action produced,
 * such as the opened branch together with the full branch list, or the branch after its favorite
 * was added, replaced or removed.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.app.ui.branches.BranchBinding

sealed class BranchDetailResultIntent : ResultIntent() {

    data class OnViewCreatedResultIntent(
        val branchBinding: BranchBinding,
        val allBranches: ArrayList<BranchBinding>
    ) : BranchDetailResultIntent()

    /**
     * Carries the originating BranchDetailIntent rather than a branch binding.
     */
    data class OnFavoriteClickResultIntent(val intentFavorite: BranchDetailIntent) :
        BranchDetailResultIntent()

    data class OnFavoriteRemoveSuccessResultIntent(val branchBinding: BranchBinding) :
        BranchDetailResultIntent()

    data class OnFavoriteReplaceSuccessResultIntent(val branchBinding: BranchBinding) :
        BranchDetailResultIntent()

    data class OnFavoriteAddSuccessResultIntent(val branchBinding: BranchBinding) :
        BranchDetailResultIntent()

    data class OnExpandableScheduleClickResultIntent(val isVisible: Boolean) :
        BranchDetailResultIntent()

    /**
     * Carries no data, so one shared object serves every image load.
     */
    object LoadBranchImage : BranchDetailResultIntent()
}
