/*
 * Declares the Retrofit call that posts a NewPassword body for the given userId with the caller's
 * Authorization header. The returned Call sends nothing until it is executed or enqueued.
 */
package com.tormerio.api.password

import com.tormerio.io.MessageEmpty
import com.tormerio.io.password.NewPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PasswordApi {
    @POST("/th-app/users/{userId}/change-password")
    fun changePassword(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body newPassword: NewPassword
    ): Call<MessageEmpty>
}
