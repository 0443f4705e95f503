/*
 * Defines the closed set of results the alias screen can produce: view creation, button clicks,
 * field and form validation, and the success, error or failure outcome of each user update, alias
 * update and phone OTP request or check. Being sealed, a `when` over these cases can be
 * exhaustive. Singleton objects carry no data, while the data classes carry a validity flag and,
 * for field checks, optional error text.
 */
package com.tormerio.app.ui.home.alias

import android.content.Intent

sealed class AliasResultIntent : Intent() {

    object OnViewCreatedResultIntent : AliasResultIntent()

    /**
     * The selected country may be null, and error text is a separate nullable field rather than
     * implied by the flag.
     */
    data class CountrieSelectedResultIntent4(val countrie4: Countrie4?, val isValid: Boolean, val textError: String?) : AliasResultIntent()
    data class ValidAliasResultIntent(val isValid: Boolean, val textError: String?) : AliasResultIntent()
    data class ValidPhoneResultIntent(val isValid: Boolean, val textError: String?) : AliasResultIntent()

    data class ValidFormResultIntent(val isValid: Boolean) : AliasResultIntent()

    object OnSaveClick : AliasResultIntent()

    object OnBackClick : AliasResultIntent()

    object OnUpdateUserSuccessResultIntent : AliasResultIntent()
    object OnUpdateUserErrorResultIntent : AliasResultIntent()
    object OnUpdateUserFailureResultIntent : AliasResultIntent()

    object OnPhoneAlreadyExistsResultIntent : AliasResultIntent()

    object OnGetPhoneVeryOTPSuccessResultIntent : AliasResultIntent()
    object OnGetPhoneVeryOTPErrorResultIntent : AliasResultIntent()
    object OnGetPhoneVeryOTPFailureResultIntent : AliasResultIntent()

    object OnPhoneVerifyOTPSuccessResultIntent : AliasResultIntent()
    object OnPhoneVerifyOTPErrorResultIntent : AliasResultIntent()
    object OnPhoneVerifyOTPFailureResultIntent : AliasResultIntent()
    /**
     * This is a distinct case from OnPhoneVerifyOTPErrorResultIntent, so each must be handled on
     * its own.
     */
    object OnPhoneVerifyOTPError : AliasResultIntent()

    object OnUpdateUserAliasErrorResultIntent : AliasResultIntent()
    object OnUpdateUserAliasFailureResultIntent : AliasResultIntent()
    object OnUpdateUserAliasSuccessResultIntent : AliasResultIntent()
}
