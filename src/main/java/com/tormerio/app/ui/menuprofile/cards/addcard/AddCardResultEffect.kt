/*
 * Add-card effects emitted to the screen: either no effect, or a toast carrying a title, a message
 * and a success flag.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import com.tormerio.app.mvi.ResultEffect

sealed class AddCardResultEffect : ResultEffect() {
  object NotEffect : AddCardResultEffect()
  data class ShowCustomToast(val title: String, val message: String, val isSuccess: Boolean): AddCardResultEffect()
}
