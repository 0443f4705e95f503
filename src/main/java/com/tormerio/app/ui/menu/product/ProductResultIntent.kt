/*
 * Declares the closed set of result intents in the product menu package, each extending
 * ResultIntent. Singleton objects carry no payload, while data classes carry the ids, product,
 * order or positions for their case.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.mvi.ResultIntent

/**
 * Being sealed, all subtypes are known at compile time, so a when over ProductResultIntent can be
 * exhaustive without an else branch.
 */
sealed class ProductResultIntent : ResultIntent() {

    /**
     * Only actionType is required; every other field defaults to null.
     */
    data class OnViewCreatedResultIntent(
        val productId: Long? = null,
        val orderId: Long? = null,
        val orderProductId: Long? = null,
        val branchSelected: Branch? = null,
        val actionType: String
    ) : ProductResultIntent()

    data class OnGetProductSuccessResultIntent(val product: Product) : ProductResultIntent()

    /**
     * These two payload-free singletons are separate types, so a when can tell them apart.
     */
    object OnGetProductErrorResultIntent : ProductResultIntent()

    object OnGetProductFailureResultIntent : ProductResultIntent()

    data class OnSelectedRecommendationProductResultIntent(val recommendationPositionTarget: Int) : ProductResultIntent()

    data class OnUnselectedRecommendationProductResultIntent(val recommendationPositionTarget: Int) : ProductResultIntent()

    object OnIncrementGlobalQuantityResultIntent : ProductResultIntent()

    object OnReduceGlobalQuantityResultIntent : ProductResultIntent()

    object OnAddProductToOrderSuccessResultIntent : ProductResultIntent()

    object OnAddProductToOrderErrorResultIntent : ProductResultIntent()

    /**
     * The order is nullable, so this success case may carry no order at all.
     */
    data class OnFetchOrderSuccess(val order: Order?) : ProductResultIntent()

    /**
     * Data-class equality makes two instances with the same pair of positions equal; the next
     * three classes share this shape.
     */
    data class OnCheckedChangeSingleOption(
        val localGroupPosition: Int,
        val localProductPosition: Int
    ) : ProductResultIntent()

    data class OnCheckedChangeCheckBox(
        val localGroupPosition: Int,
        val localProductPosition: Int
    ) : ProductResultIntent()

    data class OnSubstractRange(
        val localGroupPosition: Int,
        val localProductPosition: Int
    ) : ProductResultIntent()

    data class OnAddRange(
        val localGroupPosition: Int,
        val localProductPosition: Int
    ) : ProductResultIntent()

    object OnFetchOrderError : ProductResultIntent()

    object IsUpdateProductResultIntent : ProductResultIntent()
}
