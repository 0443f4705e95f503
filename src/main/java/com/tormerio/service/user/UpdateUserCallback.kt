/*
 * Sends the outcome of a Retrofit MessageEmpty call to a UserService.UpdateUserServiceListener.
 * For 2xx codes the Response object itself goes to onSuccess, and transport errors go to
 * onFailure.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserCallback(private val updateUserServiceListener: UserService.UpdateUserServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        updateUserServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {

        if (response.isSuccessful) {
            updateUserServiceListener.onSuccess(response)
        } else {
            // For other codes, the error body is read as text, parsed into ErrorResponse and given
            // to onError. A failure in any of these steps is routed to onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                updateUserServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                updateUserServiceListener.onFailure(e)
            }

        }
    }
}
