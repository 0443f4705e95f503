/*
 * Describes the outcomes of the add-card flow as one sealed set of result intents, so any handler
 * matching on them can cover every case exhaustively. Field checks report a validity flag, and the
 * overall form check reports a single flag. Asynchronous steps return their data, such as a
 * session id, token or card, together with the next intent to run.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.cards.OpenPayCardDto
import mx.openpay.android.model.Token

sealed class AddCardResultIntent : ResultIntent() {

    /**
     * Pairs a validity flag with an optional drawable id; the expiration, secure code and owner
     * name results repeat this shape.
     */
    data class ValidCardResultIntent(val isValid: Boolean, val errorDrawable: Int?) :
        AddCardResultIntent()

    data class ValidExpirationResultIntent(
        val isValid: Boolean,
        val errorDrawable: Int?
    ) :
        AddCardResultIntent()

    data class ValidSecureCodeResultIntent(
        val isValid: Boolean,
        val errorDrawable: Int?
    ) :
        AddCardResultIntent()

    data class ValidOwnerNameResultIntent(
        val isValid: Boolean,
        val errorDrawable: Int?
    ) :
        AddCardResultIntent()

    data class ValidFormResultIntent(val isValid: Boolean) : AddCardResultIntent()

    /**
     * Holds the AddCardIntent to dispatch next alongside the value this step produced, so steps
     * can be chained.
     */
    data class OnCreatedViewResultIntent(
        val nextIntent: AddCardIntent,
        val deviceSessionId: String
    ) : AddCardResultIntent()

    data class OnAddCardSuccessResultIntent(
        val nextIntent: AddCardIntent,
        val openPayCardToken: Token
    ) : AddCardResultIntent()

    data class OnAddCardTokenizerSuccessResultIntent(
        val nextIntent: AddCardIntent,
        val openPayCard: OpenPayCardDto
    ) : AddCardResultIntent()

    /**
     * Error and failure outcomes are singleton objects with no payload.
     */
    object OnAddCardErrorResultIntent : AddCardResultIntent()

    object OnAddCardFailureResultIntent : AddCardResultIntent()

    data class OnAddTormeRioCardSuccessResultIntent(
        val nextIntent: AddCardIntent
    ) : AddCardResultIntent()

    object OnAddTormeRioCardErrorResultIntent : AddCardResultIntent()

    object OnAddTormeRioCardFailureResultIntent : AddCardResultIntent()
}
