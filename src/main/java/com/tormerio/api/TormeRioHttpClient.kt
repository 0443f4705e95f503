/*
 * Builds one lazily created Retrofit holder for the API base URL and hands out service proxies for
 * login, orders and feedback. The companion's two suspend helpers run a call and sort its Response
 * into ApiResult outcomes: Success, SuccessEmpty, Error parsed from the error body with Jackson,
 * or Failure when that parsing throws. safeApiCallMessage also treats a Message whose data is null
 * as empty.
 */
package com.tormerio.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.TormeRioApi
import com.tormerio.api.applogin.AppLoginApi
import com.tormerio.api.feedback.FeedbackApi
import com.tormerio.api.orders.OrdersApi
import com.tormerio.api.products.ProductsApi
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.service.ApiResult
import retrofit2.Response
import retrofit2.Retrofit

class TormeRioHttpClient private constructor() {

    /**
     * The base URL is read once, when the singleton is first built, so later changes to
     * TormeRioApi's baseURL are not seen here.
     */
    private val retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build().getRetrofit()
    
    init {
        retrofit.create(ProductsApi::class.java)
    }

    /**
     * Each accessor calls retrofit.create anew rather than keeping a stored proxy.
     */
    fun appLoginApi(): AppLoginApi = retrofit.create(AppLoginApi::class.java)
    fun ordersApi(): OrdersApi = retrofit.create(OrdersApi::class.java)
    fun feedbackApi(): FeedbackApi = retrofit.create(FeedbackApi::class.java)
    
    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
        // client.
        val INSTANCE : TormeRioHttpClient by lazy {
            TormeRioHttpClient()
        }
        
        suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): ApiResult<Response<T>> {
            // Exceptions thrown by the call itself, such as network errors, are not caught here
            // and reach the caller.
            val response = call.invoke()
            return if (response.isSuccessful) {
                // Example: a 200 whose body is MessageEmpty, a 204, or a null body all yield
                // SuccessEmpty.
                if (response.code() != 204 && response.body() != null) {
                    if (response.body() is MessageEmpty) {
                        ApiResult.SuccessEmpty()
                    } else {
                        ApiResult.Success(response)
                    }
                } else {
                    ApiResult.SuccessEmpty()
                }
            } else try {
                // An error body that is absent or cannot be parsed as ErrorResponse makes this
                // throw, which ends as Failure.
                val mapper = ObjectMapper()
                val error =
                    mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                ApiResult.Error(error!!)
            } catch (e: Throwable) {
                ApiResult.Failure(e)
            }
        }
    
        suspend fun <T : Any> safeApiCallMessage(call: suspend () -> Response<Message<T>>): ApiResult<Response<Message<T>>> {
            val response = call.invoke()
            return if (response.isSuccessful) {
                // Example: a 200 whose Message has null data gives SuccessEmpty, not Success.
                if (response.code() != 204 && response.body() != null && response.body()?.data != null) ApiResult.Success(response)
                else ApiResult.SuccessEmpty()
            } else try {
                val mapper = ObjectMapper()
                val error =
                    mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                ApiResult.Error(error!!)
            } catch (e: Throwable) {
                ApiResult.Failure(e)
            }
        }
    }
}
