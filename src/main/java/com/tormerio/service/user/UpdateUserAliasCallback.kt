/*
 * Relays the result of a Retrofit MessageEmpty call to a
 * UserService.UpdateUserAliasServiceListener. Network errors go to onFailure and 2xx responses to
 * onSuccess. Other codes go to onError with the error body parsed into ErrorResponse.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserAliasCallback(private val updateUserAliasServiceListener: UserService.UpdateUserAliasServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        updateUserAliasServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {

        if (response.isSuccessful) {
            updateUserAliasServiceListener.onSuccess(response)
        } else {
            // If the error body can't be parsed, or onError throws, the caught throwable goes to
            // onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                updateUserAliasServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                updateUserAliasServiceListener.onFailure(e)
            }

        }
    }
}
