/*
 * Immutable snapshot of the cards screen; every field has a default, so CardsViewState() is an
 * idle state with empty card lists and the add button disabled.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.ViewState
import com.tormerio.io.cards.CardDto
import com.tormerio.io.cards.OpenPayCardDto

data class CardsViewState(
    val isLoading: Boolean = false,
    val nextIntent: CardsIntent = CardsIntent.NoIntent,
    val tormeRioCards: List<CardDto> = ArrayList(),
    val openPayCards: List<OpenPayCardDto> = ArrayList(),
    val dataBinding: CardsDataBinding = CardsDataBinding(),
    val isBtnAddCardEnable: Boolean = false,
    val hasManyCards: Boolean = false,
) : ViewState()
