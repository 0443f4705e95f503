/*
 * Order is a data model of an order whose fields are all nullable and which is read from JSON with
 * unknown properties ignored. It edits its own product list, branch and shipping choice in place.
 * The product helpers cast orderProducts to MutableList, so the list they hold must really be
 * mutable: addProduct creates a mutable list when none is set, while addProducts stores the given
 * list as it is. selectBranch has to run before setDefaultDeliveryType and selectOrderShipping,
 * because both read the branch's delivery options.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.valueobjects.Transaction
import com.tormerio.app.utils.Utils
import com.tormerio.mapper.Mapper
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
        val id: Long? = null,
        val updatedAt: Date? = null,
        val commercialNumber: String? = null,
        val totalAmount: Double? = null,
        val orderProductsList: List<String>? = null,
        val amount: Double? = null,
        val status: String? = null,
        val discount: String? = null,
        val amountDiscount: Double? = null,
        val amountReturned: Double? = null,
        val paymentAdditional: Double? = null,
        val transactions: List<Transaction>? = null,
        val statusCharged: String? = null,
        val currency: String? = null,
        val promotion: Promotion? = null,
        @get:JvmName("orderProductsValue") @set:JvmName("orderProductsValue")
        var orderProducts: List<OrderProduct>? = null,
        var branchOffices: Branch? = null,
        var orderShipping: OrderShipping? = null,
        val step: Int? = null,
        val orderMetadata: List<OrderMetadata>? = null,
        var comments: String? = null
) : Mapper() {
    /**
     * The JvmName annotations rename the property's generated accessors to orderProductsValue, so
     * this explicit getter and the setter below can use the plain JVM names without a signature
     * clash.
     */
    fun getOrderProducts(): List<OrderProduct>? = orderProducts

    /**
     * Unlike the property itself, this setter accepts only a non-null list.
     */
    fun setOrderProducts(orderProducts: List<OrderProduct>) {
        this.orderProducts = orderProducts
    }

    @JsonIgnore
    fun addProduct(orderProduct: OrderProduct) {
        // An existing list is appended to in place through a cast, so the held list must be
        // mutable.
        if (orderProducts != null) {
            (orderProducts as MutableList<OrderProduct>).add(orderProduct)
        } else {
            orderProducts = mutableListOf(orderProduct)
        }
    }

    @JsonIgnore
    fun addProducts(orderProducts: List<OrderProduct>) {
        if (this.orderProducts != null) {
            (this.orderProducts as MutableList<OrderProduct>).addAll(orderProducts)
        } else {
            setOrderProducts(orderProducts)
        }
    }

    @JsonIgnore
    fun removeProduct(orderProductId: Long) {
        // The id must exist, because first throws NoSuchElementException when no product matches.
        val orderProduct = orderProducts?.first { it.id == orderProductId }
        (orderProducts as MutableList<OrderProduct>).remove(orderProduct)
    }

    @JsonIgnore
    fun updateProduct(orderProductId: Long, newOrderProduct: OrderProduct) {
        val index = orderProducts?.indexOfFirst { it.id == orderProductId }
        // indexOfFirst returns -1 when no product matches, so an unknown id leaves the list
        // unchanged.
        if (index != null && index >= 0) {
            orderProducts?.get(index)?.quantity = newOrderProduct.quantity
            orderProducts?.get(index)?.items = newOrderProduct.items
            // Only quantity and items are taken from the new product. requiredConf is then reset
            // to false, and all other fields of the existing product are kept.
            orderProducts?.get(index)?.requiredConf = false
        }
    }

    @JsonIgnore
    fun replaceOrderProduct(orderProductId: Long, newOrderProduct: OrderProduct) {
        val index = orderProducts?.indexOfFirst { it.id == orderProductId }
        // The whole element is swapped, but the copy keeps the original id. For example, replacing
        // id 7 stores the new product with id 7 at the same index.
        if (index != null && index >= 0) {
            (orderProducts as MutableList<OrderProduct>).set(index, newOrderProduct.copy(id = orderProductId))
        }
    }

    @JsonIgnore
    fun selectBranch(branch: Branch) {
        // The stored branch carries only id, name and delivery, and every other Branch field takes
        // its default.
        branchOffices = Branch(
                branch.id,
                branch.name,
                delivery = branch.delivery
        )
    }

    @JsonIgnore
    fun selectOrderShipping(date: String, time: String) {
        // Shipping is built from the first checked delivery. If no branch is set or nothing is
        // checked, orderShipping stays as it was.
        val delivery = branchOffices?.delivery?.find { it.isChecked }
        // The first two entries of the parsed range become the two hour arguments of
        // OrderShipping.
        val hours = Utils.getHourRange("HH:mm", time)
        delivery?.apply {
            orderShipping = OrderShipping(
                    formatData,
                    hours[0],
                    hours[1],
                    Utils.getDateFromString("dd/MM/yyyy", date)
            )
        }
    }

    // Copy without the pricing, status and product fields
    @JsonIgnore
    fun safeUpdateOrder(): Order = copy(
            totalAmount = null,
            amount = null,
            status = null,
            discount = null,
            amountDiscount = null,
            amountReturned = null,
            statusCharged = null,
            currency = null,
            orderProducts = null
    )

    /**
     * The resulting order carries only the id and products, and every other field is null.
     */
    @JsonIgnore
    fun safeUpdateOrderProducts(): Order = Order(
            id = id,
            orderProducts = orderProducts
    )

    @JsonIgnore
    fun setDefaultDeliveryType() {
        // Checks the delivery matching the saved shipping format, or the first one when none
        // matches.
        val saved = if (orderShipping != null) {
            // A saved shipping is matched to a delivery option by comparing its format with
            // formatData.
            branchOffices?.delivery?.find { orderShipping?.format == it.formatData }
        } else null
        (saved ?: branchOffices?.delivery?.firstOrNull())?.isChecked = true
    }

    /**
     * A product whose outOfStock is null counts as in stock and is kept.
     */
    @JsonIgnore
    fun removeAllOutStockProducts() {
        (orderProducts as MutableList<OrderProduct>).removeAll { it.outOfStock ?: false }
    }

    /**
     * A null outOfStock flag counts as in stock here. With flags [true, null], both this check and
     * the next return true, and both return false when the list is null.
     */
    @JsonIgnore
    fun hasStockProducts() = getOrderProducts()?.any { it.outOfStock != true } ?: false

    @JsonIgnore
    fun hasOutStockProducts() = getOrderProducts()?.any { it.outOfStock == true } ?: false
}
