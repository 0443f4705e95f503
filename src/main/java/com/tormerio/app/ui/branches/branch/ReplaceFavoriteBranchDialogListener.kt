/*
 * Callback receiving the replacement branch after the user confirms.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.ui.branches.BranchBinding

interface ReplaceFavoriteBranchDialogListener {
    fun onReplaceFavoriteBranch(replaceBranchBinding: BranchBinding)
}
