/*
 * Declares the handler contract for the account-editing screen: per-keystroke and after-edit
 * callbacks for each text field, spinner selection callbacks, and clicks for saving, changing the
 * avatar and verifying email or phone. The text and selection parameter lists follow the shape of
 * Android's onTextChanged and AdapterView onItemSelected callbacks.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.text.Editable
import android.view.View
import android.widget.AdapterView

interface MyAccountViewEvents {
    fun onEmailTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onNamesTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onSurnamesTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onPhoneTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    fun onBirthDateTextChange(text: CharSequence, start: Int, before: Int, count: Int)
    fun onAfterNamesTextChanged(editable: Editable)
    fun onAfterSurnamesTextChanged(editable: Editable)
    fun onAfterEmailTextChanged(editable: Editable)
    /**
     * Only this selection handler takes a nullable view; the other three require a non-null one.
     */
    fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
    fun onItemSelected2(parent: AdapterView<*>, view: View, position: Int, id: Long)
    fun onItemSelected22(parent: AdapterView<*>, view: View, position: Int, id: Long)
    fun onItemSelected3(parent: AdapterView<*>, view: View, position: Int, id: Long)
    fun onAfterPhoneTextChanged(editable: Editable)
    fun onAfterBirthDateTextChanged(editable: Editable)
    fun onSaveChangesClick(view: View)
    fun onChangeAvatarClick(view: View)


    /*Verify section*/
    fun onVerifyEmailClick(view: View)
    fun onVerifyPhoneClick(view: View)

}
