package com.tormerio.app.ui.menuprofile.password

import com.tormerio.app.mvi.Effect

/**
 * Screen side effects: NotEffect requests nothing, and ShowCustomToast carries a title, a message
 * and a success flag.
 */
sealed class PasswordViewEffect : Effect() {
    object NotEffect : PasswordViewEffect()
    data class ShowCustomToast(val title:String , val message: String , val isSuccess: Boolean): PasswordViewEffect()
}
