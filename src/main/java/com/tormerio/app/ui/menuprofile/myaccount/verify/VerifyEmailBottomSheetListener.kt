/*
 * These are the callbacks the email-code sheet sends to its host: a resend tap and a completed
 * code.
 */
package com.tormerio.app.ui.menuprofile.myaccount.verify

interface VerifyEmailBottomSheetListener {
    fun onResendEmailClicked()
    fun onCaptureEmailOTP(otp: String)
}
