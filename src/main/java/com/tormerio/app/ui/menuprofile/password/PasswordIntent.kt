/*
 * Events sent into the password view model. OnCreatedView carries the screen texts and mode, and
 * OnPasswordTextChanged carries the typed value. The objects are signals without data, including
 * the success and error results.
 */
package com.tormerio.app.ui.menuprofile.password

import com.tormerio.app.mvi.Intent

sealed class PasswordIntent : Intent() {
    data class OnCreatedView(
        val passwordCopy: String,
        val passwordTitle: String,
        val passwordButtonText: String,
        val isEnabledUserPassword: Boolean
    ) : PasswordIntent()

    data class OnPasswordTextChanged(
        val password: String
    ) : PasswordIntent()

    object OnAfterPasswordChanged : PasswordIntent()

    object UpdatePassword : PasswordIntent()
    object OnUpdatePasswordClicked : PasswordIntent()
    object OnUpdatePasswordSuccess : PasswordIntent()
    object OnUpdatePasswordError : PasswordIntent()
    object NoIntent : PasswordIntent()
}
