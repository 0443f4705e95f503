/*
 * Keeps one Retrofit, built on first access of INSTANCE with TormeRioApi's base URL, and hands out
 * NotificationsApi implementations.
 */
package com.tormerio.api.notifications

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class NotificationsHttpClient private constructor() {
    companion object {
        val INSTANCE: NotificationsHttpClient by lazy { NotificationsHttpClient() }
    }

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit
        .apply { create(NotificationsApi::class.java) }

    /**
     * Each call creates a new proxy over the same shared Retrofit.
     */
    fun api(): NotificationsApi = retrofit.create(NotificationsApi::class.java)
}
