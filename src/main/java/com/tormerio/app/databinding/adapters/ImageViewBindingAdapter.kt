package com.tormerio.app.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Cache
import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.tormerio.TormeRioApi
import com.tormerio.session.core.Session

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object ImageViewBindingAdapter {

    private var picasso: Picasso? = null

    @BindingAdapter("bind:src")
    @JvmStatic
    fun setImageUri(view: ImageView, drawableId: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, drawableId));
    }

    @BindingAdapter(
        value = ["bind:imageUrl", "bind:error", "bind:placeholder", "bind:loadCallback"],
        requireAll = false
    )
    @JvmStatic
    fun loadImageWithToken(
        view: ImageView,
        url: String?,
        errorDrawableId: Drawable?,
        placeholderDrawableId: Drawable?,
        callback: Callback?
    ) {

        // A null url leaves the view untouched: no placeholder is shown and nothing is loaded.
        url?.let {
            val interceptor = HttpLoggingInterceptor()

            // Image requests carry the session token as a bearer header. The client is built only
            // for the loader's first bind.
            val client by lazy {
                OkHttpClient.Builder().addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response =
                        chain.proceed(
                            chain.request().newBuilder().addHeader(
                                "authorization",
                                "Bearer ${Session.instance.jwt}"
                            ).build()
                        )
                }).addInterceptor(interceptor).build()
            }

            // The url is appended to the search parameter as given, without encoding.
            // One loader serves every bind. It keeps no memory cache, so each bind loads its image
            // as a fresh loader would.
            val builder = (picasso ?: Picasso
                .Builder(view.context.applicationContext)
                .downloader(OkHttp3Downloader(client))
                .memoryCache(Cache.NONE)
                .build().also { picasso = it })
                .load(
                    "${TormeRioApi.instance().baseURL}/th/attachments/show-files?search=" + it
                ).noFade()
            placeholderDrawableId?.let { builder.placeholder(it) }
            errorDrawableId?.let { builder.error(it) }
            // With a callback, success or error is reported to it; otherwise the load runs without
            // notification.
            callback?.let { builder.into(view, it) } ?: builder.into(view)
        }
    }


}
