/*
 * Defines every event the account screen feeds to its MVI logic: load and lifecycle signals,
 * per-field edits, spinner picks by position, OTP capture and verification outcomes, duplicate
 * email or phone results, image change and save.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import com.tormerio.app.mvi.Intent
import okhttp3.MultipartBody

sealed class MyAccountIntent : Intent() {

    object NoIntent : MyAccountIntent()
    object OnCreatedViewIntent : MyAccountIntent()
    object GetUser : MyAccountIntent()
    object OnSaveChangesClicked : MyAccountIntent()
    object OnVerifyPhoneClicked : MyAccountIntent()
    object OnPhoneAlreadyExists : MyAccountIntent()
    object OnVerifyEmailClicked : MyAccountIntent()
    object OnEmailAlreadyExists : MyAccountIntent()
    object OnEmailAndPhoneAlreadyExists : MyAccountIntent()

    /**
     * Carry the code the user entered for phone or email verification.
     */
    data class OnCapturePhoneOTP(val otp:String) : MyAccountIntent()
    data class OnCaptureEmailOTP(val otp:String) : MyAccountIntent()

    /**
     * Each text-changed event carries the field's current text; the payload-free object after it
     * marks the edit as finished.
     */
    data class OnEmailTextChanged(val email: String) : MyAccountIntent()
    object OnAfterEmailChanged : MyAccountIntent()

    data class OnNamesTextChanged(val names: String) : MyAccountIntent()
    object OnAfterNamesChanged : MyAccountIntent()

    data class OnSurnamesTextChanged(val surnames: String) : MyAccountIntent()
    object OnAfterSurnamesChanged : MyAccountIntent()

    data class OnPhoneTextChanged(val phone: String) : MyAccountIntent()
    object OnAfterPhoneChanged : MyAccountIntent()

    data class OnBirthDateTextChanged(val birthday: String) : MyAccountIntent()
    object OnAfterBirthDateChanged : MyAccountIntent()

    /**
     * Selections carry the list position, not the value, so the receiver maps the index to its own
     * list.
     */
    data class OnGenderSelectedIntent(val position: Int) : MyAccountIntent()
    data class OnCountrieSelectedIntent(val position: Int) : MyAccountIntent()
    data class OnCountrieSelectedIntent22(val position: Int) : MyAccountIntent()
    data class OnCountrieSelectedIntent3(val position: Int) : MyAccountIntent()
    object OnValidateForm : MyAccountIntent()

    object OnEmailVeryOTPSuccessIntent : MyAccountIntent()
    object OnPhoneVeryOTPSuccessIntent : MyAccountIntent()

    object OnEmailVeryOTPErrorIntent : MyAccountIntent()
    object OnPhoneVeryOTPErrorIntent : MyAccountIntent()

    /**
     * The picked image arrives already wrapped as a multipart part.
     */
    data class OnImageChangedIntent(val file: MultipartBody.Part): MyAccountIntent()
    object UpdateUser: MyAccountIntent()
}
