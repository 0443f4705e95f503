package com.tormerio.app.ui.menuprofile.history.requests

import android.view.View

/**
 * Starts in the loading state. The caller sets which of the three sections is shown.
 */
data class RequestsDataBinding(
    var isShimmer: Boolean = true,
    var isOrderList: Boolean = false,
    var isEmptyState: Boolean = false,
) {
    /**
     * Returns a View visibility constant for use in layout bindings.
     */
    fun isVisibleShimmer(): Int = if (isShimmer) View.VISIBLE else View.GONE
    fun isVisibleOrderList(): Int = if (isOrderList) View.VISIBLE else View.GONE
    fun isVisibleEmptyState(): Int = if (isEmptyState) View.VISIBLE else View.GONE
}
