/*
 * Keeps orders in step between the remote order service and the local order store, exposed as a
 * single lazily created instance. Each network call sends the session's jwt and userId. The fetch,
 * create and update calls then turn the response DTO into entities through a Jackson JSON
 * round-trip, save them locally and read the stored Order back, applying setDefaultDeliveryType
 * before returning it. History, payment and cancel results are converted and returned without
 * being stored. Every call maps ApiResult onto LceRepository the same way: SuccessEmpty becomes
 * NoContent, Error becomes Error and Failure becomes Failure.
 */
package com.tormerio.app.core.repository.order

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.database.datasource.impl.OrderLocalDataSourceImpl
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderShipping
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.io.orders.OrderAuthTransactionDto
import com.tormerio.io.orders.OrderDto
import com.tormerio.service.ApiResult
import com.tormerio.service.orders.OrderServiceApiImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.flow.Flow

/**
 * The private constructor means the lazy instance in the companion is the only way to get a
 * repository.
 */
class OrderRepositoryV2 private constructor() {
    companion object {
        /**
         * Returns the same object as the instance property, for callers that prefer a function.
         */
        fun getInstance() = instance

        /**
         * On the JVM the property getter would also be named getInstance and clash with the
         * function above, so the getter is renamed to instanceValue.
         */
        @get:JvmName("instanceValue")
        val instance: OrderRepositoryV2 by lazy {
            // Kotlin's default lazy is synchronized, so this runs once, on first access from any
            // thread.
            OrderRepositoryV2()
        }
    }

    /**
     * Both collaborators are read once, when the singleton is built, and shared by every call.
     */
    private val orderLocalDataSource = OrderLocalDataSourceImpl.instance
    private val orderServiceApi = OrderServiceApiImpl.instance

    /**
     * Reads straight from the local store with no network call, so it only shows what the fetch,
     * create and update methods have saved.
     */
    fun getObservableOrder(orderId: Long): Flow<Order?> = orderLocalDataSource.getObservableOrderById(orderId = orderId)

    suspend fun fetchCurrentOrderInProgress(): LceRepository<Order> {
        return when (val result =
            orderServiceApi.getCurrentOrderInProgress(Session.instance.jwt, Session.instance.userId)) {
            is ApiResult.Success -> {
                // In the Success branch, a missing body or data throws a NullPointerException out
                // of the suspend call instead of becoming LceRepository.Failure.
                val data = result.payload.body()?.data!!
                val entityMaps = doOrderEntityMapFromOrderNetwork(orderDto = data)
                // The order is saved before the read below, so the returned Order comes from the
                // store rather than from the raw response.
                orderLocalDataSource.saveOrder(
                    entityMaps.orderEntity,
                    entityMaps.orderProductsEntity,
                    entityMaps.orderProductItemsEntity
                )
                // Reads whatever the local store treats as the order in progress, not a lookup by
                // the response's id.
                val orderInProgressLocal = orderLocalDataSource.getOrderInProgress()
                if (orderInProgressLocal != null) {
                    orderInProgressLocal.setDefaultDeliveryType()
                    LceRepository.Content(orderInProgressLocal)
                } else {
                    // not stored locally: fall back to the order converted from the response
                    LceRepository.Content(ObjectMapper().readValue(ObjectMapper().writeValueAsString(data), Order::class.java)
                        .apply {
                            // This fallback object is built by serializing the DTO to JSON and
                            // reading it as an Order, so only fields whose JSON names match are
                            // carried over.
                            setDefaultDeliveryType()
                        })
                }
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    suspend fun fetchOrderById(orderId: Long): LceRepository<Order> {
        return when (val result = orderServiceApi.getOrderById(Session.instance.jwt, Session.instance.userId, orderId)) {
            is ApiResult.Success -> {
                val data = result.payload.body()?.data!!
                val entityMaps = doOrderEntityMapFromOrderNetwork(orderDto = data)
                orderLocalDataSource.saveOrder(
                    entityMaps.orderEntity,
                    entityMaps.orderProductsEntity,
                    entityMaps.orderProductItemsEntity
                )
                // Looks up the requested orderId. If the stored order has a different id, the
                // result is null and the fallback below is used instead.
                val orderByIdLocal = orderLocalDataSource.getOrderById(orderId = orderId)
                if (orderByIdLocal != null) {
                    orderByIdLocal.setDefaultDeliveryType()
                    LceRepository.Content(orderByIdLocal)
                } else {
                    // not stored locally: fall back to the order converted from the response
                    LceRepository.Content(ObjectMapper().readValue(ObjectMapper().writeValueAsString(data), Order::class.java)
                        .apply {
                            setDefaultDeliveryType()
                        })
                }
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    /**
     * target is passed to the service as given, including null.
     */
    suspend fun getOrderHistory(target: String?): LceRepository<List<Order>> {
        return when (val result = orderServiceApi.getOrderHistory(
            Session.instance.jwt,
            Session.instance.userId,
            target
        )) {
            is ApiResult.Success -> {
                val data = result.payload.body()?.data!!
                // History entries are mapped field by field and never saved. Branch and
                // OrderShipping are always created, holding null fields when the response lacks
                // them.
                LceRepository.Content(data.map { orderResponse ->
                    Order(
                        id = orderResponse.id,
                        updatedAt = orderResponse.updatedAt,
                        commercialNumber = orderResponse.commercialNumber,
                        totalAmount = orderResponse.totalAmount,
                        orderProductsList = orderResponse.orderProductsList,
                        status = orderResponse.status,
                        branchOffices = Branch(id = orderResponse.branchOffices?.id, name = orderResponse.branchOffices?.name),
                        orderShipping = OrderShipping(
                            format = orderResponse.orderShipping?.format,
                            harvestTimeEnd = orderResponse.orderShipping?.harvestTimeEnd,
                            harvestTimeStart = orderResponse.orderShipping?.harvestTimeStart,
                            date = orderResponse.orderShipping?.date
                        )
                    )
                }) as LceRepository<List<Order>>
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    suspend fun removeOrderProductFromOrderInProgress(order: Order, orderProductIdToRemove: Long): LceRepository<Order> {
        // The product is removed from the passed order before any network call, so the caller's
        // object reflects the removal even when the update then fails.
        order.removeProduct(orderProductId = orderProductIdToRemove)
        return updateOrder(order = order)
    }

    suspend fun createNewOrder(order: Order): LceRepository<Order> {
        // The Order is converted to an OrderDto by a JSON round-trip, so only fields whose names
        // match both classes are sent.
        return when (
            val result = orderServiceApi.createNewOrder(
                Session.instance.jwt,
                Session.instance.userId,
                ObjectMapper().readValue(ObjectMapper().writeValueAsString(order), OrderDto::class.java)
            )
        ) {
            is ApiResult.Success -> {
                var response: Order? = null
                result.payload.body()?.data!!.let {
                    val entityMaps = doOrderEntityMapFromOrderNetwork(it)
                    orderLocalDataSource.saveOrder(
                        entityMaps.orderEntity,
                        entityMaps.orderProductsEntity,
                        entityMaps.orderProductItemsEntity
                    )
                    // refresh data
                    response = orderLocalDataSource.getOrderInProgress()
                    // If the store has no order in progress after saving, response stays null.
                    response?.setDefaultDeliveryType()
                }
                // Content may therefore wrap null, even though the call succeeded.
                LceRepository.Content(response)
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    suspend fun updateOrder(order: Order): LceRepository<Order> {
        // order.id!! throws before any request is made when the order has no id.
        return when (
            val result = orderServiceApi.updateOrder(
                Session.instance.jwt,
                Session.instance.userId,
                order.id!!,
                ObjectMapper().readValue(ObjectMapper().writeValueAsString(order), OrderDto::class.java)
            )
        ) {
            is ApiResult.Success -> {
                var response: Order? = null
                result.payload.body()?.data!!.let {
                    val entityMaps = doOrderEntityMapFromOrderNetwork(it)
                    orderLocalDataSource.saveOrder(
                        entityMaps.orderEntity,
                        entityMaps.orderProductsEntity,
                        entityMaps.orderProductItemsEntity
                    )
                    // refresh data
                    response = orderLocalDataSource.getOrderById(it.id ?: -1)
                    // The store is read by the response's id, or by -1 when the response carries
                    // none.
                    response?.setDefaultDeliveryType()
                }
                LceRepository.Content(response)
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    /**
     * Groups the three lists saveOrder takes, so one conversion feeds one save.
     */
    private data class OrderEntityMap(
        val orderEntity: OrderEntity,
        val orderProductsEntity: List<OrderProductEntity>,
        val orderProductItemsEntity: List<OrderItemEntity>

    )

    /**
     * For example, a DTO with two products holding 3 and 1 items gives one OrderEntity, two
     * OrderProductEntity rows and four OrderItemEntity rows. A null product list yields two empty
     * lists, and a product with null items adds no item rows.
     */
    private fun doOrderEntityMapFromOrderNetwork(orderDto: OrderDto): OrderEntityMap {
        val orderEntity = ObjectMapper().readValue(ObjectMapper().writeValueAsString(orderDto), OrderEntity::class.java)
        return OrderEntityMap(
            orderEntity = orderEntity,
            orderProductsEntity = orderDto.orderProducts?.map {
                // copy replaces whatever orderId came through JSON with the parent entity's id,
                // linking each product row to its order.
                ObjectMapper().readValue(ObjectMapper().writeValueAsString(it), OrderProductEntity::class.java)
                    .copy(orderId = orderEntity.id)
            } ?: emptyList(),
            orderProductItemsEntity = mutableListOf<OrderItemEntity>().apply {
                orderDto.orderProducts?.forEach {
                    // it is the product DTO here, and items is a single item, so each item row
                    // gets its parent product's id as orderProductId.
                    val items = it.items?.map { items ->
                        ObjectMapper().readValue(ObjectMapper().writeValueAsString(items), OrderItemEntity::class.java)
                            .copy(orderProductId = it.id)
                    }
                    this.addAll(items ?: emptyList())
                }
            }
        )
    }

    /**
     * The card token may be null and is sent as cardId. clientId comes from the session rather
     * than from a parameter.
     */
    suspend fun payOrder(
        order: Order,
        cardTokenId: String?,
        deviceSessionId: String
    ): LceRepository<AuthTransaction> {
        return when (val result = orderServiceApi.payOrder(
            Session.instance.jwt,
            Session.instance.userId,
            order.id!!,
            OrderAuthTransactionDto(
                cardId = cardTokenId,
                clientId = Session.instance.clientId,
                deviceSessionId = deviceSessionId
            )
        )) {
            is ApiResult.Success -> {
                // Unlike the fetch calls, a null body or data does not throw here and yields
                // Content(null).
                val data = result.payload.body()?.data
                LceRepository.Content(
                    if (data != null) {
                        ObjectMapper().readValue(ObjectMapper().writeValueAsString(data), AuthTransaction::class.java)
                    } else null
                )
            }
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    suspend fun onCancelOrder(orderId: Long): LceRepository<Order> {
        // The cancelled order is only converted and returned. It is not saved, so the local copy
        // and getObservableOrder keep their previous state.
        return when (val result = orderServiceApi.onCancelOrder(Session.instance.jwt, Session.instance.userId, orderId)) {
            is ApiResult.Success -> LceRepository.Content(
                result.payload.body()?.data?.let {
                    ObjectMapper().readValue(ObjectMapper().writeValueAsString(it), Order::class.java)
                }
            )
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }
}
