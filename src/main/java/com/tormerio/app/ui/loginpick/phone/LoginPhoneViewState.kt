/*
 * Holds the immutable login screen state the view model reduces; the spinner adapter stays null
 * until view creation.
 */
package com.tormerio.app.ui.loginpick.phone

data class LoginPhoneViewState (
        val isLoading: Boolean = false,
        val nextIntent: LoginPhoneIntent = LoginPhoneIntent.NoIntent,
        val dataBinding: LoginPhoneDataBinding = LoginPhoneDataBinding(),
        val countriesSpinnerAdapter22: CountriesSpinnerAdapter22? = null)
