/*
 * Defines branch detail outcomes as ResultEffect subtypes: either no effect, or a toast with a
 * title, a message and a success flag.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.mvi.ResultEffect

sealed class BranchDetailResultEffect : ResultEffect() {
    object NotEffect : BranchDetailResultEffect()

    data class ShowCustomToast(
        val title: String,
        val message: String,
        val isSuccess: Boolean
    ) : BranchDetailResultEffect()
}
