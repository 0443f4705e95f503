/*
 * Defines the closed set of sign-up screen intents as one sealed hierarchy, so a `when` over
 * SignUpIntent can cover every case without an else branch. Data classes carry the payload of an
 * input event, while singleton objects mark events or requests that carry none.
 */
package com.tormerio.app.ui.signup

import com.tormerio.app.mvi.Intent
import com.tormerio.io.User

sealed class SignUpIntent : Intent() {
    object OnCreatedViewIntent : SignUpIntent()

    object NoIntent : SignUpIntent()

    /**
     * Each text field gets a pair: the data class carries the current text, and the matching After
     * object carries nothing and marks that the edit has finished.
     */
    data class OnAliasChanged(val text: String) : SignUpIntent()
    object OnAfterAliasChanged : SignUpIntent()

    data class OnEmailChanged(val text: String) : SignUpIntent()
    object OnAfterEmailChanged : SignUpIntent()


    data class OnFirstNameChanged(val text: String) : SignUpIntent()
    object OnAfterFirstNameChanged : SignUpIntent()

    data class OnLastNameChanged(val text: String) : SignUpIntent()
    object OnAfterLastNameChanged : SignUpIntent()

    data class OnPhoneChanged(val text: String) : SignUpIntent()
    object OnAfterPhoneChanged : SignUpIntent()

    data class OnZipCodeChanged(val text: String) : SignUpIntent()
    object OnAfterZipCodeChanged : SignUpIntent()

    data class OnBirthDateChanged(val text: String) : SignUpIntent()
    object OnAfterBirthDateChanged : SignUpIntent()

    /**
     * Selections travel as spinner positions, not the chosen values.
     */
    data class OnGenderSelectedIntent(val position: Int) : SignUpIntent()
    data class OnCountrieSelectedIntent(val position: Int) : SignUpIntent()

    data class OnCheckedChangedPromotions(val checked: Boolean) : SignUpIntent()
    data class OnCheckedChangedTermsAndsConditions(val checked: Boolean) : SignUpIntent()

    object OnValidateSignUpForm : SignUpIntent()

    object SetupGenderSpinnerAdapterIntent : SignUpIntent()

    object SignUpRequestIntent : SignUpIntent()

    /**
     * GoToOtpIntent is the only intent that carries a User rather than raw view input.
     */
    data class GoToOtpIntent(val user: User) : SignUpIntent()
}
