/*
 * Single-callback contract; implementers handle onRefreshView when a view refresh is requested.
 */
package com.tormerio.app.ui.branches.branch

interface BranchDetailDialogListener {

    fun onRefreshView()
}
