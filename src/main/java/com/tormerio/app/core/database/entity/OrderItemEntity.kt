package com.tormerio.app.core.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Row of table OrderItemEntity: one modifier item of the order product whose id is
 * orderProductId, with the item itself in the order_item_item_ columns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Entity
data class OrderItemEntity(
    @PrimaryKey val id: Long? = null,
    val productId: Long? = null,
    val orderProductId: Long? = null,
    val priceUnit: Double? = null,
    val outOfStock: Boolean? = null,
    val quantity: Int? = null,
    val productType: String? = null,
    @Embedded(prefix = "order_item_item_") val item: ItemEntity? = null
) : Mapper()
