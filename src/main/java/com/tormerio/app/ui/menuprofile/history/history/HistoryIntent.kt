/*
 * These are the events sent to the history view model, and the state the fragment reads back from
 * nextIntent.
 */
package com.tormerio.app.ui.menuprofile.history.history

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.mvi.Intent

sealed class HistoryIntent : Intent() {

    object OnCreatedView : HistoryIntent()

    data class FetchHistoryData(val orderHistoryList: List<Order>) : HistoryIntent()

    data class OnOrderClicked(val orderId: Long) : HistoryIntent()

    object NoIntent : HistoryIntent()
}
