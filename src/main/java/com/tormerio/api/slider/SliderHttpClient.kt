/*
 * Lazily builds one shared Retrofit with TormeRioApi's base URL and hands out SliderApi proxies, a
 * new one per api() call, all sharing that Retrofit.
 */
package com.tormerio.api.slider

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class SliderHttpClient private constructor() {

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build().retrofit

    init {
        retrofit.create(SliderApi::class.java)
    }

    fun api(): SliderApi = retrofit.create(SliderApi::class.java)

    companion object {
        val INSTANCE: SliderHttpClient by lazy { SliderHttpClient() }
    }
}
