/*
 * One-shot effects for the branch detail screen: no effect, or a toast with a title, a message and
 * a success flag.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.mvi.Effect

sealed class BranchDetailViewEffect : Effect() {
    object NotEffect : BranchDetailViewEffect()

    data class ShowCustomToast(
        val title: String,
        val message: String,
        val isSuccess: Boolean
    ) : BranchDetailViewEffect()
}
