/*
 * Declares the callbacks the login-with-password screen's view calls: a text-changed and an
 * after-changed hook for each of its two fields, three click handlers, and a list item-selected
 * handler.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.text.Editable
import android.view.View
import android.widget.AdapterView

interface LoginPasswordViewEvents {

    fun onPhoneEmailTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterPhoneEmailTextChanged(e: Editable)

    fun onPasswordTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterPasswordTextChanged(e: Editable)

    fun onContinueClick(v: View)

    fun onNoHavePasswordClick(v: View)

    fun onLoginWithSocialMediaClick(v: View)

    fun onItemSelected3(parent: AdapterView<*>, view: View, position: Int, id: Long)
}
