/*
 * Declares one callback that receives the View tapped to show the order.
 */
package com.tormerio.app.ui.branches

import android.view.View

interface BranchesViewEvents {
    fun onShowOrderClick(v: View)
}
