package com.tormerio.app.ui.order.outstock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.core.domains.order.Order
import com.tormerio.databinding.FragmentBottomsheetRefundTransactionBinding

import kotlin.jvm.JvmStatic

class PaymentAdditionalBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewBinding: FragmentBottomsheetRefundTransactionBinding
    private lateinit var viewEvents: ProductOutStockViewEvents
    private var order: Order? = null

    companion object {
        @JvmStatic
        fun newInstance() = PaymentAdditionalBottomSheetFragment()
    }

    /**
     * Binds the fields set in show; lifecycleOwner lets the layout observe live data. A sheet the
     * system re-created without them closes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentBottomsheetRefundTransactionBinding.inflate(inflater, container, false)
        if (::viewEvents.isInitialized) viewBinding.viewEvents = viewEvents else dismiss()
        viewBinding.order = order
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Stores the order and events before showing, because onCreateView reads both; calling the
     * inherited show directly leaves viewEvents uninitialized and the sheet closes.
     */
    fun show(order: Order?, viewEvents: ProductOutStockViewEvents, manager: FragmentManager, tag: String?) {
        this.viewEvents = viewEvents
        this.order = order
        super.show(manager, tag)
    }
}
