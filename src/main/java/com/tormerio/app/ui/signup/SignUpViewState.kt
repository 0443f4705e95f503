/*
 * Immutable sign-up screen state holding a loading flag, the pending intent, form binding and
 * optional spinner adapters, each with a default.
 */
package com.tormerio.app.ui.signup

data class SignUpViewState(
    val isLoading: Boolean = false,
    val nextIntent: SignUpIntent = SignUpIntent.NoIntent,
    val dataBinding: SignUpDataBinding = SignUpDataBinding(),
    val genderSpinnerAdapter: GenderSpinnerAdapter? = null,
    val countriesSpinnerAdapter: CountriesSpinnerAdapter? = null
)
