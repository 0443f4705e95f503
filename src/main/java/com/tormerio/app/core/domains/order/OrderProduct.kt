/*
 * Holds one product line of an order read from JSON; newProduct and wasRemoved, kept out of JSON,
 * are filled by OrderMetadata.getOrderProductsHistory, and isTheSame checks that pairing.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.app.core.domains.product.Product
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderProduct(
    val id: Long? = null,
    val orderId: Long? = null,
    val priceUnit: Double? = null,
    var requiredConf: Boolean? = null,
    val outOfStock: Boolean? = null,
    var quantity: Int? = null,
    val product: Product? = null,
    val amount: Double? = null,
    var items: List<OrderProductItem> = listOf(),

) : Mapper() {

    @JsonIgnore
    var newProduct: OrderProduct? = null

    @JsonIgnore
    var wasRemoved: Boolean = false

    /**
     * Validate that the [newProduct] has the same id, it means that
     * is the same product before confirmation
     */
    @JsonIgnore
    fun isTheSame(): Boolean {
        // Compares wrapped Product ids, not line ids; it is also true when both are null, as with
        // no product and no newProduct.
        return product?.id == newProduct?.product?.id
    }
}
