/*
 * Sealed set of MVI intents for the product detail screen, covering navigation, quantity changes,
 * recommendation selection and adding to an order. Parameterless cases are singletons, while the
 * data classes carry ids.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.mvi.Intent

sealed class ProductIntent : Intent() {
    object OnBack : ProductIntent()
    object OnPopulateView : ProductIntent()
    object ShowProduct : ProductIntent()
    object NoIntent : ProductIntent()
    object OnReduceQuantity : ProductIntent()
    object OnIncrementQuantity : ProductIntent()
    object OnAddProductToOrderIntent : ProductIntent()
    data class OnUnselectedRecommendationProduct(val recommendationId: Long) : ProductIntent()
    data class OnSelectedRecommendationProduct(val recommendationId: Long) : ProductIntent()
    /**
     * Only actionType is required; every id and the branch default to null when they are omitted.
     */
    data class OnViewCreated(
        val productId: Long? = null,
        val orderId: Long? = null,
        val orderProductId: Long? = null,
        val branchSelected: Branch? = null,
        val actionType: String
    ) : ProductIntent()

    object OnSetUpView : ProductIntent()
    object OnFetchAllData : ProductIntent()
}
