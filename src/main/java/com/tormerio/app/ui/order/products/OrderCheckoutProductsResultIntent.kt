/*
 * A sealed result type with one parameterless case and two cases that each carry an Order, so a
 * when over it can be exhaustive.
 */
package com.tormerio.app.ui.order.products

import com.tormerio.app.core.domains.order.Order

sealed class OrderCheckoutProductsResultIntent {
    object OnViewCreated : OrderCheckoutProductsResultIntent()
    data class OnFetchOrderSuccess(val currentOrder: Order) : OrderCheckoutProductsResultIntent()
    data class OnRemoveProductSuccess(val currentOrder: Order) : OrderCheckoutProductsResultIntent()
}
