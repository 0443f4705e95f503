package com.tormerio.app.ui.branches.branch

import com.tormerio.session.core.Session
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session's bearer token to every request of the client it is added to.
 */
class ClientInterceptor : Interceptor {
    /**
     * The token is read on every request, so a new session's token is used without rebuilding the
     * client.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("authorization", "Bearer ${Session.getInstance().jwt}")
                .build()
        )
}
