/*
 * Defines the closed set of results the sign-up flow can produce, each a data class holding the
 * outcome of one step. Field checks pair an isValid flag with an optional error text, and
 * selections also carry the chosen value. The remaining results carry styled policy text, checkbox
 * states, an overall form flag or the User to pass on.
 */
package com.tormerio.app.ui.signup

import android.text.SpannableStringBuilder

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.User

/**
 * Sealed, so a when over these results can be exhaustive.
 */
sealed class SignUpResultIntent : ResultIntent() {
    data class OnCreatedViewResultIntent(
        val policyAndConditions: SpannableStringBuilder
    ) : SignUpResultIntent()

    /**
     * The type does not tie a null textError to isValid being true, so callers should read isValid
     * rather than infer it from textError.
     */
    data class ValidAliasResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidEmailResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidFirstNameResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidLastNameResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidPhoneResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidZipCodeResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class ValidBirthDateResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    /**
     * Holds only an overall flag, with no error text, unlike the per-field results.
     */
    data class ValidSignUpFormResultIntent(
        val isValid: Boolean
    ) : SignUpResultIntent()

    /**
     * Because gender is nullable, this result can report a missing selection together with its
     * error text.
     */
    data class GenderSelectedResultIntent(
        val gender: Gender?,
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class CountrieSelectedResultIntent(
        val countrie: Countrie?,
        val isValid: Boolean,
        val textError: String?
    ) : SignUpResultIntent()

    data class CheckedChangedPromotionsResultIntent(
        val isCheked: Boolean
    ) : SignUpResultIntent()

    data class CheckedChangedTermsAndConditionsResultIntent(
        val isCheked: Boolean
    ) : SignUpResultIntent()

    /**
     * Data class equality on this result depends on how User defines its own equals.
     */
    data class GoToOtpResultIntent(
        val user: User
    ) : SignUpResultIntent()
}
