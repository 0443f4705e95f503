/*
 * Callbacks the verify-phone sheet fires for resend taps and entered codes.
 */
package com.tormerio.app.ui.menuprofile.myaccount.verify

interface VerifyPhoneBottomSheetListener {
    fun onResendPhoneClicked()
    fun onCapturePhoneOTP(otp: String)
}
