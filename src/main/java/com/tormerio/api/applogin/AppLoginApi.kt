/*
 * Declares the Retrofit suspend endpoint that posts login details and returns the raw Response
 * wrapping a Message of the authentication result.
 */
package com.tormerio.api.applogin

import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.applogin.AppLoginDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppLoginApi {
    @POST("/th-app/auth/login")
    suspend fun appLogin(@Body appLoginDto: AppLoginDto): Response<Message<UserAuthenticateResponseDto>>
}
