/*
 * Declares callback-based Facebook and Google sign-up, each reporting through a listener whose
 * success carries the user-authentication message and whose error carries an ErrorResponse.
 */
package com.tormerio.service.auth

import com.tormerio.io.Auth
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.service.BaseServiceListener

interface AuthService {
    interface SignUpServiceListener : BaseServiceListener<Message<UserAuthenticateResponseDto>, ErrorResponse>

    fun signUpFacebook(auth: Auth, signUpServiceListener: SignUpServiceListener)
    fun signUpGoogle(auth: Auth, signUpServiceListener: SignUpServiceListener)
}
