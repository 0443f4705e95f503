/*
 * The fragment sends OnCreatedView to the view model, and reads FetchHistoryData and
 * OnOrderClicked back as the state's nextIntent.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.Intent

sealed class RequestsIntent: Intent() {
    object NoIntent: RequestsIntent()
    object OnCreatedView: RequestsIntent()
    data class FetchHistoryData(val orderHistoryList: MutableList<Order>): RequestsIntent()
    data class OnOrderClicked(val orderId: Long): RequestsIntent()
}
