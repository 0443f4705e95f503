/*
 * Holds one PopupHttpClient, built lazily with a synchronized first access. Its Retrofit base URL
 * comes from TormeRioApi.instance() at that moment, and api() calls create for a fresh PopupApi
 * proxy on each use.
 */
package com.tormerio.api.popups

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient

class PopupHttpClient private constructor() {
    private val retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit

    init {
        retrofit.create(PopupApi::class.java)
    }

    fun api(): PopupApi {
        return retrofit.create(PopupApi::class.java)
    }

    companion object {
        val INSTANCE: PopupHttpClient by lazy { PopupHttpClient() }
    }
}
