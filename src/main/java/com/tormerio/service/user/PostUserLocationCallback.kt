/*
 * Forwards the outcome of a Retrofit call returning MessageEmpty to a
 * UserService.PostUserLocationServiceListener. A 2xx response goes unchanged to onSuccess, and a
 * transport error goes to onFailure.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostUserLocationCallback(private val serviceListener: UserService.PostUserLocationServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        serviceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {

        if (response.isSuccessful) {
            serviceListener.onSuccess(response)
        } else {
            try {
                // A new Jackson mapper is made for each error response. A non-2xx body that fails
                // to parse ends in onFailure instead of onError.
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                serviceListener.onError(errorResponse)

            } catch (e: Throwable) {
                serviceListener.onFailure(e)
            }
        }
    }

}
