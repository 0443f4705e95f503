/*
 * Holds the login-password screen's state: loading flag, pending intent, bound form data and an
 * optional countries spinner adapter.
 */
package com.tormerio.app.ui.loginpick.loginpassword

data class LoginPasswordViewState(
    var isLoading: Boolean = false,
    var nextIntent: LoginPasswordIntent = LoginPasswordIntent.NoIntent,
    var dataBinding: LoginPasswordDataBinding = LoginPasswordDataBinding(),
    var countriesSpinnerAdapter3: CountriesSpinnerAdapter3? = null
)
