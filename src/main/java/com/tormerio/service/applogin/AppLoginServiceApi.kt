/*
 * Declares a suspending app login whose Retrofit response, carrying the authenticated-user
 * message, is returned wrapped in an ApiResult.
 */
package com.tormerio.service.applogin

import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.applogin.AppLoginDto
import com.tormerio.service.ApiResult

import retrofit2.Response

interface AppLoginServiceApi {
    suspend fun appLogin(appLoginDto: AppLoginDto): ApiResult<Response<Message<UserAuthenticateResponseDto>>>
}
