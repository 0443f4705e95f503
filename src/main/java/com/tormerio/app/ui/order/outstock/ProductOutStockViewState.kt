/*
 * Mutable holder for the out-of-stock screen: a pending intent that defaults to NoIntent, the
 * order, an auth transaction, a loading flag and a session id.
 */
package com.tormerio.app.ui.order.outstock

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction

data class ProductOutStockViewState (
    var nextIntent: ProductOutStockIntent = ProductOutStockIntent.NoIntent,
    var orderId: Long? = null,
    var currentOrder: Order? = null,
    var authTransaction: AuthTransaction? = null,


    var isLoading: Boolean = false,

    var deviceSessionId: String = ""
)
