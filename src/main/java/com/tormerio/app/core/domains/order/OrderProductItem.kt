/*
 * Holds one product line of an order as a Mapper data class, with every field nullable and
 * defaulting to null, so a partial payload still builds an instance.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper

/**
 * Jackson skips JSON properties this class does not declare instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderProductItem(
    val id: Long? = null,
    val productId: Long? = null,
    val orderProductId: Long? = null,
    val priceUnit: Double? = null,
    val outOfStock: Boolean? = null,
    val quantity: Int? = null,
    val productType: String? = null,
    val item : Item? = null
): Mapper()
