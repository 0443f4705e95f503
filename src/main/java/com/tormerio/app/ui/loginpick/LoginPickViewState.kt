/*
 * Screen state holding a loading flag, a pending intent defaulting to none, and a mutable optional
 * user.
 */
package com.tormerio.app.ui.loginpick

import com.tormerio.io.User

data class LoginPickViewState(
    val isLoading: Boolean = false,
    val nextIntent: LoginPickIntent = LoginPickIntent.NoIntent,
    var user: User? = null,
)
