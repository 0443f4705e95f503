/*
 * Lists the outcomes of order-status work: session start, order fetch, feedback-options load,
 * payment, cancellation and collection. Payment, cancellation and collection results carry the
 * order they concern. The two errors without data are singleton objects.
 */
package com.tormerio.app.ui.order.status

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction
import kotlinx.coroutines.flow.Flow

sealed class OrderStatusResultIntent {
    data class OnViewCreated(val deviceSessionId: String) : OrderStatusResultIntent()
    /**
     * The order comes as a Flow that may emit null, so later updates arrive instead of one
     * snapshot.
     */
    data class OnFetchOrderSuccess(val flowOrder: Flow<Order?>) : OrderStatusResultIntent()
    object OnFetchOrderError: OrderStatusResultIntent()

    data class OnGetFeedbackOptionsSuccess(val feedbackOptions: Feedback) : OrderStatusResultIntent()
    object OnGetFeedbackOptionsError: OrderStatusResultIntent()

    data class OnPayOrderSuccess(val authTransaction: AuthTransaction, val currentOrder: Order): OrderStatusResultIntent()
    /**
     * A rejection still carries its AuthTransaction, unlike OnPayOrderFailure, which holds only
     * the order.
     */
    data class OnPayOrderRejected(val authTransaction: AuthTransaction, val currentOrder: Order): OrderStatusResultIntent()
    data class OnPayOrderFailure(val currentOrder: Order): OrderStatusResultIntent()

    data class OnCancelOrderSuccess(val currentOrder: Order) : OrderStatusResultIntent()
    data class OnCancelOrderError(val currentOrder: Order) : OrderStatusResultIntent()

    /**
     * Pairs the possibly null order with the OrderStatusIntent kept as nextIntent.
     */
    data class OnCollectOrderSuccess(val currentOrder: Order?, val nextIntent: OrderStatusIntent) : OrderStatusResultIntent()
}
