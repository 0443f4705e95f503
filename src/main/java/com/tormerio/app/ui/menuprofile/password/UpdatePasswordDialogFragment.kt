/*
 * Shows a password-update prompt as a centred dialog, sends an OK tap to a listener the host
 * registers, and closes itself when the close icon is tapped. The host must call
 * setOnUpdatePasswordListener before OK can be tapped, because the listener is a lateinit field.
 * The showRequested flag is set in show and cleared in onDestroy, so the same instance can be
 * shown again once the previous dialog is destroyed. onResume sizes the window just before the
 * dialog resumes.
 */
package com.tormerio.app.ui.menuprofile.password

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormerio.R

class UpdatePasswordDialogFragment : DialogFragment() {

    /**
     * Reading this before setOnUpdatePasswordListener has run throws
     * UninitializedPropertyAccessException, so an OK tap on an unconfigured dialog crashes.
     */
    private lateinit var onUpdatePasswordListener: OnUpdatePasswordListener

    /**
     * Stays true from the first accepted show call until onDestroy, which covers the gap before
     * the fragment becomes visible.
     */
    private var showRequested = false

    interface OnUpdatePasswordListener {
        fun updatePassword()
    }

    companion object {
        @JvmStatic
        fun newInstance(): UpdatePasswordDialogFragment {
            return UpdatePasswordDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_update_password_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Ok button click event*/
        requireView().findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            onUpdatePasswordListener.updatePassword()
        }

        /*Close button click event*/
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        // By onResume a shown DialogFragment has created its dialog and window; this line throws
        // if either is null.
        val window: Window = dialog!!.window!!
        val size = Point()
        val display: Display = window.windowManager.defaultDisplay
        display.getSize(size)
        // The dialog takes 85% of the display width, so a 1080 px wide display gives (1080 *
        // 0.85).toInt() = 918 px; height follows the content.
        val width = (size.x * 0.85).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing again while already visible or while a show is pending, so repeated
        // calls do not stack a second dialog.
        if (!isVisible && !showRequested) {
            showRequested = true
            super.show(manager, tag)
        }
    }

    override fun onDestroy() {
        // Clearing the flag lets a later show call on this instance pass the guard.
        showRequested = false
        super.onDestroy()
    }

    /**
     * Set OnUpdatePasswordListener
     */
    fun setOnUpdatePasswordListener(listener: OnUpdatePasswordListener) {
        this.onUpdatePasswordListener = listener
    }


}
