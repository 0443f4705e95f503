/*
 * Hands the result of a Retrofit call for Message<UserAuthenticateResponseDto> to a
 * UserService.SignUpServiceListener. A 2xx response is passed whole to onSuccess, and failures
 * that Retrofit reports go to onFailure.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpCallback(private val signUpServiceListener: UserService.SignUpServiceListener) : Callback<Message<UserAuthenticateResponseDto>> {

    override fun onFailure(call: Call<Message<UserAuthenticateResponseDto>>, t: Throwable) {
        signUpServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<UserAuthenticateResponseDto>>, response: Response<Message<UserAuthenticateResponseDto>>) {

        if (response.isSuccessful) {
            signUpServiceListener.onSuccess(response)
        } else {
            // For other statuses, the error body text is parsed into ErrorResponse for onError. If
            // parsing or onError throws, onFailure gets the throwable.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                signUpServiceListener.onError(errorResponse)

            } catch (e: Throwable) {
                signUpServiceListener.onFailure(e)
            }

        }
    }
}
