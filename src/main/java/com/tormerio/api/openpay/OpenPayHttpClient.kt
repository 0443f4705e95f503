/*
 * Keeps one Retrofit for the OpenPay API, built lazily from OpenPayBaseApi's base URL rather than
 * TormeRioApi's, and hands out OpenPayApi implementations from it.
 */
package com.tormerio.api.openpay

import com.tormerio.OpenPayBaseApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class OpenPayHttpClient private constructor() {
    companion object {
        val INSTANCE: OpenPayHttpClient by lazy { OpenPayHttpClient() }
    }

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(OpenPayBaseApi.instance().baseURL)
        .build()
        .retrofit
        .apply { create(OpenPayApi::class.java) }

    fun api(): OpenPayApi = retrofit.create(OpenPayApi::class.java)
    
}
