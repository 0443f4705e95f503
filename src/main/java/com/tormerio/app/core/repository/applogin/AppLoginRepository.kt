/*
 * Turns the login service's ApiResult into an LceRepository result for callers, through one shared
 * instance that is created lazily. A success payload is cast to a Retrofit Response wrapping a
 * Message, and that message's data is cast to the authenticate response. Failure and empty success
 * both become NoContent, so the Failure's throwable is not passed on.
 */
package com.tormerio.app.core.repository.applogin

import com.tormerio.app.core.repository.LceRepository
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.applogin.AppLoginDto
import com.tormerio.service.ApiResult
import com.tormerio.service.applogin.AppLoginServiceImpl
import retrofit2.Response

class AppLoginRepository {

    companion object {
        fun getInstance() = instance

        @get:JvmName("instanceValue")
        val instance: AppLoginRepository by lazy { AppLoginRepository() }
    }

    private val appLoginServiceImpl = AppLoginServiceImpl.instance

    suspend fun appLogin(appLoginDto: AppLoginDto): LceRepository<UserAuthenticateResponseDto> {
        val result = appLoginServiceImpl.appLogin(appLoginDto)
        return when (result) {
            is ApiResult.Success -> {
                val response: Response<Message<*>> = result.payload as Response<Message<*>>
                // A null body or null data gives Content holding null, not NoContent.
                LceRepository.Content(response.body()?.data as UserAuthenticateResponseDto?)
            }
            is ApiResult.Error -> {
                LceRepository.Error(result.error)
            }
            is ApiResult.Failure -> LceRepository.NoContent
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
        }
    }
}
