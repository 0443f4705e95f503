package com.tormerio.app.ui.branches

/**
 * Called when the user confirms the branch shown in SelectBranchDialogFragment.
 */
interface SelectBranchDialogListener {
    /**
     * Called after the dialog is dismissed, with the branch the dialog showed.
     */
    fun onChangeButtonClick(branchBinding: BranchBinding)
}
