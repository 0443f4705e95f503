/*
 * Binding data for post history: the list and the empty state always get opposite visibilities,
 * chosen by isEmptyPostHistory.
 */
package com.tormerio.app.ui.posts.history

import android.view.View

data class PostHistoryDataBinding(
    val isLoading: Boolean = false,
    private val isEmptyPostHistory: Boolean = false
) {

    val isVisiblePostHistory: Int = if (!isEmptyPostHistory) View.VISIBLE else View.GONE
    val isVisibleEmptyState: Int = if (!isEmptyPostHistory) View.GONE else View.VISIBLE

}
