/*
 * Result effects: either none, or a toast carrying title, message and a success flag.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.ResultEffect

sealed class CardsResultEffect : ResultEffect() {
    object NotEffect : CardsResultEffect()
    data class ShowCustomToast(val title: String, val message: String, val isSuccess: Boolean) :  CardsResultEffect()
}
