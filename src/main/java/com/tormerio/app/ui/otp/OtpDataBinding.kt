/*
 * Holds the display state of a six-field one-time-code screen: the digit entries, validity flag,
 * error text, formatted message and resend and change-phone settings.
 */
package com.tormerio.app.ui.otp

import android.text.SpannableStringBuilder

data class OtpDataBinding(
    val isValidFieldOtp: Boolean = false,
    var otp1: String = "",
    var otp2: String = "",
    var otp3: String = "",
    var otp4: String = "",
    var otp5: String = "",
    var otp6: String = "",
    var msgErrorOtp: String? = null,
    val msgOtp: SpannableStringBuilder = SpannableStringBuilder(),
    val isEnableResendButton: Boolean = true,
    val labelResendOtpButton: String = "",
    val visibleChangePhoneButton: Int = 0,
    val visibleMessageMaxAttemptResendOtp: Int = 8
)
