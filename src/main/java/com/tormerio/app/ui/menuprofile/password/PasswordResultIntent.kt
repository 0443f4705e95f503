/*
 * Defines the closed set of results the password screen's processing can produce, all extending
 * ResultIntent. Data variants carry display texts, validity flags or a follow-up PasswordIntent,
 * while the singleton objects mark outcomes with no payload.
 */
package com.tormerio.app.ui.menuprofile.password

import com.tormerio.app.mvi.ResultIntent

sealed class PasswordResultIntent : ResultIntent() {

    /**
     * Bundles the initial copy, title, button text and enable flag with the follow-up
     * PasswordIntent.
     */
    data class OnCreatedViewResultIntent(
        val nextIntent: PasswordIntent,
        val passwordCopy: String,
        val passwordTitle: String,
        val passwordButtonText: String,
        val isEnablePassword: Boolean
    ) : PasswordResultIntent()

    /**
     * textError is nullable and not tied to isValid by this type.
     */
    data class ValidPasswordResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : PasswordResultIntent()

    object UpdatePassword : PasswordResultIntent()

    data class OnUpdatePasswordClicked(val nextIntent: PasswordIntent) : PasswordResultIntent()
    data class ValidUpdatePasswordResultIntent(val isValidPassword: Boolean) : PasswordResultIntent()
    data class OnUpdatePasswordSuccessResultIntent(val passwordCopy: String, val passwordTitle: String, val passwordButtonText: String) : PasswordResultIntent()
    object OnUpdatePasswordFailureResultIntent : PasswordResultIntent()
    object OnUpdatePasswordErrorResultIntent : PasswordResultIntent()


}
