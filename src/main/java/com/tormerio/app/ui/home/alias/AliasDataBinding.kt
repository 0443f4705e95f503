/*
 * Holds the alias screen's input text, error messages and validation flags in one mutable data
 * class. Three of its flags are turned into Android View visibility constants for layout binding.
 */
package com.tormerio.app.ui.home.alias

import android.view.View

data class AliasDataBinding(
    var phoneError: String? = null,
    var aliasError: String? = null,
    var alias: String? = null,
    var phone: String? = null,
    var isValidPhone: Boolean = false,
    var isValidAlias: Boolean = false,
    var isSaveButtonEnable: Boolean = false,
    var isVerifyPhoneVisible: Boolean = false,
    var isConfigurationVisible: Boolean = true,
    var isInvalidCodeVisibility: Boolean = false,
    var verifyPhoneText: String? = null,
    var otp: String? = String(),
    var countrie4: Countrie4? = null
) {
    /**
     * A false flag yields View.GONE rather than View.INVISIBLE, so the hidden view also gives up
     * its layout space.
     */
    fun visibilityVerifyPhone(): Int {
        return if (isVerifyPhoneVisible) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the other flags, isConfigurationVisible defaults to true, so this section shows until
     * a caller clears it.
     */
    fun visibilityConfiguration(): Int {
        return if (isConfigurationVisible) View.VISIBLE else View.GONE
    }

    /**
     * CODE 유효여부
     */
    fun visibilityInvalidCode(): Int {
        return if (isInvalidCodeVisibility) View.VISIBLE else View.GONE
    }
}
