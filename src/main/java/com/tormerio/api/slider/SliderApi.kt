/*
 * Declares the single Retrofit endpoint that lists a user's slider items, returning an unstarted
 * Call keyed by the userId path segment.
 */
package com.tormerio.api.slider

import com.tormerio.io.Message
import com.tormerio.io.slider.SliderItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SliderApi {

    @GET("/th-app/users/{userId}/sliders")
    fun getSliderByUser(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long
    ): Call<Message<ArrayList<SliderItem>>>
}
