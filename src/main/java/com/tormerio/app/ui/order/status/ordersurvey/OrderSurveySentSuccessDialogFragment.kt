/*
 * A centered dialog that onResume sizes to 85% of the screen width. It closes from its close icon
 * and ignores show calls while it is visible.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormerio.databinding.FragmentSurveySentSuccessDialogBinding

/**
 * Thanks the user once the order survey was sent; the close icon dismisses it.
 */
class OrderSurveySentSuccessDialogFragment : DialogFragment() {

    private lateinit var viewBinding: FragmentSurveySentSuccessDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSurveySentSuccessDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        // dialog at 85% of the screen width, centered
        val window = dialog!!.window!!
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        // Example: a 1080 px wide display gives a 918 px wide window, and the height follows the
        // content.
        window.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    // show the dialog only when it is not already visible
    override fun show(manager: FragmentManager, tag: String?) {
        // isVisible is false until the dialog is on screen, so a second call made before that
        // still goes through.
        if (isVisible) return
        super.show(manager, tag)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderSurveySentSuccessDialogFragment()
    }
}
