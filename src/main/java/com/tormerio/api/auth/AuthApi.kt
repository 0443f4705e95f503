/*
 * Declares Retrofit endpoints for Facebook and Google sign-up, both posting an Auth body; they
 * return Call objects, so the caller must execute or enqueue them.
 */
package com.tormerio.api.auth

import com.tormerio.io.Auth
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("/th-app/auth/facebook")
    fun signUpFacebook(@Body auth: Auth): Call<Message<UserAuthenticateResponseDto>>
    
    @POST("/th-app/auth/google")
    fun signUpGoogle(@Body auth: Auth): Call<Message<UserAuthenticateResponseDto>>
}
