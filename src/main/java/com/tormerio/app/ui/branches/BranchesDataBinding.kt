/*
 * Holds branches-screen view state: just a loading flag, false by default.
 */
package com.tormerio.app.ui.branches

data class BranchesDataBinding(
    val isLoading: Boolean = false
)
