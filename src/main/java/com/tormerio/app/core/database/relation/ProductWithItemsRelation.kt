/*
 * Pairs one order product with its order items, forming the inner level of an order's nested
 * product list.
 */
package com.tormerio.app.core.database.relation

import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity

data class ProductWithItemsRelation(
    val orderProductEntity: OrderProductEntity,
    val orderItems: List<OrderItemEntity>
)
