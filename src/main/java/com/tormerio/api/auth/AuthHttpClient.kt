/*
 * Holds one lazily built Retrofit instance for the API base URL and returns AuthApi proxies from
 * it. The init block creates one proxy and discards it, and api() creates a fresh one on each
 * call.
 */
package com.tormerio.api.auth

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class AuthHttpClient private constructor() {
    
    private val retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build().getRetrofit()
    
    init {
        retrofit.create(AuthApi::class.java)
    }
    
    fun api(): AuthApi = retrofit.create(AuthApi::class.java)
    
    companion object {
        val INSTANCE : AuthHttpClient by lazy {
            AuthHttpClient()
        }
    }
}
