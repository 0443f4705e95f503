/*
 * Callback reporting which highlight type the user picked.
 */
package com.tormerio.app.ui.branches.branch

import com.tormerio.app.ui.branches.BranchFavoriteType

interface HighlightBranchDialogListener {
    fun onHighlightClick(favoriteType: BranchFavoriteType)
}
