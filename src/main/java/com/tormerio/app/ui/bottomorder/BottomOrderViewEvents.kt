/*
 * Declares one click handler that receives the View that was clicked.
 */
package com.tormerio.app.ui.bottomorder

import android.view.View

interface BottomOrderViewEvents {

    fun onOpenOrderClick(v: View)
}
