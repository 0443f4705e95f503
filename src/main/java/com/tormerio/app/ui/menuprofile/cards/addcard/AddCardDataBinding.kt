/*
 * Holds the add-card form state: the raw text of four fields, plus a string-resource error and a
 * validity flag per field, and whether saving is allowed.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import androidx.annotation.StringRes

import com.tormerio.io.cards.OpenPayCardDto

import mx.openpay.android.model.Token

/**
 * Text fields are mutable and default to empty strings, while errors and flags are read-only, so
 * updating them means making a copy.
 */
data class AddCardDataBinding(
    val openPayCardToken: Token = Token(),
    val openPayCard: OpenPayCardDto = OpenPayCardDto(),
    var card: String? = "",
    var expiration: String? = "",
    var secureCode: String? = "",
    var ownerName: String? = "",
    @StringRes val cardError: Int? = null,
    @StringRes val expirationError: Int? = null,
    @StringRes val secureCodeError: Int? = null,
    @StringRes val ownerNameError: Int? = null,
    val isValidCard: Boolean = false,
    val isValidExpiration: Boolean = false,
    val isValidSecureCode: Boolean = false,
    val isValidOwnerName: Boolean = false,
    val isSaveButtonEnabled: Boolean = false
)
