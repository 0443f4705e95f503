/*
 * Shows a centered confirmation dialog: onCreateView inflates the binding, onViewCreated wires the
 * button to dismiss, and onResume sizes the window each time the dialog resumes, before the super
 * call.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.tormerio.databinding.FragmentExpiredCouponSentSuccessDialogBinding

/**
 * Dialog confirming that the expired coupon survey was sent; its only button dismisses it.
 */
class ExpiredCouponSentSuccessDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView; being lateinit, reading it before then throws.
     */
    private lateinit var viewBinding: FragmentExpiredCouponSentSuccessDialogBinding

    companion object {
        @JvmStatic
        fun newInstance() = ExpiredCouponSentSuccessDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentExpiredCouponSentSuccessDialogBinding.inflate(inflater, container, false)
        // Binding expressions that read LiveData then follow this dialog's lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnOkDialog.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        val window = dialog!!.window
        // Receives the display size in pixels; a display 1080 pixels wide gives a dialog 918
        // pixels wide.
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)
        // Width is 85% of the display width; height follows the content.
        window.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
