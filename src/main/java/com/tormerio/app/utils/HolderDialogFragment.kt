/*
 * Shows a dialog that the user cannot cancel, with a title and a message, closed only by its
 * button or its close image. Callers get one from newInstance and call the four-argument show,
 * which stores the text in fields. onViewCreated then reads those fields into the views, and the
 * bundle keeps them across recreation. onResume sizes the window to 90% of the screen width and
 * centers it.
 */
package com.tormerio.app.utils

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormerio.R

class HolderDialogFragment : DialogFragment() {
    /**
     * A null title or message is rendered as empty text.
     */
    var title: String? = null
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are restored only on recreation; on a first creation they keep what show set.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE)
            message = savedInstanceState.getString(KEY_MESSAGE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_MESSAGE, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_home_dialog_coming_soon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss it, so only the two listeners below
        // can close it.
        isCancelable = false
        requireView().findViewById<TextView>(R.id.tv_title_dialog).text = title ?: ""
        requireView().findViewById<TextView>(R.id.tv_message_dialog).text = message ?: ""


        requireView().findViewById<AppCompatButton>(R.id.btn_close_coming_soon).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_close_coming_soon).setOnClickListener {
            dismiss()
        }
    }

    fun show(fragmentManager: FragmentManager, tag: String?, title: String, message: String) {
        this.title = title
        this.message = message
        // Guards against adding the same instance twice. If it is already added, the fields still
        // change, but the views only pick them up when onViewCreated runs again.
        if (!isAdded && !isVisible) {
            show(fragmentManager, tag)
        }
    }

    override fun onResume() {
        val window = dialog!!.window!!
        val size = Point()
        // Store dimensions of the screen in `size`
        val display = window.windowManager.defaultDisplay
        display.getSize(size)
        // Set the width of the dialog proportional to 90% of the screen width
        window.setLayout((size.x * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        /**
         * Returns an empty instance; title and message come from show.
         */
        fun newInstance(): HolderDialogFragment {
            return HolderDialogFragment()
        }
    }

}
