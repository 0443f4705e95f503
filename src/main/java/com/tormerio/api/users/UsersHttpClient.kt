/*
 * Keeps a single lazily created Retrofit, pointed at the base URL TormeRioApi reports at first
 * use. A new UsersApi proxy is created each time api() is called.
 */
package com.tormerio.api.users

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class UsersHttpClient private constructor() {

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build().retrofit

    init {
        retrofit.create(UsersApi::class.java)
    }

    fun api(): UsersApi = retrofit.create(UsersApi::class.java)

    companion object {
        val INSTANCE: UsersHttpClient by lazy { UsersHttpClient() }
    }
}
