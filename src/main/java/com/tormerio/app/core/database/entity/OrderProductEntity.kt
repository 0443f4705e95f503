package com.tormerio.app.core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Row of table OrderProductEntity: one product line of the order whose id is orderId, with a
 * snapshot of the product in the order_product_product_ columns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity
data class OrderProductEntity(
    @PrimaryKey val id: Long? = null,
    val orderId: Long? = null,
    val priceUnit: Double? = null,
    val requiredConf: Boolean? = null,
    val outOfStock: Boolean? = null,
    val quantity: Int? = null,
    @Embedded(prefix = "order_product_product_") val product: ProductEntity? = null,
    val amount: Double? = null
) : Mapper()
