/*
 * Maps a Retrofit MessageEmpty call onto a UserService.SaveCardServiceListener. Transport errors
 * go to onFailure, 2xx responses to onSuccess, and other status codes to onError.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveCardTormeRioCallback(private val saveCardServiceListener: UserService.SaveCardServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        saveCardServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {
        if (response.isSuccessful) {
            saveCardServiceListener.onSuccess(response)
        } else {
            // The error body is read as a string, which consumes it, and Jackson then parses it
            // into ErrorResponse. Any throwable here goes to onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                saveCardServiceListener.onError(errorResponse)
            } catch (e: Throwable) {
                saveCardServiceListener.onFailure(e)
            }
        }
    }

}
