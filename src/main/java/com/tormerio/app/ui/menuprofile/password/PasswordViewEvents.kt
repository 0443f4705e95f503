package com.tormerio.app.ui.menuprofile.password

import android.text.Editable
import android.view.View

/**
 * View callbacks for the password screen: one text hook receives the Editable, another receives
 * the text with its offsets, and a third handles the update click.
 */
interface PasswordViewEvents {
    fun onAfterPasswordTextChanged(e: Editable?)
    fun onPasswordTextChanged(text: CharSequence?, start: Int, count: Int, after: Int)
    fun onUpdatePasswordClicked(v: View?)

}
