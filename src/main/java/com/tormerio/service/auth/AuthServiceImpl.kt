/*
 * Sends Facebook and Google sign-up requests asynchronously and routes each outcome to the
 * caller's listener. Both methods enqueue a Retrofit call. A transport failure goes to onFailure,
 * and a 2xx response goes to onSuccess unchanged. A non-2xx response has its error body parsed
 * with Jackson into an ErrorResponse for onError, and a parse that throws reaches the listener as
 * onFailure.
 */
package com.tormerio.service.auth

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.auth.AuthHttpClient
import com.tormerio.io.Auth
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthServiceImpl : AuthService {

    companion object {
        fun getInstance() = instance

        /**
         * getInstance and this property return the same lazily created object; the JvmName renames
         * the property's JVM getter so it does not clash with getInstance.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { AuthServiceImpl() }
    }

    override fun signUpFacebook(auth: Auth, signUpServiceListener: AuthService.SignUpServiceListener) {
        AuthHttpClient.INSTANCE.api().signUpFacebook(auth)
            .enqueue(object : Callback<Message<UserAuthenticateResponseDto>> {
                override fun onFailure(call: Call<Message<UserAuthenticateResponseDto>>, t: Throwable) {
                    signUpServiceListener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<UserAuthenticateResponseDto>>,
                    response: Response<Message<UserAuthenticateResponseDto>>
                ) {
                    // isSuccessful is true for status codes 200 through 299, so a 409, for
                    // example, takes the else branch.
                    if (response.isSuccessful)
                        signUpServiceListener.onSuccess(response)
                    else {
                        try {
                            // errorBody() can be null, and string() consumes the body; a body that
                            // is not valid ErrorResponse JSON makes readValue throw, which the
                            // catch turns into onFailure.
                            val errorResponse = ObjectMapper().readValue(
                                response.errorBody()?.string(),
                                ErrorResponse::class.java
                            )
                            signUpServiceListener.onError(errorResponse)
                        } catch (t: Throwable) {
                            // The catch also receives anything thrown by onError itself, so in
                            // that case the listener gets onFailure after onError.
                            signUpServiceListener.onFailure(t)
                        }
                    }
                }
            })
    }

    override fun signUpGoogle(auth: Auth, signUpServiceListener: AuthService.SignUpServiceListener) {
        // Same flow as signUpFacebook, against the Google sign-up endpoint.
        AuthHttpClient.INSTANCE.api().signUpGoogle(auth)
            .enqueue(object : Callback<Message<UserAuthenticateResponseDto>> {
                override fun onFailure(call: Call<Message<UserAuthenticateResponseDto>>, t: Throwable) {
                    signUpServiceListener.onFailure(t)
                }

                override fun onResponse(
                    call: Call<Message<UserAuthenticateResponseDto>>,
                    response: Response<Message<UserAuthenticateResponseDto>>
                ) {
                    if (response.isSuccessful)
                        signUpServiceListener.onSuccess(response)
                    else {
                        try {
                            val errorResponse = ObjectMapper().readValue(
                                response.errorBody()?.string(),
                                ErrorResponse::class.java
                            )
                            signUpServiceListener.onError(errorResponse)
                        } catch (t: Throwable) {
                            signUpServiceListener.onFailure(t)
                        }
                    }
                }
            })
    }
}
