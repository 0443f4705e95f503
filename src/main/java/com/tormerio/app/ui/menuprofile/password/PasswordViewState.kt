/*
 * Immutable state the password screen renders; the view model builds each new one by copying the
 * previous one.
 */
package com.tormerio.app.ui.menuprofile.password

import com.tormerio.app.mvi.ViewState

data class PasswordViewState(
    val isLoading: Boolean = false,
    val nextIntent: PasswordIntent = PasswordIntent.NoIntent,
    val dataBinding: PasswordDataBinding = PasswordDataBinding(),
    val isEnabledUserPassword: Boolean = false
) : ViewState()
