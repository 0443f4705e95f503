/*
 * Holds the sign-up form as one snapshot: text values, per-field error texts and validity flags.
 * Nothing here computes validity; each isValid flag, isValidSignUpForm included, is whatever the
 * creator passed in. The getters below expose the error texts under a second set of names, and
 * isSignUpButtonEnable reports the form-wide flag.
 */
package com.tormerio.app.ui.signup

import android.text.SpannableStringBuilder

/**
 * Form state of the sign-up screen. The text fields are vars so the layout's two-way bindings can
 * write them; the error texts are null while a field is valid.
 */
data class SignUpDataBinding(
    var alias: String? = null,
    var email: String? = null,
    var firstName: String? = "",
    var lastName: String? = "",
    var phone: String? = null,
    var zipCode: String? = null,
    var birthDate: String? = null,
    val gender: Gender? = null,
    val countrie: Countrie? = null,
    val errorAlias: String? = null,
    val errorEmail: String? = null,
    val errorFirstName: String? = null,
    val errorLastName: String? = null,
    val errorPhone: String? = null,
    val errorZipCode: String? = null,
    val errorBirthDate: String? = null,
    val errorGender: String? = null,
    val isValidAlias: Boolean = false,
    val isValidEmail: Boolean = false,
    val isValidFirstName: Boolean = false,
    val isValidLastName: Boolean = false,
    val isValidPhone: Boolean = false,
    val isValidZipCode: Boolean = false,
    val isValidBirthDate: Boolean = false,
    val isValidGender: Boolean = false,
    val isValidSignUpForm: Boolean = false,
    val isCheckedPromotions: Boolean = false,
    val isCheckedTermsAndConditions: Boolean = false,
    val policyAndConditions: SpannableStringBuilder = SpannableStringBuilder()
) {
    /**
     * Each xxxError getter returns its errorXxx field unchanged. Gender has no such getter, so its
     * error is read only through errorGender.
     */
    val aliasError: String? get() = errorAlias
    val emailError: String? get() = errorEmail
    val firstNameError: String? get() = errorFirstName
    val lastNameError: String? get() = errorLastName
    val phoneError: String? get() = errorPhone
    val zipCodeError: String? get() = errorZipCode
    val birthDateError: String? get() = errorBirthDate

    /**
     * Reads only isValidSignUpForm. The per-field flags and the two check boxes play no part here.
     */
    fun isSignUpButtonEnable(): Boolean {
        return isValidSignUpForm
    }
}
