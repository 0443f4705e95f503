/*
 * Turns the result of a Retrofit Message<Boolean> call into calls on a
 * UserService.SendOtpServiceListener. Network errors reach onFailure and 2xx responses reach
 * onSuccess unchanged. Non-2xx responses reach onError once their body parses as ErrorResponse.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendOtpCallback(private val sendOtpServiceListener: UserService.SendOtpServiceListener) : Callback<Message<Boolean>> {

    override fun onFailure(call: Call<Message<Boolean>>, t: Throwable) {
        sendOtpServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<Boolean>>, response: Response<Message<Boolean>>) {

        if (response.isSuccessful) {
            sendOtpServiceListener.onSuccess(response)
        } else {
            // An error body that can't be parsed, or an exception thrown from onError, is reported
            // through onFailure.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                sendOtpServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                sendOtpServiceListener.onFailure(e)
            }

        }
    }
}
