/*
 * Connects a Retrofit MessageEmpty call to a UserService.PhoneVerifyServiceListener, with one
 * listener method per outcome. Transport errors go to onFailure, 2xx responses to onSuccess, and
 * other status codes to onError once their body parses as ErrorResponse.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneVerifyOtpCallback(private val phoneVerifyServiceListener: UserService.PhoneVerifyServiceListener) : Callback<MessageEmpty> {

    override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
        phoneVerifyServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<MessageEmpty>, response: Response<MessageEmpty>) {

        if (response.isSuccessful) {
            phoneVerifyServiceListener.onSuccess(response)
        } else {
            // If the body isn't valid ErrorResponse JSON, or onError itself throws, the catch
            // sends that throwable to onFailure.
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
