/*
 * Keeps one PostsHttpClient created on first access to INSTANCE. Its Retrofit base URL is taken
 * from TormeRioApi.instance() at that point, and api() builds a new PostsApi proxy on each call.
 */
package com.tormerio.api.posts

import com.tormerio.TormeRioApi
import com.tormerio.api.HttpClient

class PostsHttpClient private constructor() {
    private val retrofit = HttpClient.Builder()
        .baseUrl(TormeRioApi.instance().baseURL)
        .build()
        .retrofit

    init {
        retrofit.create(PostsApi::class.java)
    }

    fun api(): PostsApi {
        return retrofit.create(PostsApi::class.java)
    }

    companion object {
        val INSTANCE: PostsHttpClient by lazy { PostsHttpClient() }
    }
}
