/*
 * Models a group of selectable products whose rule decides how the group is shown, whether it is
 * complete and which order items it yields. viewType and completedRule both parse rule.inputType
 * through InputType.safeValueOf. completedRule and toOrderProductItems read each product's
 * quantity, so quantities must be set before either is called.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LocalGroup(
        val id: Long? = null,
        val groupId: Long? = null,
        var name: String? = null,
        val tradename: String? = null,
        val activated: Boolean? = null,
        @JsonProperty var isSize: Boolean? = null,
        val localProducts: List<LocalProduct>? = null,
        val rule: RulesOfLocalGroup? = null
) : Mapper() {

    @JsonIgnore
    fun viewType(): LocalProductViewType =
        if (isSize == true) {
            LocalProductViewType.CARD_VIEW_SINGLE
        } else {
            when (InputType.safeValueOf(rule?.inputType)) {
                InputType.SINGLE -> LocalProductViewType.SIMPLE_VIEW_SINGLE
                InputType.MULTIPLE -> LocalProductViewType.SIMPLE_VIEW_MULTIPLE
                InputType.RANGE -> LocalProductViewType.SIMPLE_VIEW_RANGE
                else -> LocalProductViewType.SIMPLE_VIEW_RANGE
            }
        }

    // RANGE rules count the total quantity; other rules count the selected products.
    @JsonIgnore
    fun completedRule(): Boolean {
        return when (InputType.safeValueOf(rule?.inputType)) {
            InputType.RANGE -> {
                // A missing rule or mandatory flag, or mandatory false, counts as complete.
                rule?.mandatory?.let {
                    if (it) {
                        var total = 0
                        localProducts?.forEach {
                            total += it.quantity
                        }
                        // A null min becomes -1, so any total passes; quantities 2 and 1 against
                        // min 3 give 3, which completes the rule.
                        total >= (rule.min ?: -1)
                    } else {
                        true
                    }
                } ?: true

            }
            else -> {
                rule?.mandatory?.let {
                    if (it) {
                        // Each product with quantity of at least 1 counts once, whatever its
                        // quantity.
                        val productSelected = localProducts?.filter { it.isSelected() }?.size ?: 0
                        productSelected >= (rule.min ?: -1)
                    } else {
                        true
                    }
                } ?: true
            }
        }
    }

    @JsonIgnore
    var position: Int? = null

    @JsonIgnore
    fun toOrderProductItems(globalQuantity: Int): List<OrderProductItem> {
        // Only selected products become items, with quantity scaled by the global count: 2 per
        // unit times 3 gives 6.
        return localProducts?.filter { it.isSelected() }?.map {
            OrderProductItem(productId = it.productsId, priceUnit = it.price,
                    quantity = it.quantity * globalQuantity)
        } ?: emptyList()
    }
}
