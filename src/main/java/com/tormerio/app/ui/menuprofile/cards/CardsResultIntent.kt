/*
 * Models the outcomes reported back from the cards screen's work as a sealed set of ResultIntent
 * cases, so a when over it can cover all of them without an else branch. Seven operations each
 * have a success, error and failure case. Every success case carries a nextIntent so a follow-up
 * step can be chained, and some also carry the loaded user, client or card list. The error and
 * failure cases are objects that hold no data.
 */
package com.tormerio.app.ui.menuprofile.cards

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.User
import com.tormerio.io.cards.CardDto
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.client.Client

sealed class CardsResultIntent : ResultIntent() {
    /**
     * Carries only the intent to dispatch next, with no payload.
     */
    data class OnCreatedViewResultIntent(val nextIntent: CardsIntent) : CardsResultIntent()
    data class OnUpdateUserSuccessResultIntent(val nextIntent: CardsIntent) : CardsResultIntent()
    object OnUpdateUserErrorResultIntent: CardsResultIntent()
    object OnUpdateUserFailureResultIntent: CardsResultIntent()
    data class OnGetUserSuccessResultIntent(
        val nextIntent: CardsIntent,
        val user: User
    ): CardsResultIntent()
    object OnGetUserErrorResultIntent: CardsResultIntent()
    object OnGetUserFailureResultIntent: CardsResultIntent()
    data class OnCreateClientSuccessResultIntent(
        val nextIntent: CardsIntent,
        val client: Client,
    ) : CardsResultIntent()
    object OnCreateClientErrorResultIntent: CardsResultIntent()
    object OnCreateClientFailureResultIntent: CardsResultIntent()
    /**
     * Holds OpenPayCardDto items, while the TormeRio case below holds CardDto, so the two card
     * lists have different types.
     */
    data class OnGetCardsSuccessResultIntent(
        val nextIntent: CardsIntent,
        val cards: List<OpenPayCardDto>
    ) : CardsResultIntent()
    object OnGetCardsErrorResultIntent: CardsResultIntent()
    object OnGetCardsFailureResultIntent: CardsResultIntent()
    data class OnGetCardsTormeRioSuccessResultIntent(
        val nextIntent: CardsIntent,
        val cards: List<CardDto>
    ) : CardsResultIntent()
    object OnGetCardsTormeRioErrorResultIntent: CardsResultIntent()
    object OnGetCardsTormeRioFailureResultIntent: CardsResultIntent()
    /**
     * Unlike the other data cases, this carries the card to delete instead of a nextIntent.
     */
    data class ShowDeleteCardBottomSheet(val card: OpenPayCardDto) : CardsResultIntent()

    data class OnDeleteCardSuccessResultIntent(val nextIntent: CardsIntent) : CardsResultIntent()
    object OnDeleteCardErrorResultIntent: CardsResultIntent()
    object OnDeleteCardFailureResultIntent: CardsResultIntent()

    data class OnDeleteCardTormeRioSuccessResultIntent(val nextIntent: CardsIntent) : CardsResultIntent()
    object OnDeleteCardTormeRioErrorResultIntent: CardsResultIntent()
    object OnDeleteCardTormeRioFailureResultIntent: CardsResultIntent()
}
