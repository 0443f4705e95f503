/*
 * Product option with a quantity kept out of JSON, from which selection, amounts, display strings
 * and order entries derive.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LocalProduct(
        val id: Long? = null,
        val price: Double? = null,
        var name: String? = null,
        var siz: String? = null,
        val description: String? = null,
        val productType: String? = null,
        val productsId: Long? = null,
        val isCustomizable: Boolean? = false,
        val holdPrice: Boolean? = null
) : Mapper() {

    @JsonIgnore
    var quantity: Int = 0

    @JsonIgnore
    fun isSelected(): Boolean = quantity >= 1

    /**
     * A null price counts as zero; price 1.5, quantity 2 and global quantity 3 give 9.0.
     */
    @JsonIgnore
    fun getAmount(globalQuantity: Int): Double = (price ?: 0.0) * (quantity * globalQuantity)

    /**
     * A null or zero price gives an empty string; otherwise the price gets a plus and dollar
     * prefix, grouping and two decimals in the default locale, such as +$1,234.50.
     */
    @JsonIgnore
    fun getPriceWithFormat(): String = if (price == null || price == 0.0) {
        ""
    } else {
        "+$%,.2f".format(price)
    }

    @JsonIgnore
    fun getSafeName(): String = name ?: ""

    @JsonIgnore
    fun getSafeSiz(): String = siz ?: ""

    @JsonIgnore
    fun getQuantityFormat(): String = quantity.toString()

    /**
     * The quantity is not multiplied by any global quantity here, unlike in
     * LocalGroup.toOrderProductItems.
     */
    @JsonIgnore
    fun toOrderProduct() = OrderProduct(priceUnit = price, quantity = quantity,
            product = Product(productsId), items = emptyList())

}
