/*
 * One-off effects for the cards screen: either nothing, or a toast carrying a title, a message and
 * a success flag.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.Effect

sealed class CardsViewEffect : Effect() {
    object NotEffect : CardsViewEffect()
    data class ShowCustomToast(
        val title: String,
        val message: String,
        val isSuccess: Boolean
    ) : CardsViewEffect()
}
