/*
 * Contract for reading locally stored orders as domain Order objects, either once or as a Flow,
 * and for saving an order with its products and items.
 */
package com.tormerio.app.core.database.datasource

import com.fasterxml.jackson.core.JsonProcessingException
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity
import com.tormerio.app.core.domains.order.Order
import kotlinx.coroutines.flow.Flow

interface OrderLocalDataSource {

    @Throws(JsonProcessingException::class)
    fun getOrderInProgress() : Order?

    @Throws(JsonProcessingException::class)
    fun getOrderById(orderId: Long) : Order?

    fun getObservableOrderById(orderId: Long) : Flow<Order?>

    /**
     * The order, its products and its items are stored together as one write.
     */
    fun saveOrder(orderEntity: OrderEntity, orderProducts: List<OrderProductEntity>, orderItems: List<OrderItemEntity>)

}
