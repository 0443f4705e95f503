/*
 * Reports the result of a user authentication request to the listener. A transport error calls
 * onFailure, a successful response calls onSuccess with the raw Response, and an error status is
 * parsed into an ErrorResponse for onError.
 */
package com.tormerio.service.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAuthenticateCallback(private val userAuthenticateServiceListener : UserService.UserAuthenticateServiceListener) : Callback<Message<UserAuthenticateResponseDto>>{
    override fun onFailure(call: Call<Message<UserAuthenticateResponseDto>>, t: Throwable) {
        userAuthenticateServiceListener.onFailure(t)
    }

    override fun onResponse(call: Call<Message<UserAuthenticateResponseDto>>, response: Response<Message<UserAuthenticateResponseDto>>) {
        // Retrofit treats status codes 200 through 299 as successful, so a 401 or 500 takes the
        // else branch.
        if(response.isSuccessful){
            userAuthenticateServiceListener.onSuccess(response)
        }else{
            try{
                // Each error response gets a new ObjectMapper, so calls share no mapper state.
                val objectMapper = ObjectMapper()
                userAuthenticateServiceListener.onError(objectMapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java))
            }catch (e : Throwable){
                userAuthenticateServiceListener.onFailure(e)
            }
        }
    }
}
