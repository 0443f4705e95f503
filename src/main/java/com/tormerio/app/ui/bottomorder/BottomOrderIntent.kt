/*
 * Defines a closed set of inputs: singletons when no data is needed, and data classes carrying the
 * Order or OrderProduct involved.
 */
package com.tormerio.app.ui.bottomorder

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.mvi.Intent

sealed class BottomOrderIntent : Intent() {
    object NoIntent : BottomOrderIntent()
    object OnViewCreated : BottomOrderIntent()

    /**
     * The list is nullable, so code that consumes this intent must handle null as well as an empty
     * list.
     */
    data class SetupRecyclerProducts(val products: List<OrderProduct>?) : BottomOrderIntent()
    data class OnDeleteOrderProductClick(val orderProduct: OrderProduct) : BottomOrderIntent()
    data class ShowProductDetail(val orderProduct: OrderProduct) : BottomOrderIntent()
    data class OnSuccessRemoveProduct(val order: Order) : BottomOrderIntent()
    data class SetOrderInProcess(val order: Order) : BottomOrderIntent()
}
