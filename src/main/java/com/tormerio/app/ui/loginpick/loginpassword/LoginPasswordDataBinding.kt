/*
 * Mutable form state for the phone-or-email and password inputs, covering their error values,
 * validity flags, whether continue is enabled, and the texts and visibility of the social-login
 * and error messages.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.view.View

data class LoginPasswordDataBinding(
    var phoneEmail: String? = null,
    var countrie3: Countrie3? = null,
    var phoneEmailError: Int? = null,
    var password: String? = null,
    var passwordError: Int? = null,
    var isPasswordEnable: Boolean? = true,
    var isValidPhoneEmail: Boolean = false,
    var isValidPassword: Boolean = false,
    var isEnableBtnContinue: Boolean = false,
    var textLoginWithSocialMedia: String? = null,
    var isVisibleLoginWithSocialMedia: Boolean = false,
    var textError: String? = null,
    var isVisibleError: Boolean = false
) {
    /**
     * Hidden views map to GONE rather than INVISIBLE, so they take up no layout space.
     */
    fun loginWithSocialMediaVisibility() = if (isVisibleLoginWithSocialMedia) View.VISIBLE else View.GONE
    fun errorVisibility() = if (isVisibleError) View.VISIBLE else View.GONE
}
