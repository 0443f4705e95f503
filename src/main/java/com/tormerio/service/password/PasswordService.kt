/*
 * Contract for changing a user's password; the outcome goes to a listener typed to MessageEmpty on
 * success or ErrorResponse on failure.
 */
package com.tormerio.service.password

import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.password.NewPassword
import com.tormerio.service.BaseServiceListener

interface PasswordService {

    /** The authorization is passed on as given ("Bearer …"). */
    fun changePassword(authorization: String, userId: Long, newPassword: NewPassword, serviceListener: ChangePasswordServiceListener)

    interface ChangePasswordServiceListener : BaseServiceListener<MessageEmpty, ErrorResponse>
}
