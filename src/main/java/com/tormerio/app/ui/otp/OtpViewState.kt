/*
 * Immutable OTP screen state: loading flag, pending intent, binding, user, a resend counter
 * starting at 1, and a login-origin flag.
 */
package com.tormerio.app.ui.otp

import com.tormerio.app.mvi.ViewState
import com.tormerio.io.User

data class OtpViewState(
    val isLoading: Boolean = false,
    val nextIntent: OtpIntent = OtpIntent.NoIntent,
    val dataBinding: OtpDataBinding = OtpDataBinding(),
    val user: User = User(),
    val attemptResendOtp: Int = 1,
    val isFromLogin: Boolean = true,
) : ViewState()
