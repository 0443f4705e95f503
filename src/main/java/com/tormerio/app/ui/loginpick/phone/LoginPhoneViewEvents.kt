/*
 * Declares callbacks matching Android's spinner item-selected, TextWatcher and click-listener
 * signatures, so one implementer can receive the phone screen's input events.
 */
package com.tormerio.app.ui.loginpick.phone

import android.text.Editable
import android.view.View
import android.widget.AdapterView

interface LoginPhoneViewEvents {
    fun onItemSelected22(parent: AdapterView<*>, view: View?, position: Int, id: Long)
    fun onPhoneTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    fun onAfterPhoneTextChanged(s: Editable)
    fun onContinueClick(view: View)
}
