/*
 * Defines the closed set of events for the add-card screen as AddCardIntent subtypes of Intent:
 * text edits carrying each field's new value, parameterless after-change signals for each field,
 * and signals for saving and its outcome.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import com.tormerio.app.mvi.Intent

sealed class AddCardIntent : Intent() {
  object NoIntent : AddCardIntent()
  /**
   * Carries the device session id supplied when the view is created.
   */
  data class OnCreatedViewIntent(val deviceSessionId: String) : AddCardIntent()
  data class OnCardTextChanged(val card: String) : AddCardIntent()
  data class OnExpirationTextChanged(val expiration: String) : AddCardIntent()
  data class OnSecureCodeTextChanged(val secureCode: String) : AddCardIntent()
  data class OnOwnerNameTextChanged(val ownerName: String) : AddCardIntent()
  object OnAfterCardChanged : AddCardIntent()
  object OnAfterExpirationChanged : AddCardIntent()
  object OnAfterSecureCodeChanged : AddCardIntent()
  object OnAfterOwnerNameChanged : AddCardIntent()
  object OnSaveCardClicked : AddCardIntent()
  object OnSaveCardTormeRio : AddCardIntent()
  object SaveCardTokenizer : AddCardIntent()
  object OnAddCardsSuccess : AddCardIntent()
}
