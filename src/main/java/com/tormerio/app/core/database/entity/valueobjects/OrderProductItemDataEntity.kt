/*
 * Carries one product line of an order: its unit price, quantity, stock flag, product type and
 * nested item data.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON keys are ignored, and every field is nullable with a null default, so an instance
 * can be built from any subset of fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderProductItemDataEntity(val id: Long? = null, val productId: Long? = null,
                                      val orderProductId: Long? = null,
                                      val priceUnit: Double? = null,
                                      val outOfStock: Boolean? = null,
                                      val quantity: Int? = null, val productType: String? = null,
                                      val item: ItemDataEntity? = null) : Mapper()
