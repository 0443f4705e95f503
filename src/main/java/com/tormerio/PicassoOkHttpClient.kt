package com.tormerio

import com.tormerio.session.core.Session
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object PicassoOkHttpClient {

    /**
     * Read once when this object is first touched, so TormeRioApi.init() must already have run
     * or this throws.
     */
    val URL_AVATAR_PROFILE: String = "${TormeRioApi.instance().baseURL}/th/attachments/show-files"
    const val QUERY_PARAMETER_SEARCH = "search"

    /**
     * Each call builds a new client, and the search value is fixed for every request that client
     * makes.
     */
    @JvmStatic
    fun getPicassoClient(srcAvatarProfile: String): OkHttpClient {

        // Appends the avatar search parameter and the session bearer token to every request
        val picassoClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(
            object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The token is read per request, so a refreshed session JWT applies without
                    // rebuilding the client.
                    val request: Request = chain.request()
                    val url: HttpUrl =
                        request.url.newBuilder().addQueryParameter(QUERY_PARAMETER_SEARCH, srcAvatarProfile).build()
                    return chain.proceed(
                        request.newBuilder()
                            .url(url)
                            .addHeader("Authorization", "Bearer ${Session.getInstance().jwt}")
                            .build()
                    )
                }
            }
        ).build()
        return picassoClient
    }
}
