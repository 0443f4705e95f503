/*
 * Holds the requests screen state: the next intent for the view, an order list, and the visibility
 * flags in dataBinding.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ViewState

data class RequestsViewState(
    var nextIntent: RequestsIntent = RequestsIntent.NoIntent,
    var historyOrderList: List<Order> = listOf(),
    var dataBinding: RequestsDataBinding = RequestsDataBinding()
): ViewState()
