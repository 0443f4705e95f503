/*
 * Immutable state of the add-card screen: a loading flag, the next intent to run (NoIntent by
 * default), a device session id and the form bindings.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import com.tormerio.app.mvi.ViewState

data class AddCardViewState(
    val isLoading: Boolean = false,
    val nextIntent: AddCardIntent = AddCardIntent.NoIntent,
    val deviceSessionId: String = "",
    val dataBinding: AddCardDataBinding = AddCardDataBinding()
) : ViewState()
