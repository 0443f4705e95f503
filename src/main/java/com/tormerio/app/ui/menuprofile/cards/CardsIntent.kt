/*
 * Closed set of card-related intents, each an Intent subtype; the objects carry no data, while
 * data classes carry a client id, a card list or one OpenPayCardDto.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.Intent
import com.tormerio.io.cards.OpenPayCardDto

/**
 * Sealed, so a when over CardsIntent can be exhaustive without an else branch.
 */
sealed class CardsIntent  : Intent() {
    object NoIntent : CardsIntent()
    data class OnCreatedViewIntent(val clientId: String) : CardsIntent()
    object GetUser : CardsIntent()
    object CreateClient : CardsIntent()
    object UpdateUserClient : CardsIntent()
    object GetCards : CardsIntent()
    data class GetCardsTormeRio(val cards: List<OpenPayCardDto>) : CardsIntent()
    data class SetupCardsRecyclerView(val cards: List<OpenPayCardDto>) : CardsIntent()
    data class ShowDeleteCardBottomSheet(val card: OpenPayCardDto) : CardsIntent()
    data class OnDeleteCard(val card: OpenPayCardDto) : CardsIntent()
    data class OnDeleteCardTormeRio(val card: OpenPayCardDto) : CardsIntent()
    data class OnDeleteCardSuccess(val card: OpenPayCardDto) : CardsIntent()
}
