/*
 * Holds the product detail screen's state and derives its display text from it. Each derived value
 * is recomputed on every read, so changes to product or actionType show up on the next read. With
 * a null product the text is empty, amounts are zero and recommendations are hidden.
 */
package com.tormerio.app.ui.menu.product

import android.view.View

import com.tormerio.app.core.domains.product.Product
import com.tormerio.session.core.Session

data class ProductDataBinding(
    var isLoading: Boolean = false,
    var product: Product? = null,
    var actionType: String? = null
) {

    val productName: String
        get() = product?.name ?: ""

    val productDescription: String
        get() = product?.description ?: ""

    val productPrice: String
        get() {
            val productPrice = product?.price ?: 0.0
            // For example, 1234.5 becomes "$1,234.50" in a locale that groups digits with commas.
            // The format uses the default locale.
            return String.format("$%,.2f", productPrice)
        }

    val totalAmount: String
        get() {
            // Anonymous users see the sign-up label whatever the action type is.
            if (Session.getInstance().isAnonymousUser()) {
                return "Regístrate"
            }

            // Both update actions show "Actualizar". ADD_TO_ORDER_IN_PROGRESS and any other value,
            // including null, show "Agregar".
            return when {
                actionType == OrderActionType.ADD_TO_ORDER_IN_PROGRESS.value ->
                    String.format("Agregar ($%,.2f)", product?.getTotalAmount() ?: 0.0)

                actionType == OrderActionType.UPDATE_ORDER_PRODUCT.value ->
                    String.format("Actualizar ($%,.2f)", product?.getTotalAmount() ?: 0.0)

                actionType == OrderActionType.CHANGE_PRODUCT_ORDER_PRODUCT.value ->
                    String.format("Actualizar ($%,.2f)", product?.getTotalAmount() ?: 0.0)

                else -> String.format("Agregar ($%,.2f)", product?.getTotalAmount() ?: 0.0)
            }
        }

    val isVisibleRecommendations: Int
        get() = if (product?.recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE

    val globalQuantity: String
        get() = (product?.quantity ?: 0).toString()
}
