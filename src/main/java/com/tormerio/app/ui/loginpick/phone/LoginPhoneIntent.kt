/*
 * Closed set of intents the phone login screen uses; GoToOtp returns inside the view state as
 * nextIntent, carrying the formatted phone for OTP.
 */
package com.tormerio.app.ui.loginpick.phone

import com.tormerio.app.mvi.Intent

sealed class LoginPhoneIntent : Intent() {
    object NoIntent : LoginPhoneIntent()
    object OnViewCreated : LoginPhoneIntent()
    object OnSendOtp : LoginPhoneIntent()
    data class OnPhoneChanged(val phone: String) : LoginPhoneIntent()
    object OnAfterPhoneChanged : LoginPhoneIntent()
    data class GoToOtp(val countryFormatPhone: String) : LoginPhoneIntent()
    data class OnCountrieSelectedIntent22(val position: Int) : LoginPhoneIntent()
}
