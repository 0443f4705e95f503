/*
 * Holds one order line: its Product, unit price, quantity, amount and nested item entities.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.product.Product
import com.tormerio.mapper.Mapper

/**
 * requiredConf, quantity and items can be reassigned after construction; items defaults to an
 * empty list rather than null, so NON_NULL still writes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderDataEntity(
    val id: Long? = null,
    val orderId: Long? = null,
    val priceUnit: Double? = null,
    var requiredConf: Boolean? = null,
    val outOfStock: Boolean? = null,
    var quantity: Int? = null,
    val product: Product? = null,
    val amount: Double? = null,
    var items: List<OrderProductItemDataEntity?> = emptyList()
) : Mapper()
