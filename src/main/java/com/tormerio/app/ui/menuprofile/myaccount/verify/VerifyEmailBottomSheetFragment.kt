/*
 * Shows a bottom sheet that asks for a six-character code for an email address and reports user
 * actions to a listener supplied by the caller. The caller sets the listener with
 * setVerifyEmailBottomSheetListener and opens the sheet through show(manager, tag, email), which
 * stores the address before showing. onViewCreated puts the address into the subtitle, makes part
 * of the resend text tappable and watches the code field. The address is saved and restored across
 * recreation, but the listener is not. clearOtpText and showErrorInvalidCode let the caller react
 * to a rejected code.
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
import com.tormerio.databinding.FragmentValidateEmailBottomSheetBinding

class VerifyEmailBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewBinding: FragmentValidateEmailBottomSheetBinding
    /**
     * This must be set before the user taps resend or types six characters. After recreation it
     * has to be set again.
     */
    private lateinit var verifyEmailBottomSheetListener: VerifyEmailBottomSheetListener
    private lateinit var email: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentValidateEmailBottomSheetBinding.inflate(layoutInflater, container, false)
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the sheet is recreated, this restores the address saved in onSaveInstanceState. On
        // first creation the value from show is kept.
        savedInstanceState?.getString(KEY_EMAIL)?.let { email = it }
        // All three setters use the listener or email lazily or at once; email must already be set
        // by show(manager, tag, email) or restored from saved state, or setOtpText throws.
        setResendSpanneableString()
        setOtpText()
        setOtpTextWatcher()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids reading the lateinit before show has set it.
        if (::email.isInitialized) {
            outState.putString(KEY_EMAIL, email)
        }
    }

    private fun setOtpTextWatcher() {
        viewBinding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The callback fires each time the content becomes exactly six characters long.
                // Typing the sixth character triggers it, and deleting one then retyping triggers
                // it again. Other lengths are ignored, and so is a null value, whose string "null"
                // has length 4.
                if(p0.toString().length == 6) {
                    verifyEmailBottomSheetListener.onCaptureEmailOTP(p0.toString())
                }
            }
        })
    }

    fun setVerifyEmailBottomSheetListener(listener: VerifyEmailBottomSheetListener) {
        this.verifyEmailBottomSheetListener = listener
    }

    private fun setResendSpanneableString() {
        val spanneableString = SpannableString(getString(R.string.lbl_bottom_sheet_resend_code))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                verifyEmailBottomSheetListener.onResendEmailClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The span keeps the link colour applied by the superclass and only removes the
                // underline.
                ds.isUnderlineText = false
            }
        }
        // Only characters 29 to 36 react to taps, because end index 37 is exclusive. The resource
        // text must be at least 37 characters long, or setSpan throws.
        spanneableString.setSpan(clickableSpan, 29, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvResendOtp.text = spanneableString
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        viewBinding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setOtpText() {
        viewBinding.tvSubtitle.text = getString(R.string.lbl_bottom_sheet_validate_email_subtitle, email)
    }

    fun clearOtpText() {
        // Emptying the field fires the watcher with length 0, so no code is reported.
        viewBinding.etOtp.setText("")
    }

    fun showErrorInvalidCode() {
        viewBinding.tvInvalidCode.visibility = View.VISIBLE
        // requireContext throws if this is called after the fragment is detached.
        Utils.hideKeyboard(requireContext(), viewBinding.tvInvalidCode)
    }

    fun show(manager: FragmentManager, tag: String?, email: String) {
        // The address is stored before the guard so that onViewCreated finds it. The sheet is
        // shown only when it is neither added nor visible, so repeated calls do not add a second
        // instance.
        this.email = email
        if(!this.isAdded && !this.isVisible) {
            show(manager, tag)
        }
    }

    companion object {
        private const val KEY_EMAIL = "email"

        @JvmStatic
        fun newInstance() = VerifyEmailBottomSheetFragment()
    }
}
