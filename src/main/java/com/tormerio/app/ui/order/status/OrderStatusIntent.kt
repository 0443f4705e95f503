/*
 * A closed set of messages about an order, its feedback, payment and cancellation; cases without
 * data are singleton objects, and data classes carry payloads.
 */
package com.tormerio.app.ui.order.status

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.domains.order.Order
import kotlinx.coroutines.flow.Flow

/**
 * Being sealed, an exhaustive when over these cases needs no else branch.
 */
sealed class OrderStatusIntent {

    object NoIntent : OrderStatusIntent()

    data class OnViewCreated(
        val deviceSessionId: String
    ) : OrderStatusIntent()

    object OnSetUpView : OrderStatusIntent()

    object OnFetchOrder : OrderStatusIntent()

    object GoToOutStock : OrderStatusIntent()

    data class GetFeedbackOptions(
        val orderId: Long
    ) : OrderStatusIntent()

    data class OnGetFeedbackOptionsSuccess(
        val feedback: Feedback
    ) : OrderStatusIntent()

    /**
     * comments may be null, so an option can be sent without text.
     */
    data class SendFeedback(
        val optionId: Long,
        val comments: String?
    ) : OrderStatusIntent()

    object OnPayOrder : OrderStatusIntent()

    object OnCancelOrder : OrderStatusIntent()

    data class OnOrderWasUpdate(
        val order: Order?
    ) : OrderStatusIntent()

    /**
     * Each value the flow emits may be null.
     */
    data class OnStartObservableOrder(
        val orderFlow: Flow<Order?>
    ) : OrderStatusIntent()
}
