/*
 * Holds the phone form's bound values: input, validation error and state, continue-button
 * enablement, info message with its color, and selected country.
 */
package com.tormerio.app.ui.loginpick.phone

import android.graphics.Color

data class LoginPhoneDataBinding(
    var phone: String = "",
    val phoneError: String? = null,
    val isValidPhone: Boolean = false,
    val isEnableBtnContinue: Boolean = false,
    val msgInfo: String = "",
    val msgInfoTextColor: Int = Color.WHITE,
    var countrie22:Countrie22? = null
)
