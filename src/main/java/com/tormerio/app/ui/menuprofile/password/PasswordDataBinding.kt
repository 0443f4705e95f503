/*
 * Password form state; error, validity and button enablement are val, so changing them needs
 * copy().
 */
package com.tormerio.app.ui.menuprofile.password

data class PasswordDataBinding(
    var password: String? = null,
    var passwordCopy: String? = null,
    var passwordTitle: String? = null,
    val passwordError: String? = null,
    val isValidPassword: Boolean = false,
    var passwordButtonText: String? = null,
    val isUpdatePasswordButtonEnabled: Boolean = false
)
