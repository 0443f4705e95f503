/*
 * Callbacks the add-card screen's views invoke: two button clicks, and for each of the four form
 * fields (secure code, card number, owner name, expiration) a pair of text-change callbacks, one
 * getting the final Editable and one getting the text with its start, count and after positions.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import android.view.View

interface AddCardViewEvents {

    fun onReadCardCardClicked(v: View)

    fun onSaveCardClicked(v:View)

    fun onAfterSecureCodeTextChanged(e: android.text.Editable)

    fun onSecureCodeTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterCardTextChanged(e: android.text.Editable)

    fun onCardTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterOwnerNameTextChanged(e: android.text.Editable)

    fun onOwnerNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterExpirationTextChanged(e: android.text.Editable)

    fun onExpirationTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

}
