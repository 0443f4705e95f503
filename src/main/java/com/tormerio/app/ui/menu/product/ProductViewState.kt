/*
 * Holds the product screen's state: the next intent to handle, binding data, the order and
 * product, related ids, the selected branch, and an action type that defaults to ADD_TO_ORDER.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product

data class ProductViewState(
    var nextIntent: ProductIntent = ProductIntent.NoIntent,
    var dataBinding: ProductDataBinding = ProductDataBinding(),
    var order: Order? = null,

    val productId: Long? = null,
    val orderId: Long? = null,
    val orderProductId: Long? = null,
    var product: Product? = null,
    val branchSelected: Branch? = null,

    val actionType: String = "ADD_TO_ORDER"
)
