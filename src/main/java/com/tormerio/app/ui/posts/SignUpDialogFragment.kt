/*
 * Shows a non-cancelable dialog asking the user to sign up. Its button opens LoginPickActivity for
 * a result, and its close icon dismisses the dialog. The host must register an OnSignUpListener
 * through setOnSignUpListener before either path runs, since both call it. A RESULT_OK with
 * request code 1002 reports onSignUpApp and dismisses the dialog. onResume sizes the window to 85%
 * of the display width and centres it.
 */
package com.tormerio.app.ui.posts

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.tormerio.R
import com.tormerio.app.ui.loginpick.LoginPickActivity

class SignUpDialogFragment : DialogFragment() {

    /**
     * lateinit with no default: reading it before setOnSignUpListener throws
     * UninitializedPropertyAccessException, on a close tap or on a returned OK result.
     */
    private lateinit var onSignUpListener: OnSignUpListener

    companion object {
        fun newInstance(): SignUpDialogFragment {
            return SignUpDialogFragment()
        }
    }

    interface OnSignUpListener {
        fun onCloseDialog()
        fun onSignUpApp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_posts_dialog_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the dialog, so the close icon and a
        // successful sign-up are the only ways out.
        isCancelable = false

        requireView().findViewById<AppCompatButton>(R.id.btn_sign_up_posts).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Launched from the fragment (not the button, whose SDK has a method of the
                    // same name), which stays shown so the result comes back to onActivityResult
                    // here; 1002 must match the check there.
                    this@SignUpDialogFragment.startActivityForResult(
                        Intent(this@SignUpDialogFragment.context, LoginPickActivity::class.java),
                        1002
                    )
                }
            })
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_close_sign_up).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Close dismisses first and then notifies; the sign-up result path below
                    // notifies first and then dismisses.
                    dismiss()
                    onSignUpListener.onCloseDialog()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave the dialog open, so the user can try
        // again or close it.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            onSignUpListener.onSignUpApp()
            dismiss()
        }
    }

    override fun onResume() {
        // Needs the dialog and its window to exist, which holds once the dialog is shown.
        dialog!!.window!!.apply {
            val point = Point()
            windowManager
                .defaultDisplay
                .getSize(point)
            // Width is 85% of the display, truncated: a display 1080 px wide gives 918 px. Height
            // follows the content.
            setLayout((point.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    fun setOnSignUpListener(listener: OnSignUpListener) {
        this.onSignUpListener = listener
    }
}
