/*
 * Defines the closed set of ResultIntent outcomes for phone login, covering phone validation, form
 * validity, OTP sending and country selection; outcomes without data are singleton objects, the
 * rest are data classes.
 */
package com.tormerio.app.ui.loginpick.phone

import com.tormerio.app.mvi.ResultIntent

sealed class LoginPhoneResultIntent : ResultIntent() {

    object OnViewCreateResultIntent : LoginPhoneResultIntent()

    data class ValidPhoneResultIntent(val validPhone: Boolean, val errorText: String?) : LoginPhoneResultIntent()

    data class ValidSignUpFormResultIntent(val isValid: Boolean) : LoginPhoneResultIntent()
    object OnFailureSendOtp : LoginPhoneResultIntent()
    data class OnSuccessSendOtp(val countryFormatPhone: String) : LoginPhoneResultIntent()
    object OnUserNotExistSendOtp : LoginPhoneResultIntent()
    object OnErrorSendOtp : LoginPhoneResultIntent()
    /**
     * The selection may be null and still carries its own validity flag and error text.
     */
    data class CountrieSelectedResultIntent22(
        val countrie22: Countrie22?,
        val isValid: Boolean,
        val textError: String?
    ) : LoginPhoneResultIntent()

}
