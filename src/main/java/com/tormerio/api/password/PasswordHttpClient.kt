/*
 * Keeps one Retrofit client, built on first access to INSTANCE with the base URL read from
 * TormeRioApi.instance(), which must be ready by then. api() creates a PasswordApi proxy from that
 * client on each call.
 */
package com.tormerio.api.password

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient

class PasswordHttpClient private constructor() {
    private val retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit

    init {
        retrofit.create(PasswordApi::class.java)
    }

    fun api(): PasswordApi {
        return retrofit.create(PasswordApi::class.java)
    }

    companion object {
        val INSTANCE: PasswordHttpClient by lazy { PasswordHttpClient() }
    }
}
