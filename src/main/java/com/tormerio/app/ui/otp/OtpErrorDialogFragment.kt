/*
 * Shows a dialog that turns an error value into a readable message for the code-entry flow.
 * newInstance puts the raw message into the fragment arguments, onCreate copies it into
 * errorMessage, and onViewCreated picks the text: an empty value shows the no-connection string,
 * and a numeric one is mapped through showErrorMessage. The action button and the close icon only
 * dismiss the dialog. onResume resizes the window each time the dialog resumes.
 */
package com.tormerio.app.ui.otp

import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.tormerio.R

class OtpErrorDialogFragment : DialogFragment() {

    private lateinit var errorMessage: String

    companion object {
        private const val ARG_ERROR_MESSAGE = "ARG_ERROR_MESSAGE"

        /**
         * Passing the message through arguments lets the system restore it when it recreates the
         * fragment.
         */
        fun newInstance(errorMessage: String): OtpErrorDialogFragment {
            val fragment = OtpErrorDialogFragment()
            val args = Bundle()
            args.putString(ARG_ERROR_MESSAGE, errorMessage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string, which later selects the no-connection text.
            errorMessage = it.getString(ARG_ERROR_MESSAGE) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_otp_error_dialog, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(errorMessage.isEmpty()){
            requireView().findViewById<TextView>(R.id.tv_error_message).text =
                getString(R.string.otp_error_no_internet)
        }else{
            // Only all-digit text is parsed: "5" becomes 5 and shows otp_error_five, while "abc"
            // becomes 0 and falls to the generic failure text.
            requireView().findViewById<TextView>(R.id.tv_error_message).text = showErrorMessage(
                if (TextUtils.isDigitsOnly(errorMessage)) errorMessage.toInt() else 0
            )
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_sign_up_posts).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_close_sign_up).setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        // Size the dialog to 85% of the screen width and center it
        val window = dialog!!.window
        val size = Point()
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // Width is 85% of the display's pixel width, so a 1080-pixel screen gives 918; height
        // wraps the content.
        window.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        // Call super onResume after sizing
        super.onResume()
    }

    private fun showErrorMessage(errorCode: Int): String {
        // Codes 2, 3, 9 to 12 and any other unlisted value, including 0, fall through to the
        // generic send-failure string.
        return when (errorCode) {
            1 -> getString(R.string.otp_error_one)

            4 -> getString(R.string.otp_error_four)
            5 -> getString(R.string.otp_error_five)
            6 -> getString(R.string.otp_error_six)
            7 -> getString(R.string.otp_error_seven)
            8 -> getString(R.string.otp_error_eight)

            13 -> getString(R.string.otp_error_thirteen)
            14 -> getString(R.string.otp_error_fourteen)
            15 -> getString(R.string.otp_error_fifteen)

            else -> getString(R.string.msg_failure_send_otp_login_phone)
        }
    }
}
