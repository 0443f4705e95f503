/*
 * Holds the checkout products screen's pending intent, its current order (null until set) and its
 * binding data, all as mutable fields.
 */
package com.tormerio.app.ui.order.products

import com.tormerio.app.core.domains.order.Order

data class OrderCheckoutProductsViewState(
    var nextIntent: OrderCheckoutProductsIntent = OrderCheckoutProductsIntent.NoIntent,
    var currentOrder: Order? = null,
    var dataBinding: OrderCheckoutProductsDataBinding = OrderCheckoutProductsDataBinding()
)
