/*
 * Each suspend method adds the "Bearer " prefix to the token and runs one OrdersApi request inside
 * a TormeRioHttpClient wrapper, so the caller receives the wrapper's result directly and no
 * listeners are involved. The API is fetched from TormeRioHttpClient.INSTANCE per call. Return
 * types are inferred from the wrappers, so changing a wrapper changes the signatures here.
 */
package com.tormerio.service.orders

import com.tormerio.api.TormeRioHttpClient
import com.tormerio.io.orders.OrderAuthTransactionDto
import com.tormerio.io.orders.OrderDto

/**
 * Order calls over OrdersApi as ApiResults; callers pass the raw session token, sent here as a
 * bearer token.
 */
class OrderServiceApiImpl private constructor() {

    companion object {
        /**
         * The getter is renamed for the JVM so the property does not clash with getInstance(); the
         * instance is built on first access.
         */
        @get:JvmName("instanceValue")
        val instance: OrderServiceApiImpl by lazy { OrderServiceApiImpl() }

        fun getInstance() = instance
    }

    private fun api() = TormeRioHttpClient.INSTANCE.ordersApi()

    suspend fun getCurrentOrderInProgress(jwt: String, userId: Long) =
        TormeRioHttpClient.safeApiCallMessage { api().geCurrentOrderInProgressByUser("Bearer $jwt", userId) }

    suspend fun getOrderById(jwt: String, userId: Long, orderId: Long) =
        TormeRioHttpClient.safeApiCallMessage { api().fetchOrderById("Bearer $jwt", userId, orderId) }

    /**
     * target may be null and is passed on unchanged.
     */
    suspend fun getOrderHistory(jwt: String, userId: Long, target: String?) =
        TormeRioHttpClient.safeApiCallMessage { api().getOrderHistory("Bearer $jwt", userId, target) }

    suspend fun createNewOrder(jwt: String, userId: Long, orderDto: OrderDto) =
        TormeRioHttpClient.safeApiCallMessage { api().createNewOrder("Bearer $jwt", userId, orderDto) }

    suspend fun updateOrder(jwt: String, userId: Long, orderId: Long, orderDto: OrderDto) =
        TormeRioHttpClient.safeApiCallMessage { api().updateOrder("Bearer $jwt", userId, orderId, orderDto) }

    suspend fun payOrder(jwt: String, userId: Long, orderId: Long, orderAuthTransactionDto: OrderAuthTransactionDto) =
        TormeRioHttpClient.safeApiCallMessage { api().payOrder("Bearer $jwt", userId, orderId, orderAuthTransactionDto) }

    suspend fun onCancelOrder(jwt: String, userId: Long, orderId: Long) =
        TormeRioHttpClient.safeApiCallMessage { api().onCancelOrder("Bearer $jwt", userId, orderId) }

    suspend fun getCouponsByOrder(jwt: String, userId: Long, orderId: Long) =
        TormeRioHttpClient.safeApiCallMessage { api().getCouponsByOrder("Bearer $jwt", userId, orderId) }

    /**
     * This is the only call here using safeApiCall instead of safeApiCallMessage, so its result
     * type differs from the other order calls.
     */
    suspend fun redeemCouponByOrder(jwt: String, userId: Long, orderId: Long, couponId: Long) =
        TormeRioHttpClient.safeApiCall { api().redeemCouponByOrder("Bearer $jwt", userId, orderId, couponId) }
}
