package com.tormerio.app.ui.order.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.databinding.FragmentBottomsheetCouponsBinding
import com.tormerio.io.coupons.CouponDto

/**
 * Bottom sheet listing coupons; open it through show(), which sets the coupons and listener.
 */
class CouponsBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentBottomsheetCouponsBinding
    private lateinit var cards: List<CouponDto>
    private lateinit var listener: CouponListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentBottomsheetCouponsBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this as LifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::listener.isInitialized) {
            dismiss()
            return
        }
        setupRecyclerView()
    }

    /**
     * Needs cards and listener set first; a sheet shown without show(), or re-created by the
     * system, closes in onViewCreated before this runs.
     */
    private fun setupRecyclerView() {
        viewBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvPaymentMethods.adapter = CouponsAdapter(listener)

        val adapter = (viewBinding.rvPaymentMethods.adapter as CouponsAdapter)
        adapter.dataSet = cards
        viewBinding.rvPaymentMethods.setHasFixedSize(true)
    }

    /**
     * Stores the coupons and listener before showing, because onViewCreated reads both; they are
     * plain fields, so they are lost if the fragment is recreated, and the sheet then closes.
     */
    fun show(cards: List<CouponDto>, listener: CouponListener, manager: FragmentManager, tag: String?) {
        this.cards = cards
        this.listener = listener
        super.show(manager, tag)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CouponsBottomSheetFragment()
    }
}
