/*
 * Declares the closed set of intents for the out-of-stock order screen; because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.tormerio.app.ui.order.outstock

import com.tormerio.app.core.domains.order.OrderProduct

sealed class ProductOutStockIntent {
    object NoIntent : ProductOutStockIntent()
    object OnSetUpView : ProductOutStockIntent()
    /**
     * Along with OnRemoveOrderProduct, this is one of only two intents that carry data; orderId
     * may be null, while the device session id is always required.
     */
    data class OnViewCreated(val orderId: Long?,
                             val deviceSessionId: String) : ProductOutStockIntent()
    object OnFetchAllData : ProductOutStockIntent()
    data class OnRemoveOrderProduct(val orderProduct: OrderProduct) : ProductOutStockIntent()
    object OnRemoveAllOutStockProducts : ProductOutStockIntent()
    object OnRequestUpdateOrderToBranch : ProductOutStockIntent()
    object OnCancelOrder : ProductOutStockIntent()
    object OnGoToStatusOrder : ProductOutStockIntent()
    object OnShowPayRejected : ProductOutStockIntent()
    object OnShowPayError : ProductOutStockIntent()
    object OnShowCancelOrderError : ProductOutStockIntent()
    object OnGoToConfirmPaymentAdditional : ProductOutStockIntent()
    object ExecutesOutOfStock : ProductOutStockIntent()
}
