/*
 * Implements app login by running the shared HTTP client's Retrofit call inside
 * safeApiCallMessage, and exposes a lazily created singleton.
 */
package com.tormerio.service.applogin

import com.tormerio.api.TormeRioHttpClient
import com.tormerio.io.applogin.AppLoginDto

class AppLoginServiceImpl : AppLoginServiceApi {

    companion object {
        val instance by lazy { AppLoginServiceImpl() }
    }

    override suspend fun appLogin(appLoginDto: AppLoginDto) = TormeRioHttpClient.safeApiCallMessage {
        TormeRioHttpClient.INSTANCE.appLoginApi().appLogin(appLoginDto)
    }
}
