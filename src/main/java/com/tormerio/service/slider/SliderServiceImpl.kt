/*
 * Fetches a user's slider items over HTTP and routes each asynchronous result to one of three
 * listener callbacks. A 2xx response goes whole to onSuccess, any other status has its error body
 * parsed into ErrorResponse for onError, and call or parse failures go to onFailure.
 */
package com.tormerio.service.slider

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.slider.SliderHttpClient
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.slider.SliderItem

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SliderServiceImpl private constructor() : SliderService {
    
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the private constructor runs only once, on
         * first access.
         */
        val instance: SliderServiceImpl by lazy {
            SliderServiceImpl()
        }
    }
    
    override fun getSliderByUser(
        jwtSession: String,
        userId: Long,
        serviceListener: SliderService.GetSliderServiceListener,
    ) {
        // The token gets a Bearer prefix here, so jwtSession should be the bare token.
        SliderHttpClient.INSTANCE.api().getSliderByUser("Bearer $jwtSession", userId)
            .enqueue(object : Callback<Message<ArrayList<SliderItem>>> {
                override fun onFailure(call: Call<Message<ArrayList<SliderItem>>>, t: Throwable) {
                    serviceListener.onFailure(t)
                }
                
                override fun onResponse(
                    call: Call<Message<ArrayList<SliderItem>>>,
                    response: Response<Message<ArrayList<SliderItem>>>,
                ) {
                    if (response.isSuccessful) {
                        serviceListener.onSuccess(response)
                    } else {
                        try {
                            // A new ObjectMapper is built for each error; a 500 with a JSON error
                            // body ends in onError, while a body that will not parse goes to the
                            // catch.
                            val errorResponse = ObjectMapper().readValue(
                                response.errorBody()?.string(),
                                ErrorResponse::class.java
                            )
                            serviceListener.onError(errorResponse)
                        } catch (e: Throwable) {
                            serviceListener.onFailure(e)
                        }
                    }
                }
            })
    }
}
