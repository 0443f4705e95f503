/*
 * A lazily built singleton passes authorization, user id and the new password unchanged to the
 * password API and enqueues the call, so the response reaches the listener through
 * ServiceCallback. No Bearer prefix is added here, so callers must supply the full header value.
 */
package com.tormerio.service.password

import com.tormerio.api.password.PasswordHttpClient
import com.tormerio.io.password.NewPassword
import com.tormerio.service.ServiceCallback

class PasswordServiceImpl private constructor() : PasswordService {

    companion object {
        @get:JvmName("instanceValue")
        val instance: PasswordServiceImpl by lazy { PasswordServiceImpl() }

        fun getInstance() = instance
    }

    override fun changePassword(
        authorization: String,
        userId: Long,
        newPassword: NewPassword,
        serviceListener: PasswordService.ChangePasswordServiceListener
    ) = PasswordHttpClient.INSTANCE.api().changePassword(authorization, userId, newPassword).enqueue(ServiceCallback(serviceListener))
}
