/*
 * Adapts a Retrofit callback for a call returning MessageEmpty onto a
 * UserService.PhoneVerifyServiceListener. Transport errors go to onFailure, 2xx responses go whole
 * to onSuccess, and other status codes have their error body parsed into ErrorResponse for
 * onError.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPhoneVerifyOtpCallback(private val phoneVerifyServiceListener: UserService.PhoneVerifyServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        phoneVerifyServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {

        if (response.isSuccessful) {
            phoneVerifyServiceListener.onSuccess(response)
        } else {
            // If parsing fails, the catch sends that throwable to onFailure. Because it catches
            // Throwable, the listener can also get onFailure after its own onError throws.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                phoneVerifyServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                phoneVerifyServiceListener.onFailure(e)
            }

        }
    }
}
