/*
 * Centered confirmation dialog that asks whether to remove one order product and reports the
 * answer to a listener. The caller must call setConfirmListener and then the three-argument show,
 * which stores the product before showing. Both fields are lateinit, so a click before either is
 * set throws. OK passes the stored product back and cancel passes nothing. Neither click handler
 * dismisses the dialog itself.
 */
package com.tormerio.app.ui.order.outstock.removedialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.databinding.FragmentConfirmRemoveOrderProductDialogBinding

class ConfirmRemoveOrderProductDialogFragment : DialogFragment() {
    private lateinit var viewBinding: FragmentConfirmRemoveOrderProductDialogBinding
    private lateinit var orderProduct: OrderProduct

    companion object {
        fun newInstance(): ConfirmRemoveOrderProductDialogFragment =
            ConfirmRemoveOrderProductDialogFragment()
    }

    private lateinit var removeOrderProductListener: ConfirmRemoveOrderProductListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentConfirmRemoveOrderProductDialogBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData tied to the fragment's view
        // lifecycle.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnConfirmOk.setOnClickListener {
            removeOrderProductListener.onConfirmRemoveOrderProductOk(orderProduct)
        }

        viewBinding.btnConfirmCancel.setOnClickListener() {
            removeOrderProductListener.onConfirmRemoveOrderProductCancel()
        }
    }

    override fun onResume() {
        val window = dialog!!.window
        val size = Point()

        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // The width is 85% of the display width in pixels, so a 1080-wide display gives 918, and
        // the height wraps the content.
        val marginSide = (size.x * 0.85).toInt()
        window.setLayout(marginSide, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        super.onResume()
    }

    /**
     * Stores the product first so the OK click can hand it back, then shows the dialog through the
     * standard DialogFragment.show.
     */
    fun show(manager: FragmentManager, tag: String?, orderProduct: OrderProduct) {
        this.orderProduct = orderProduct

        show(manager, tag)
    }

    fun setConfirmListener(popupListener: ConfirmRemoveOrderProductListener) {
        removeOrderProductListener = popupListener
    }
}
