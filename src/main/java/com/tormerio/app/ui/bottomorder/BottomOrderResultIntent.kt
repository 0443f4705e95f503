/*
 * Declares a closed, module-internal set of results: singletons with no payload, including two
 * separate delete-failure outcomes, and data classes carrying an Order or OrderProduct.
 */
package com.tormerio.app.ui.bottomorder

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.mvi.ResultIntent

/**
 * Because it is internal, this type can't appear in public signatures that are visible outside
 * this module.
 */
internal sealed class BottomOrderResultIntent : ResultIntent() {

    object OnViewCreatedResultIntent : BottomOrderResultIntent()
    object OnFailureDeleteProduct : BottomOrderResultIntent()
    object OnErrorDeleteProduct : BottomOrderResultIntent()
    data class OnSuccessRemoveProduct(val order: Order) : BottomOrderResultIntent()
    data class ShowProductDetail(val orderProduct: OrderProduct) : BottomOrderResultIntent()
    data class SetOrderInProgress(val order: Order) : BottomOrderResultIntent()
}
