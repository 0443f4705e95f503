/*
 * Product holds catalog data read from JSON together with in-memory selection state that is never
 * serialized. That state is the product's own quantity plus the quantities of local products
 * inside its local groups. Position-based handlers change those local quantities as options are
 * tapped. The same state then feeds the price total, the rule check, the conversion into order
 * lines and the restore from an existing order. Every amount and order item is scaled by the
 * current product quantity.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Product(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val outOfStock: Boolean? = null,
        val keywords: String? = null,
        val coverImage: String? = null,
        val enable: Boolean? = null,
        val price: Double? = null,
        val category: Category? = null,
        val localGroups: List<LocalGroup>? = null,
        val productType: String? = null,
        val recommendations: List<RecommendationProduct>? = null
) : Mapper() {

    companion object {
        /**
         * Bounds for the product-level quantity; incrementQuantity and reduceQuantity stop at
         * them, so those two methods keep it within 1..99.
         */
        const val MAX_GLOBAL_QUANTITY = 99
        const val MIN_GLOBAL_QUANTITY = 1
    }

    /**
     * Starts at 1, can only be set inside this class, and is the multiplier passed to every local
     * product amount, recommendation amount and order conversion.
     */
    @JsonIgnore
    var quantity: Int = 1
        private set

    @JsonIgnore
    fun incrementQuantity() {
        if (quantity >= MAX_GLOBAL_QUANTITY) {
            return
        }
        quantity += 1
    }

    @JsonIgnore
    fun reduceQuantity() {
        if (quantity <= MIN_GLOBAL_QUANTITY) {
            return
        }
        quantity -= 1
    }

    /**
     * Get amount
     *@return Double
     */
    @JsonIgnore
    private fun amount(): Double {
        // A null price yields 0.0; price 2.5 with quantity 3 gives 7.5.
        val amount = price?.times(quantity)
        return amount ?: 0.0
    }

    /**
     * Get total amount
     * @return Double
     */
    @JsonIgnore
    fun getTotalAmount(): Double {
        var recommendationAmount = 0.0
        var localGroupAmount = 0.0

        // Only selected local products add to the total, each priced for the current product
        // quantity.
        localGroups?.forEach { localGroup ->
            localGroup.localProducts
                    ?.filter { it.isSelected() }
                    ?.forEach { localProduct ->
                        localGroupAmount += localProduct.getAmount(quantity)
                    }
        }

        // get selected recommendationProducts
        recommendations
                ?.filter { it.isSelected }
                ?.forEach {
                    // Selected recommendations with a null products list add nothing.
                    if (it.products != null) {
                        recommendationAmount += it.getAmount(quantity)
                    }
                }
        return amount() + localGroupAmount + recommendationAmount
    }

    @JsonIgnore
    fun completedAllRules(): Boolean {
        // With null localGroups both sides are null, so a product without groups counts as
        // complete; otherwise every group must pass completedRule.
        val completed = localGroups?.filter { it.completedRule() }?.size
        return completed == this.localGroups?.size
    }

    @JsonIgnore
    fun toOrderProducts(): List<OrderProduct> {
        val orderProducts = mutableListOf<OrderProduct>()

        // Product
        val orderProductItems: MutableList<OrderProductItem> = mutableListOf()
        localGroups?.forEach { localGroup ->
            orderProductItems.addAll(localGroup.toOrderProductItems(quantity))
        }
        // The line refers to the product through a new Product holding only its id, so NON_NULL
        // inclusion leaves the other fields out when it is serialized.
        orderProducts.add(OrderProduct(null, null, null, false, product = Product(id = id), items = orderProductItems, quantity = quantity))

        // Recommendation
        recommendations?.filter { it.isSelected }?.forEach {
            orderProducts.add(it.toOrderProduct(quantity))
        }

        return orderProducts
    }

    @JsonIgnore
    fun toOrderProduct(): OrderProduct {
        val orderProductItems: MutableList<OrderProductItem> = mutableListOf()
        localGroups?.forEach { localGroup ->
            orderProductItems.addAll(localGroup.toOrderProductItems(quantity))
        }
        return OrderProduct(null, null, null, false, product = Product(id = id), items = orderProductItems, quantity = quantity)
    }

    @JsonIgnore
    fun onSingleOptionChecked(localGroupPosition: Int, localProductPosition: Int) {
        // Positions index the lists directly, so an out-of-range position throws from get.
        val localProduct = localGroups?.get(localGroupPosition)?.localProducts?.get(localProductPosition)
        // The group is handled as single-choice, and the first selected option is the one that
        // gets cleared.
        val checked = localGroups?.get(localGroupPosition)?.localProducts?.firstOrNull { it.isSelected() }
        if (checked != null) {
            // When the same option is selected again
            if (checked == localProduct) {
                checked.quantity = 0
            } else {
                checked.quantity = 0
                localProduct?.quantity = 1
            }
        } else {
            localProduct?.quantity = 1
        }
    }

    @JsonIgnore
    fun onMultipleOptionChecked(localGroupPosition: Int, localProductPosition: Int) {
        val localProduct = localGroups?.get(localGroupPosition)?.localProducts?.get(localProductPosition)
        // With rule max 2 and two options selected, tapping a third does nothing, but tapping a
        // selected one still clears it. A missing rule or max gives 0, which blocks every new
        // selection.
        val selectedCount = localGroups?.get(localGroupPosition)?.localProducts?.filter { it.isSelected()}?.size
                ?: 0
        val maxQuantity = localGroups?.get(localGroupPosition)?.rule?.max ?: 0
        if (localProduct!= null && localProduct.isSelected()) {
            localProduct.quantity = 0
        } else if (selectedCount < maxQuantity) {
            localProduct?.quantity = 1
        }
    }

    @JsonIgnore
    fun onSubstract(localGroupPosition: Int, localProductPosition: Int) {
        val localProduct = localGroups?.get(localGroupPosition)?.localProducts?.get(localProductPosition)
        // A missing group, list or product throws NullPointerException here instead of being
        // ignored.
        localProduct!!
        // Keeps quantity from going below zero.
        if (0 == localProduct.quantity) {
            return
        }
        localProduct.quantity -= 1
    }

    @JsonIgnore
    fun onAdd(localGroupPosition: Int, localProductPosition: Int) {
        val localProduct = localGroups?.get(localGroupPosition)?.localProducts?.get(localProductPosition)
        val maxQuantity = localGroups?.get(localGroupPosition)?.rule?.max ?: 0
        // The cap applies to the sum over the whole group, not to one product: with max 3 and
        // quantities 2 and 1, no further add is allowed.
        val sum = localGroups?.get(localGroupPosition)?.localProducts
                ?.sumOf { it.quantity }
                ?: 0
        if (sum >= maxQuantity) {
            return
        }
        localProduct?.quantity = localProduct?.quantity?.plus(1) ?: 0
    }



    /**
     * Update state from order
     * @param order
     */
    @JsonIgnore
    fun updateFromOrder(order: Order?, orderProductId: Long?) {
        // Both the order line id and the product id must match.
        val orderProduct = order?.orderProducts?.firstOrNull { it.id == orderProductId && it.product?.id == this.id }

        orderProduct?.quantity?.let {
            // Set directly, so the MIN and MAX bounds are not applied to the restored value.
            quantity = it

            localGroups?.forEach { localGroup ->
                localGroup.localProducts?.forEach { localProduct ->
                    val orderProductItem = orderProduct.items?.firstOrNull {
                        it.productId == localProduct.productsId
                    }

                    orderProductItem?.quantity?.let { itemQuantity ->
                        localProduct.quantity = itemQuantity / quantity
                    }
                }
            }
        }
    }
}
