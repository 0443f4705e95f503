/*
 * Declares the callbacks that a sign-up view binds to its widgets: spinner selections, per-field
 * text and after-text changes, checkbox toggles and the submit click. The parameter lists match
 * the Android listener methods (AdapterView.OnItemSelectedListener, TextWatcher,
 * CompoundButton.OnCheckedChangeListener, View.OnClickListener), so implementations can be passed
 * as those listeners' method references.
 */
package com.tormerio.app.ui.signup

import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton

interface SignUpViewEvents {
    fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    )

    /**
     * This has the same signature as onItemSelected, so a second spinner can report its selections
     * through a separate method.
     */
    fun onItemSelected2(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    )

    /**
     * Arguments follow TextWatcher.onTextChanged: count new characters starting at start replaced
     * before old ones. For example, typing one letter at index 3 gives start 3, before 0, count 1.
     */
    fun onAliasTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )

    fun onEmailTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )

    fun onPhoneTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )

    fun onZipCodeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )

    fun onBirthDateTextChange(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    )

    /**
     * The editable holds the field's full content after the change, as in
     * TextWatcher.afterTextChanged.
     */
    fun onAfterAliasTextChanged(editable: Editable?)

    fun onAfterEmailTextChanged(editable: Editable?)

    fun onAfterPhoneTextChanged(editable: Editable?)

    fun onAfterZipCodeTextChanged(editable: Editable?)

    fun onAfterBirthDateTextChanged(editable: Editable?)

    fun onCheckedPromotionsChanged(buttonView: CompoundButton?, isChecked: Boolean)

    fun onCheckedTermsAndConditionsChanged(buttonView: CompoundButton?, isChecked: Boolean)

    fun onSignUpClick(v: View?)
}
