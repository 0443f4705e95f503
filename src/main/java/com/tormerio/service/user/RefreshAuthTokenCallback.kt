/*
 * Delivers the result of a Retrofit call for Message<RefreshTokenResponseDto> to a
 * UserService.RefreshTokenServiceListener. Any 2xx response goes whole to onSuccess, so the
 * listener unwraps the body itself. Other statuses are decoded into ErrorResponse for onError.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.applogin.RefreshTokenResponseDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshAuthTokenCallback(private val refreshTokenServiceListener: UserService.RefreshTokenServiceListener) : Callback<Message<RefreshTokenResponseDto>> {

    override fun onResponse(call: Call<Message<RefreshTokenResponseDto>>, response: Response<Message<RefreshTokenResponseDto>>) {
        if (response.isSuccessful) {
            refreshTokenServiceListener.onSuccess(response)
        } else {
            // Catching Throwable means a malformed error body, or an exception from onError,
            // reaches onFailure in the same way as a network error from Retrofit.
            try {
                val mapper = ObjectMapper()
                val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                refreshTokenServiceListener.onError(errorResponse)
            } catch (e: Throwable) {
                refreshTokenServiceListener.onFailure(e)
            }
        }
    }

    override fun onFailure(call: Call<Message<RefreshTokenResponseDto>>, t: Throwable) {
        refreshTokenServiceListener.onFailure(t)
    }

}
