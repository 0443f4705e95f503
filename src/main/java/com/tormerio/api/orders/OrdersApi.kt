/*
 * Declares the Retrofit endpoints for a user's orders: create, update, fetch, history, pay,
 * cancel, the in-progress order, and the coupons linked to an order. Every call sends the
 * Authorization header value exactly as passed. Every call also fills userId, plus orderId or
 * couponId where declared, into the URL path. As suspend functions returning Response, they must
 * run inside a coroutine. The Response carries the HTTP status next to the Message or MessageEmpty
 * body, so callers check success on it.
 */
package com.tormerio.api.orders

import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.charges.AuthTransactionDto
import com.tormerio.io.coupons.CouponDto
import com.tormerio.io.orders.OrderAuthTransactionDto
import com.tormerio.io.orders.OrderDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {

    @POST("/th-app/users/{userId}/orders")
    suspend fun createNewOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body orderDto: OrderDto
    ): Response<Message<OrderDto>>

    /**
     * Updating uses POST on the order's own path and sends the whole OrderDto as the body, with
     * the same reply type as creation.
     */
    @POST("/th-app/users/{userId}/orders/{orderId}")
    suspend fun updateOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long,
        @Body orderDto: OrderDto,
    ): Response<Message<OrderDto>>

    @GET("/th-app/users/{userId}/orders/{orderId}")
    suspend fun fetchOrderById(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long
    ): Response<Message<OrderDto>>

    /**
     * When target is null, Retrofit leaves the query parameter out of the URL, so the request
     * carries no target filter.
     */
    @GET("/th-app/users/{userId}/orders")
    suspend fun getOrderHistory(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Query(value = "target") target: String?
    ): Response<Message<List<OrderDto>>>

    /**
     * The OrderAuthTransactionDto is the request body, and the reply wraps an AuthTransactionDto
     * rather than an OrderDto.
     */
    @POST("/th-app/users/{userId}/orders/{orderId}/paid")
    suspend fun payOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long,
        @Body authPayOrder: OrderAuthTransactionDto,
    ): Response<Message<AuthTransactionDto>>

    @POST("/th-app/users/{userId}/orders/{orderId}/cancel")
    suspend fun onCancelOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long
    ): Response<Message<OrderDto>>

    /**
     * Redeeming is a GET with no body, and its reply is a MessageEmpty, so the outcome is read
     * from the status and that wrapper.
     */
    @GET("/th-app/users/{userId}/orders/{orderId}/coupons/{couponId}/redeem")
    suspend fun redeemCouponByOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long,
        @Path(value = "couponId") couponId: Long
    ): Response<MessageEmpty>

    @GET("/th-app/users/{userId}/orders/{orderId}/coupons")
    suspend fun getCouponsByOrder(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "orderId") orderId: Long
    ): Response<Message<List<CouponDto>>>

    /**
     * Takes no orderId; the returned order is chosen only from the userId in the path.
     */
    @GET("/th-app/users/{userId}/orders/in-progress")
    suspend fun geCurrentOrderInProgressByUser(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long
    ): Response<Message<OrderDto>>

}
