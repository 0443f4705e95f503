/*
 * Holds the mutable state the history view model hands to the view. The shown mapping writes only
 * nextIntent and dataBinding, never isLoading or historyOrderList.
 */
package com.tormerio.app.ui.menuprofile.history.history

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ViewState

data class HistoryViewState(
    var isLoading: Boolean = false,
    var nextIntent: HistoryIntent = HistoryIntent.NoIntent,
    var historyOrderList: List<Order>? = null,
    var dataBinding: HistoryDataBinding = HistoryDataBinding()
) : ViewState()
