/*
 * Defines the closed set of results the OTP screen's MVI flow can carry, as subtypes of
 * ResultIntent. Data classes carry the values a result needs, such as the user, the formatted OTP
 * message or the resend button state. Objects mark outcomes that have no payload. Because the
 * class is sealed, a `when` over it can be checked for exhaustiveness, so adding a subtype makes
 * every such `when` handle it.
 */
package com.tormerio.app.ui.otp

import android.text.SpannableStringBuilder

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.User

sealed class OtpResultIntent : ResultIntent() {
    /**
     * nextIntent holds an OtpIntent next to the screen data, so this result can carry a follow-up
     * intent for the flow.
     */
    data class OnCreatedViewResultIntent(
        val user: User,
        val msgOtp: SpannableStringBuilder,
        val isFromLogin: Boolean,
        val nextIntent: OtpIntent,
        val visibleChangePhoneButton: Int
    ) : OtpResultIntent()

    data class CreateClient(val user: User) : OtpResultIntent()

    data class OnChangedPhoneResultIntent(val newPhoneNumber: String) : OtpResultIntent()

    data class OnResendOtpResultIntent(val nextIntent: OtpIntent) : OtpResultIntent()
    /**
     * Holds the resend button's label, its enabled flag and the attempt count together with the
     * visibility of the max-attempt message, so one result updates all of them at once.
     */
    data class OnResendTimerOtpResultIntent(
        val labelResendOtpButton: String,
        val enableResendOtpButton: Boolean,
        val attemptResendOtp: Int,
        val visibleMessageMaxAttemptResendOtp: Int
    ) : OtpResultIntent()

    data class ValidOtpResultIntent(val isValidFieldOtp: Boolean) : OtpResultIntent()

    object OnClearOtp : OtpResultIntent()

    /**
     * Each operation has Success, Error and Failure outcomes. The Firebase token subscription has
     * only Success and Error, each split by destination.
     */
    object OnSuccessSendOtp : OtpResultIntent()
    object OnErrorSendOtp : OtpResultIntent()
    object OnFailureSendOtp : OtpResultIntent()
    object OnSuccessSignUp : OtpResultIntent()
    object OnErrorSignUp : OtpResultIntent()
    object OnFailureSignUp : OtpResultIntent()
    object OnSuccessUserAuthenticate : OtpResultIntent()
    object OnErrorUserAuthenticate : OtpResultIntent()
    object OnFailureUserAuthenticate : OtpResultIntent()
    object OnSuccessGetUser : OtpResultIntent()
    object OnErrorGetUser : OtpResultIntent()
    object OnFailureGetUser : OtpResultIntent()
    object OnSuccessSubscribeFirebaseTokenGoWelcome : OtpResultIntent()
    object OnErrorSubscribeFirebaseTokenGoWelcome : OtpResultIntent()
    object OnSuccessSubscribeFirebaseTokenGoHome : OtpResultIntent()
    object OnErrorSubscribeFirebaseTokenGoHome : OtpResultIntent()
    object OnEventRegistrationExecuted : OtpResultIntent()

    /**
     * Both error results carry their message as a String. The SignUp variant keeps sign-up errors
     * apart from other errors.
     */
    data class ShowDialogError(val error: String) : OtpResultIntent()
    data class ShowDialogErrorOnSignUp(val error: String) : OtpResultIntent()
}
