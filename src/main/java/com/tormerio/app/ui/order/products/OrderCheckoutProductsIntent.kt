/*
 * Names the messages between the checkout products fragment and its view model. Lifecycle and user
 * events go to the view model, and OnSetUpView and OnShowProducts return inside the view state.
 */
package com.tormerio.app.ui.order.products

import com.tormerio.app.core.domains.order.OrderProduct

sealed class OrderCheckoutProductsIntent {
    object NoIntent : OrderCheckoutProductsIntent()
    object OnViewCreated : OrderCheckoutProductsIntent()
    object OnSetUpView : OrderCheckoutProductsIntent()
    object OnFetchCurrentOrder : OrderCheckoutProductsIntent()
    data class OnShowProducts(val orderProducts: List<OrderProduct>?) : OrderCheckoutProductsIntent()
    data class OnRemoveOrderProduct(
        val orderProduct: OrderProduct
    ) : OrderCheckoutProductsIntent()
}
