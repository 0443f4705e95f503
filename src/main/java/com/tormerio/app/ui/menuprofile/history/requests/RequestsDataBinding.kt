/*
 * Holds three visibility flags for the requests screen and turns each into View.VISIBLE or
 * View.GONE. By default only the shimmer shows.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import android.view.View

data class RequestsDataBinding(
    var shimmer: Boolean = true,
    var orderList: Boolean = false,
    var emptyState: Boolean = false,
) {
    fun isVisibleShimmer(): Int = if (shimmer) View.VISIBLE else View.GONE
    fun isVisibleOrderList(): Int = if (orderList) View.VISIBLE else View.GONE
    fun isVisibleEmptyState(): Int = if (emptyState) View.VISIBLE else View.GONE
}
