/*
 * Declares the Retrofit endpoints for products and their categories, which ProductsHttpClient
 * turns into a callable implementation. Every method passes the caller's Authorization value
 * through as a header. The three suspend methods return the Response directly inside a coroutine.
 */
package com.tormerio.api.products

import com.tormerio.io.Message
import com.tormerio.io.products.CategoryDto
import com.tormerio.io.products.ProductDto
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    /**
     * Returns an unstarted Call. A null search is left out of the query string, so only branchId
     * is sent.
     */
    @GET("/th-app/products/all")
    fun getAllProducts(
        @Header("Authorization") authorization: String,
        @Query("search") search: String?,
        @Query("branchId") branchId: Long
    ): Call<Message<ArrayList<ProductDto>>>

    @GET("/th-app/products/categories/{categoryId}")
    suspend fun getProductsByCategory(
        @Header("Authorization") authorization: String,
        @Path("categoryId") categoryId: Long,
        @Query("branchId") branchId: Long
    ): Response<Message<List<ProductDto>>>

    @GET("/th-app/products/categories")
    suspend fun fetchAllCategories(
        @Header("Authorization") authorization: String,
    ): Response<Message<ArrayList<CategoryDto>>>

    @GET("/th-app/products/{productId}")
    suspend fun getProductById(
        @Header("Authorization") authorization: String,
        @Path("productId") productId: Long,
    ): Response<Message<ProductDto>>
}
