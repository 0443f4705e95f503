/*
 * Shows a centered modal with a title and a message, which reach it through fragment arguments.
 * newInstance puts the two strings into the arguments Bundle. onCreate reads them back and turns a
 * missing value into an empty string. onViewCreated sets both close controls and copies the texts
 * into the bound views. onResume sizes the window to part of the screen width each time the dialog
 * comes back to the foreground.
 */
package com.tormerio.app.ui.menuprofile.myaccount.verify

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
import androidx.fragment.app.FragmentManager
import com.tormerio.R
import com.tormerio.databinding.FragmentInformationAlreadyExistsDialogBinding

class InformationAlreadyExistsDialogFragment : DialogFragment() {
    private lateinit var dialogTitle: String
    private lateinit var dialogMessage: String
    private lateinit var viewBinding: FragmentInformationAlreadyExistsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The values are read from arguments because the framework restores that Bundle when the
        // fragment is recreated; the lateinit fields are set only when arguments exist.
        arguments?.let {
            dialogTitle = it.getString(DIALOG_TITLE).orEmpty()
            dialogMessage = it.getString(DIALOG_MESSAGE).orEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentInformationAlreadyExistsDialogBinding.inflate(inflater, container, false)
        // This lets data-binding expressions in the layout observe LiveData using this fragment's
        // lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both controls are found by id through the root view rather than through the binding, and
        // either one simply dismisses the dialog.
        requireView().findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        setDialogTexts()
    }

    private fun setDialogTexts() {
        viewBinding.tvTitle.text = dialogTitle
        viewBinding.tvMessage.text = dialogMessage
    }

    /**
     * Adjust renderer height and width of Fragment
     */
    override fun onResume() {
        // The sizing runs before super.onResume. For example, a 1080 px wide display gives 1080 ×
        // 0.85 = 918 px, with toInt dropping any fraction, while the height wraps the content.
        val window = dialog!!.window
        val size = Point()
        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        // Set the width of the dialog proportional to 85% of the screen width
        window.setLayout(
            (size.x).times(0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A call on an instance that is already visible is ignored.
        if (!this.isVisible) {
            super.show(manager, tag)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String) =
            InformationAlreadyExistsDialogFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString(DIALOG_TITLE, title)
                    putString(DIALOG_MESSAGE, message)
                }
            }

        const val DIALOG_TITLE = "DIALOG_TITLE"
        const val DIALOG_MESSAGE = "DIALOG_MESSAGE"
    }
}
