/*
 * A bottom sheet that shows a phone number in its subtitle, turns part of a resend label into a
 * tappable link, and passes a six-character code typed into its field to a listener. Callers set
 * the listener, then open the sheet through the three-argument show(), which stores the phone
 * before the plain show() runs. The phone survives recreation through the saved-state bundle,
 * which onCreateView reads before onViewCreated builds the subtitle. After a code is reported,
 * callers can answer with showErrorInvalidCode or clearOtpText.
 */
package com.tormerio.app.ui.menuprofile.myaccount.verify

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.R
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentValidatePhoneBottomSheetBinding

class VerifyPhoneBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Must be set through setVerifyPhoneBottomSheetListener before the resend link is tapped or a
     * six-character code is entered, since both call it directly.
     */
    private lateinit var verifyPhoneBottomSheetListener: VerifyPhoneBottomSheetListener
    private lateinit var viewBinding: FragmentValidatePhoneBottomSheetBinding
    /**
     * Assigned by the three-argument show() and restored from saved state; onViewCreated reads it,
     * so showing through the plain show() makes setOtpText throw.
     */
    private lateinit var phone: String

    companion object {
        @JvmStatic
        fun newInstance(): VerifyPhoneBottomSheetFragment {
            return VerifyPhoneBottomSheetFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Restores the phone stored by onSaveInstanceState so setOtpText can read it once
        // onViewCreated runs.
        savedInstanceState?.getString("phone")?.let { phone = it }
        viewBinding = FragmentValidatePhoneBottomSheetBinding.inflate(layoutInflater, container, false);
        // Lets the layout's data-binding expressions follow this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps use viewBinding, so they can only run after onCreateView has assigned
        // it.
        setResendSpanneableString()
        setOtpText()
        setOtpTextWatcher()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard keeps saving from throwing when the sheet is saved before any phone was
        // assigned.
        if (::phone.isInitialized) outState.putString("phone", phone)
    }

    fun setVerifyPhoneBottomSheetListener(listener: VerifyPhoneBottomSheetListener) {
        this.verifyPhoneBottomSheetListener = listener
    }

    private fun setResendSpanneableString() {
        val string = SpannableString(getString(R.string.lbl_bottom_sheet_resend_code))
        // Characters 29..37 of the label form the clickable resend link
        string.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                verifyPhoneBottomSheetListener.onResendPhoneClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link keeps the colour set by super but drops the underline.
                ds.isUnderlineText = false
            }
        }, 29, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvResendOtp.setText(string)
        // Without this movement method the ClickableSpan never receives taps.
        viewBinding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setOtpTextWatcher() {
        viewBinding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit that leaves exactly six characters, so deleting the sixth
                // and typing it again reports the code again; a seventh character is not reported.
                if (s.toString().length == 6) {
                    verifyPhoneBottomSheetListener.onCapturePhoneOTP(s.toString())
                }
            }
        })
    }

    fun showErrorInvalidCode() {
        viewBinding.tvInvalidCode.visibility = View.VISIBLE
        // Hides the keyboard so the error line is not covered.
        Utils.hideKeyboard(requireContext(), viewBinding.tvInvalidCode)
    }

    private fun setOtpText() {
        viewBinding.tvSubtitle.text = getString(R.string.lbl_bottom_sheet_validate_phone_subtitle, phone)
    }

    fun clearOtpText() {
        // The cleared text has length 0, so the watcher does not call the listener.
        viewBinding.etOtp.setText("")
    }

    fun show(manager: FragmentManager, tag: String?, phone: String) {
        this.phone = phone
        // When the sheet is already added, only the field changes; the subtitle keeps the number
        // it got in onViewCreated.
        if (!isAdded && !isVisible) {
            show(manager, tag);
        }
    }
}
