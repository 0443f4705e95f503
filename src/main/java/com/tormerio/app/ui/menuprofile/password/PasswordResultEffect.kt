package com.tormerio.app.ui.menuprofile.password

import com.tormerio.app.mvi.ResultEffect

/**
 * One-time results for the password screen: ShowCustomToast carries a notification's contents, and
 * NotEffect means nothing to show.
 */
sealed class PasswordResultEffect : ResultEffect() {
    data class ShowCustomToast(
        val title: String,
        val message: String,
        val isSuccess: Boolean
    ) : PasswordResultEffect()

    object NotEffect : PasswordResultEffect()
}
