/*
 * Click callbacks for the menu's branch and order controls, each given the clicked View.
 */
package com.tormerio.app.ui.menu

import android.view.View

interface MenuViewEvents {
    fun onSelectBranchClick(v: View)
    fun onShowOrderClick(v: View)
}
