/*
 * Declares the alias screen's view callbacks: click handlers take the tapped View, text hooks
 * mirror TextWatcher's signatures, and selection mirrors AdapterView's item-selected listener.
 */
package com.tormerio.app.ui.home.alias

import android.text.Editable
import android.view.View
import android.widget.AdapterView

interface AliasViewEvents {

    fun onSaveClick(v: View)
    fun onResendOTPClick(v: View)

    fun onBackClick(v: View)
    fun onLogoutClick(v: View)

    fun onAliasTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    fun onPhoneTextChanged(s: CharSequence, start: Int, before: Int, count: Int)

    fun onAfterAliasTextChanged(s: Editable)
    fun onAfterPhoneTextChanged(s: Editable)
    fun onAfterOTPTextChanged(s: Editable)

    /**
     * The view is nullable, and pos is the selected adapter position.
     */
    fun onItemSelected4(parent: AdapterView<*>, view: View?, pos: Int, id: Long)
}
