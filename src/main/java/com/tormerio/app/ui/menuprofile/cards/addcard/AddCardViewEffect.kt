/*
 * One-shot results the add-card screen can emit: a custom toast with a title, a message and a
 * success flag, or no effect at all.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import com.tormerio.app.mvi.ResultEffect

sealed class AddCardViewEffect : ResultEffect() {

    data class ShowCustomToast(val title: String, val message: String, val isSuccess: Boolean) : AddCardViewEffect()

    object NotEffect : AddCardViewEffect()

}
