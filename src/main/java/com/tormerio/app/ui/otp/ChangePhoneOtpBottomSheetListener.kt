/*
 * Callback through which the phone-change bottom sheet returns an edited number.
 */
package com.tormerio.app.ui.otp

interface ChangePhoneOtpBottomSheetListener {
    fun onChangePhoneNumber(phoneNumber: String)
}
