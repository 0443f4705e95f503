/*
 * Connects a Retrofit MessageEmpty call to a UserService.SubscribeFirebaseTokenServiceListener.
 * 2xx responses go to onSuccess, and transport errors go to onFailure.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscribeFirebaseTokenCallback(private val serviceListener: UserService.SubscribeFirebaseTokenServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        serviceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
        if (response.isSuccessful) {
            serviceListener.onSuccess(response)
        } else {
            // For a non-2xx status, Jackson maps the error body to ErrorResponse for onError.
            // Reading the body consumes it. Any throwable, including one from onError, falls
            // through to onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                serviceListener.onError(errorResponse)
            } catch (e: Throwable) {
                serviceListener.onFailure(e)
            }
        }
    }

}
