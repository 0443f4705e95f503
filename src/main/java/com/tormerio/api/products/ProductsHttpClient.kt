/*
 * Holds one lazily built Retrofit for the products endpoints, with the base URL read once from
 * TormeRioApi at construction, and api() creates a fresh ProductsApi proxy on each call.
 */
package com.tormerio.api.products

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class ProductsHttpClient private constructor() {

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build().retrofit

    init {
        retrofit.create(ProductsApi::class.java)
    }

    fun api(): ProductsApi = retrofit.create(ProductsApi::class.java)


    companion object {
        val INSTANCE: ProductsHttpClient by lazy { ProductsHttpClient() }
    }
}
