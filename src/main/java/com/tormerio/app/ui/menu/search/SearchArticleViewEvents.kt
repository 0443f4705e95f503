/*
 * Declares one click callback, receiving the tapped View, for showing the order.
 */
package com.tormerio.app.ui.menu.search

import android.view.View

interface SearchArticleViewEvents {
    fun onShowOrderClick(view: View)
}
