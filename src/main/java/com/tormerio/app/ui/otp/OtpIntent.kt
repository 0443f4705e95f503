/*
 * Defines the OTP screen's actions as a closed set of Intent subtypes, so a `when` over OtpIntent
 * can cover every case without an else branch; actions without data are singleton objects, while
 * data classes carry their values.
 */
package com.tormerio.app.ui.otp

import com.tormerio.app.mvi.Intent
import com.tormerio.io.User

sealed class OtpIntent: Intent() {
    object NoIntent: OtpIntent()
    object GoToHome: OtpIntent()
    object GoToWelcome: OtpIntent()
    object ClearOtp: OtpIntent()
    object ResendOtp: OtpIntent()
    object GetUser: OtpIntent()
    object OnEventRegistrationExecuted: OtpIntent()
    /**
     * Carries the user and two flags about which screen led here.
     */
    data class OnCreatedView(
        val user: User,
        val isFromLogin: Boolean,
        val isFromCoupons: Boolean
    ): OtpIntent()

    data class ChangedPhoneNumber(val phoneNumber: String): OtpIntent()
    data class OnOtp1Changed(val text: String): OtpIntent()
    object RequestFocusFirstInput: OtpIntent()
    object SignUpOrLogin: OtpIntent()
    object SendOtp: OtpIntent()
    object SendOtpLogin: OtpIntent()
    object OnErrorSignUp: OtpIntent()
    /**
     * Both error intents carry only the message text to show.
     */
    data class ShowDialogError(val error: String): OtpIntent()
    data class ShowDialogErrorOnSignUp(val error: String): OtpIntent()
    data class CreateClient(val user: User): OtpIntent()
}
