/*
 * Reads orders from the Room DAO, turns them into domain Order objects, and passes saves straight
 * to the DAO. Each read takes an order row with its products and their items. It converts every
 * entity to its domain class by writing it to JSON and reading that JSON back with Jackson, then
 * attaches the converted products to the order. The DAO is fetched once, when the lazy singleton
 * is first built.
 */
package com.tormerio.app.core.database.datasource.impl

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.database.TormeRioDb
import com.tormerio.app.core.database.dao.OrderDao
import com.tormerio.app.core.database.datasource.OrderLocalDataSource
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity
import com.tormerio.app.core.database.relation.OrderWithProductsRelation
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderLocalDataSourceImpl private constructor() : OrderLocalDataSource {

    companion object {
        /**
         * It reads TormeRioDb.instance() on first access, so TormeRioDb.init() must have run
         * before that.
         */
        val instance by lazy { OrderLocalDataSourceImpl() }
    }

    private val db = TormeRioDb.instance()
    private val orderDao: OrderDao = db.orderDao()

    @Throws(JsonProcessingException::class)
    override fun getOrderInProgress(): Order? {

        val orderWithProducts: OrderWithProductsRelation? = orderDao.getCurrentOrderInProgress()

        val orderProducts: List<OrderProduct> = orderWithProducts
            ?.orderProductsWithItems?.map { mapProductsAndItems(it.orderProductEntity, it.orderItems) }.orEmpty()

        val orderEntity = orderWithProducts?.orderEntity

        // This only works because the entity and Order share JSON property names; with default
        // Jackson settings, an entity property that Order lacks makes readValue throw.
        val order = orderEntity?.run {
            val json: String = ObjectMapper().writeValueAsString(orderEntity)
            ObjectMapper().readValue(json, Order::class.java)
        }

        // Products are set after the round trip and replace anything the JSON carried; an order
        // with no products gets an empty list, and a missing order stays null.
        order?.orderProducts = orderProducts

        return order

    }


    @Throws(JsonProcessingException::class)
    override fun getOrderById(orderId: Long): Order? {

        // Blocking DAO call, so this method must be called off the main thread.
        val orderWithProducts: OrderWithProductsRelation? = orderDao.getOrderById(orderId)

        val orderProducts: List<OrderProduct> = orderWithProducts
            ?.orderProductsWithItems?.map { mapProductsAndItems(it.orderProductEntity, it.orderItems) }.orEmpty()

        val orderEntity = orderWithProducts?.orderEntity

        val order = orderEntity?.run {
            val json: String = ObjectMapper().writeValueAsString(orderEntity)
            ObjectMapper().readValue(json, Order::class.java)
        }

        order?.orderProducts = orderProducts

        return order

    }

    @Throws(JsonProcessingException::class)
    private fun mapProductsAndItems(orderProduct: OrderProductEntity?, productsItems: List<OrderItemEntity>): OrderProduct {

        val json: String = ObjectMapper().writeValueAsString(orderProduct)

        val product = ObjectMapper().readValue(json, OrderProduct::class.java)

        // Items keep the order in which the relation returned them.
        val items = productsItems.map {
            val jsonItem: String = ObjectMapper().writeValueAsString(it)
            val product: OrderProductItem = ObjectMapper().readValue(jsonItem, OrderProductItem::class.java)
            product
        }

        product.items = items

        return product

    }

    /**
     * Delegates unchanged to the DAO's transactional insert.
     */
    override fun saveOrder(orderEntity: OrderEntity,
                           orderProducts: List<OrderProductEntity>,
                           orderItems: List<OrderItemEntity>) {
        orderDao.insertOrder(orderEntity, orderProducts, orderItems)
    }

    override fun getObservableOrderById(orderId: Long): Flow<Order?> {
        // Room emits again whenever the queried tables change, and each emission repeats the full
        // JSON conversion of the order, its products and its items.
        return orderDao.getObservableOrderById(orderId).map {

            val orderProducts: List<OrderProduct> = it
                ?.orderProductsWithItems?.map { product -> mapProductsAndItems(product.orderProductEntity, product.orderItems) }.orEmpty()

            val orderEntity = it?.orderEntity

            val order = orderEntity?.run {
                val json: String = ObjectMapper().writeValueAsString(orderEntity)
                ObjectMapper().readValue(json, Order::class.java)
            }

            order?.orderProducts = orderProducts

            order

        }
    }
}
