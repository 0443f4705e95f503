/*
 * Outcomes matching the RequestsIntent cases: a success carrying the order list, an error, and a
 * click carrying the order id.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.ResultIntent

sealed class RequestsResultIntent: ResultIntent() {
    object OnCreatedViewResultIntent: RequestsResultIntent()
    data class OnGetOrderHistorySuccess(val orderHistoryList: MutableList<Order>): RequestsResultIntent()
    /**
     * Carries no cause, so nothing can tell one failure from another.
     */
    object OnGetOrderHistoryError: RequestsResultIntent()
    data class OnOrderClicked(val orderId: Long): RequestsResultIntent()
}
