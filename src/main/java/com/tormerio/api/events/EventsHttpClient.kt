/*
 * Keeps one lazily created Retrofit for the events endpoint and hands out EventsApi
 * implementations from it.
 */
package com.tormerio.api.events

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class EventsHttpClient private constructor() {
    companion object {
        val INSTANCE: EventsHttpClient by lazy { EventsHttpClient() }
    }

    /**
     * Reads the base URL once, when the singleton is first built.
     */
    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit
        .apply { create(EventsApi::class.java) }

    fun api(): EventsApi = retrofit.create(EventsApi::class.java)
}
