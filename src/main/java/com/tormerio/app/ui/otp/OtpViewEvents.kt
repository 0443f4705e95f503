/*
 * Declares callbacks for the OTP screen's views: change-phone and resend clicks, OTP text changes
 * and key presses. The text callbacks also take the AppCompatEditText involved, so one
 * implementation can serve several fields.
 */
package com.tormerio.app.ui.otp

import android.text.Editable
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

interface OtpViewEvents {
    fun onChangePhoneRequestClick(view: View)
    fun onResendOtpRequestClick(view: View)
    fun onAfterOtpTextChanged(editable: Editable, view: AppCompatEditText)
    fun onOtpTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
        view: AppCompatEditText
    )

    fun onKeyListener(view: View, keyCode: Int, event: KeyEvent): Boolean
}
