/*
 * Wraps a recommended product read from JSON and adds a selection flag the mapping skips; amounts
 * and order lines scale the product by a caller's quantity.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RecommendationProduct (

        val id: Long? = null,

        val activated: Boolean? = null,

        val products :Product? = null

) : Mapper() {

    /**
     * Not a constructor property, so equals, hashCode and copy ignore it and a copy starts
     * unselected.
     */
    @JsonIgnore
    var isSelected: Boolean = false
        private set

    @JsonIgnore
    fun onSelected() {
        this.isSelected = true
    }

    @JsonIgnore
    fun onUnselected() {
        this.isSelected = false
    }

    @JsonIgnore
    fun getAmount(globalQuantity: Int): Double {
       // A null product counts as 0.0; a total of 12.5 with globalQuantity 3 gives 37.5.
       return (products?.getTotalAmount() ?: 0.0) * globalQuantity
    }

    @JsonIgnore
    fun toOrderProduct(globalQuantity: Int): OrderProduct {
        // Throws when products or its quantity is null; quantity 2 times 3 gives 6, and only the
        // product id is kept.
        return OrderProduct(
                quantity = products!!.quantity!! * globalQuantity,
                product = Product(
                        id = products.id
                ),
                items = emptyList()
        )
    }
}
