/*
 * Declares the sealed set of results for the out-of-stock order flow, with success and error cases
 * for fetching, removing, paying and cancelling. Most cases carry the Order or AuthTransaction
 * they concern, and a when over the sealed type can be exhaustive.
 */
package com.tormerio.app.ui.order.outstock

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction

sealed class ProductOutStockResultIntent {
    data class OnViewCreated(val orderId: Long?,
                             val deviceSessionId: String) : ProductOutStockResultIntent()
    data class OnFetchOrderSuccess(val currentOrder: Order) : ProductOutStockResultIntent()
    object OnFetchOrderError : ProductOutStockResultIntent()
    data class OnRemoveProductSuccess(val currentOrder: Order) : ProductOutStockResultIntent()
    data class OnPayOrderSuccess(val authTransaction: AuthTransaction) : ProductOutStockResultIntent()
    /**
     * A rejected payment carries its AuthTransaction just like an approved one, while
     * OnPayOrderFailure below carries none.
     */
    data class OnPayOrderRejected(val authTransaction: AuthTransaction) : ProductOutStockResultIntent()
    object OnPayOrderFailure : ProductOutStockResultIntent()
    /**
     * From here on the Order is nullable, unlike in the fetch and single-removal results, so bulk
     * removal and cancellation results may have no order.
     */
    data class OnRemoveAllOutStockProductsSuccess(val currentOrder: Order?) : ProductOutStockResultIntent()
    data class OnRemoveAllOutStockProductsError(val currentOrder: Order?) : ProductOutStockResultIntent()
    data class OnCancelOrderSuccess(val currentOrder: Order?) : ProductOutStockResultIntent()
    data class OnCancelOrderError(val currentOrder: Order?) : ProductOutStockResultIntent()
}
