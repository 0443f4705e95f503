/*
 * Holds three visibility flags for shimmer loading, the list and the empty state. Each maps to
 * VISIBLE or GONE, and by default only the shimmer shows.
 */
package com.tormerio.app.ui.menuprofile.history.history

import android.view.View

data class HistoryDataBinding(
    var shimmer: Boolean = true,
    var orderList: Boolean = false,
    var emptyState: Boolean = false
) {
    val isVisibleShimmer: Int get() = if (shimmer) View.VISIBLE else View.GONE
    val isVisibleOrderList: Int get() = if (orderList) View.VISIBLE else View.GONE
    val isVisibleEmptyState: Int get() = if (emptyState) View.VISIBLE else View.GONE
}
