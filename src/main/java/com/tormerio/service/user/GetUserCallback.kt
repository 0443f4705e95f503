/*
 * Passes the result of a Retrofit call for a Message<User> to a
 * UserService.GetUserServiceListener. A 2xx response goes unopened to onSuccess, and a network
 * failure goes to onFailure.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserCallback(private val serviceListener: UserService.GetUserServiceListener) : Callback<Message<User>> {

    override fun onFailure(call: Call<Message<User>>, t: Throwable) {
        serviceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<User>>, response: Response<Message<User>>) {

        if (response.isSuccessful) {
            serviceListener.onSuccess(response)
        } else {
            try {
                val mapper = ObjectMapper()
                // For a non-2xx status, the raw error body is read once as text and mapped by
                // Jackson to ErrorResponse.
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                serviceListener.onError(errorResponse)

            } catch (e: Throwable) {
                serviceListener.onFailure(e)
            }
        }
    }

}
