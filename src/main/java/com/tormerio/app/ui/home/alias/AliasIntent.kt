/*
 * Defines the closed set of alias-screen events sent into the MVI Intent flow. These cover user
 * input and clicks, OTP capture and resend, country selection, and the results of the alias update
 * and phone verification. Being sealed, a `when` over it can be exhaustive.
 */
package com.tormerio.app.ui.home.alias

import com.tormerio.app.mvi.Intent

sealed class AliasIntent : Intent() {
    /**
     * Create screen
     */
    object OnViewCreated : AliasIntent()

    /**
     * 의미없음
     */
    object NoIntent : AliasIntent()

    /**
     * 별명입력변화
     */
    data class OnAliasChanged(val text: String) : AliasIntent()

    /**
     * Carries no text, unlike OnAliasChanged, so a handler must read the alias from state it
     * already holds.
     */
    object OnAfterAliasChanged : AliasIntent()

    /**
     * 전화번호입력변경
     */
    data class OnPhoneChanged(val text: String) : AliasIntent()

    object OnAfterPhoneChanged : AliasIntent()

    object OnSaveClick : AliasIntent()

    object OnBackClick : AliasIntent()

    data class OnCaptureOTP(val otp: String) : AliasIntent()

    object OnSuccessUpdatedAlias : AliasIntent()

    object UpdateUserAlias : AliasIntent()

    object ResendVerifyOTP : AliasIntent()

    /**
     * These result events are objects with no payload, so no error details travel with them.
     */
    object OnPhoneAlreadyExistsResultIntent : AliasIntent()

    object OnUpdateUserErrorResultIntent : AliasIntent()

    object OnGetPhoneVeryOTPErrorResultIntent : AliasIntent()

    object OnPhoneVerifyOTPFailureResultIntent : AliasIntent()

    object OnPhoneVerifyOTPError : AliasIntent()

    /**
     * 전화국가선택
     */
    data class OnCountrieSelectedIntent4(val position: Int) : AliasIntent()
}
