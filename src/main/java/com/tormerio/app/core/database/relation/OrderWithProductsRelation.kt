/*
 * Pairs an order with its products, each product carrying its own items.
 */
package com.tormerio.app.core.database.relation

import com.tormerio.app.core.database.entity.OrderEntity

data class OrderWithProductsRelation(
    val orderEntity: OrderEntity,
    val orderProductsWithItems: List<ProductWithItemsRelation>
)
