/*
 * Passes the outcome of a Retrofit call for a Message<Boolean> to a
 * UserService.SearchPhoneServiceListener. On a 2xx status the whole Response reaches onSuccess, so
 * the listener reads the Boolean itself.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPhoneCallback(private val searchPhoneServiceListener: UserService.SearchPhoneServiceListener) : Callback<Message<Boolean>> {

    override fun onFailure(call: Call<Message<Boolean>>, t: Throwable) {
        searchPhoneServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<Boolean>>, response: Response<Message<Boolean>>) {

        if (response.isSuccessful) {
            searchPhoneServiceListener.onSuccess(response)
        } else {
            // For other statuses, the error JSON becomes an ErrorResponse for onError. A parse
            // failure goes to onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                searchPhoneServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                searchPhoneServiceListener.onFailure(e)
            }

        }
    }
}
