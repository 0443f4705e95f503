/*
 * These are the outcomes the history view model can produce: view created, order list fetched or
 * failed, and an order clicked with its id.
 */
package com.tormerio.app.ui.menuprofile.history.history

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ResultIntent

sealed class HistoryResultIntent : ResultIntent() {

    object OnCreatedViewResultIntent : HistoryResultIntent()

    data class OnGetOrderHistorySuccess(val orderHistoryList: List<Order>) : HistoryResultIntent()

    object OnGetOrderHistoryError : HistoryResultIntent()

    data class OnOrderClicked(val orderId: Long) : HistoryResultIntent()
}
