/*
 * Forwards product and category requests to the products HTTP API, putting "Bearer " before the
 * session token on each call. Three suspend methods pass their call to
 * TormeRioHttpClient.safeApiCallMessage or safeApiCall and return the resulting ApiResult.
 * getAllProducts instead enqueues the call and reports back through a listener. One shared
 * instance is created lazily by the companion object.
 */
package com.tormerio.service.products

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.TormeRioHttpClient
import com.tormerio.api.products.ProductsHttpClient
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.products.CategoryDto
import com.tormerio.io.products.ProductDto
import com.tormerio.service.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

internal class ProductsServiceApiImpl : ProductsService {

    companion object {
        fun getInstance() = instance

        /**
         * Renaming the getter to instanceValue on the JVM stops it from clashing with
         * getInstance(). The Kotlin lazy delegate is synchronized by default, so concurrent first
         * access still builds one instance.
         */
        @get:JvmName("instanceValue")
        val instance by lazy {
            ProductsServiceApiImpl()
        }
    }

    /**
     * The token is sent as "Bearer <jwtSession>"; an empty token still yields the bare prefix.
     */
    override suspend fun fetchAllCategories(jwtSession: String): ApiResult<Response<Message<ArrayList<CategoryDto>>>> =
        TormeRioHttpClient.safeApiCallMessage {
            ProductsHttpClient.INSTANCE.api().fetchAllCategories(authorization = "Bearer $jwtSession")
        }

    override suspend fun getProductsByCategory(
        jwtSession: String,
        categoryId: Long,
        branchId: Long
    ): ApiResult<Response<Message<List<ProductDto>>>> =
        TormeRioHttpClient.safeApiCallMessage {
            ProductsHttpClient.INSTANCE.api().getProductsByCategory(authorization = "Bearer $jwtSession",
                categoryId = categoryId,
                branchId = branchId)
        }

    /**
     * Returns at once; the result arrives later through exactly one of the listener's callbacks.
     */
    override fun getAllProducts(
        jwtSession: String,
        search: String?,
        branchId: Long,
        serviceListener: ProductsService.GetAllProductsServiceListener
    ) {
        ProductsHttpClient
            .INSTANCE
            .api()
            .getAllProducts(
                "Bearer $jwtSession",
                search,
                branchId
            )
            .enqueue(
                object : Callback<Message<ArrayList<ProductDto>>> {
                    // Retrofit calls this when the request could not be carried out or its
                    // response could not be processed.
                    override fun onFailure(
                        call: Call<Message<ArrayList<ProductDto>>>,
                        t: Throwable
                    ) {
                        serviceListener.onFailure(t)
                    }

                    override fun onResponse(
                        call: Call<Message<ArrayList<ProductDto>>>,
                        response: Response<Message<ArrayList<ProductDto>>>
                    ) {
                        // Only 2xx status codes count as successful; every other code goes to the
                        // error branch.
                        if (response.isSuccessful)
                            serviceListener.onSuccess(response)
                        else {
                            // If reading or parsing the error body throws, the listener gets
                            // onFailure instead of onError.
                            try {
                                val objectMapper = ObjectMapper()
                                serviceListener.onError(
                                    objectMapper.readValue(
                                        response.errorBody()?.string(),
                                        ErrorResponse::class.java
                                    )
                                )
                            } catch (t: Throwable) {
                                serviceListener.onFailure(t)
                            }
                        }
                    }

                }
            )
    }

    /**
     * Unlike the other suspend methods, this one uses safeApiCall rather than safeApiCallMessage.
     */
    override suspend fun getProductById(
        jwtSession: String,
        productId: Long
    ) : ApiResult<Response<Message<ProductDto>>> =
        TormeRioHttpClient.safeApiCall {
            ProductsHttpClient.INSTANCE.api().getProductById(authorization = "Bearer $jwtSession",
                productId = productId)
        }

}
