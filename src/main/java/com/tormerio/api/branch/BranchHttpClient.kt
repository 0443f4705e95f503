/*
 * Keeps one Retrofit for the branch endpoints and hands out BranchApi implementations built from
 * it.
 */
package com.tormerio.api.branch

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient
import retrofit2.Retrofit

class BranchHttpClient private constructor() {
    companion object {
        /**
         * Built on first access under Kotlin's default synchronized lazy mode.
         */
        val INSTANCE: BranchHttpClient by lazy { BranchHttpClient() }
    }

    private val retrofit: Retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit
        .apply { create(BranchApi::class.java) }

    fun api(): BranchApi = retrofit.create(BranchApi::class.java)
}
