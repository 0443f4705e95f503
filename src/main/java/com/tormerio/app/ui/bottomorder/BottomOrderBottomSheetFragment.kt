/*
 * Shows the order in progress as a list of products in a bottom sheet and passes what the user
 * does to a host. The host first registers its callbacks with setShowRequestBottomSheetListener,
 * then opens the sheet with showBottomSheet and the order. When the view is created, the order
 * goes to the view model and the product rows are set up. Row clicks become intents sent to the
 * view model. The view state's nextIntent then decides which host callback runs, and some of those
 * paths close the sheet.
 */
package com.tormerio.app.ui.bottomorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.ui.order.OrderProductListener
import com.tormerio.app.ui.order.OrderProductViewHolderType
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.databinding.FragmentShowRequestBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomOrderBottomSheetFragment : BottomSheetDialogFragment(),
    BottomOrderViewEvents,
    OrderProductListener,
    OrderProductListener.OnDetailProductListener,
    OrderProductListener.OnRemoveProductListener {

    /**
     * Callbacks to the host, which handles opening the order, opening product details and the
     * results of deleting products.
     */
    interface ShowRequestBottomSheetListener {
        fun onOpenOrderClick()
        fun startActivityForResult(orderProduct: OrderProduct)
        fun onAllProductsDeleted()
        fun refreshOrderInProgress()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BottomOrderBottomSheetFragment {
            return BottomOrderBottomSheetFragment()
        }
    }

    private lateinit var viewBinding: FragmentShowRequestBottomSheetBinding
    private val viewModel: BottomOrderViewModel by viewModel()
    /**
     * Must be set before any click or view-state event arrives, because reading this lateinit too
     * early throws.
     */
    private lateinit var showRequestBottomSheetListener: ShowRequestBottomSheetListener

    private lateinit var orderProductsAdapter: OrderProductsAdapter
    /**
     * Assigned only in showBottomSheet, so it stays uninitialized when the system re-creates the
     * sheet.
     */
    private lateinit var order: Order

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with layoutInflater, not the inflater parameter. The lifecycleOwner lets
        // LiveData bindings in the layout update, and its click handlers reach this fragment
        // through viewEvents.
        viewBinding = FragmentShowRequestBottomSheetBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@BottomOrderBottomSheetFragment
            viewEvents = this@BottomOrderBottomSheetFragment
            viewModel = this@BottomOrderBottomSheetFragment.viewModel
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the two intents below are handled and any other nextIntent is ignored; using
        // viewLifecycleOwner stops delivery after the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (val intent = it.nextIntent) {
                is BottomOrderIntent.OnSuccessRemoveProduct -> onSuccessDeleteProduct(intent.order)
                is BottomOrderIntent.ShowProductDetail -> showProductDetail(intent.orderProduct)
                else -> {}
            }
        })

        // Reads the order that showBottomSheet sets; a sheet the system re-created without it, as
        // after a rotation, closes instead.
        if (::order.isInitialized) viewModel.onIntent(BottomOrderIntent.SetOrderInProcess(order)) else dismiss()

        // Runs even after the dismiss above, so the adapter exists by the time onDestroyView uses
        // it.
        setupRecycler()
    }


    private fun showProductDetail(orderProduct: OrderProduct) {
        showRequestBottomSheetListener.startActivityForResult(orderProduct)
        dismiss()
    }

    private fun setupRecycler() {
        orderProductsAdapter = OrderProductsAdapter(OrderProductViewHolderType.INTERACTION_CHECKOUT).apply {
            this.setOnDetailProductListener(this@BottomOrderBottomSheetFragment)
            this.setOnRemoveProductListener(this@BottomOrderBottomSheetFragment)
        }

        viewBinding.rvOrderProducts.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvOrderProducts.adapter = orderProductsAdapter
    }


    private fun onSuccessDeleteProduct(order: Order) {
        // A null product list returns with no host callback. An empty list, for example after
        // removing the only product, tells the host that everything was deleted; otherwise the
        // host refreshes the order.
        val isEmptyOrderProduct = order.orderProducts?.isEmpty() ?: return
        if (isEmptyOrderProduct) {
            showRequestBottomSheetListener.onAllProductsDeleted()
        } else {
            showRequestBottomSheetListener.refreshOrderInProgress()
        }

    }

    fun setShowRequestBottomSheetListener(listener: ShowRequestBottomSheetListener) {
        this.showRequestBottomSheetListener = listener
    }

    fun showBottomSheet(manager: FragmentManager, tag: String?, order: Order) {
        // Ignores calls while the sheet is already added or visible, so a second call neither
        // shows it twice nor replaces the order. The show transaction commits later, so the order
        // is set before onViewCreated reads it.
        if (!isAdded && !isVisible) {
            this.show(manager, tag)
            this.order = order
        }
    }

    override fun onDestroyView() {
        // Tells the adapter that the view is gone before the superclass tears it down.
        orderProductsAdapter.setLifecycleDestroyed()
        super.onDestroyView()
    }

    override fun onOpenOrderClick(v: View) {
        showRequestBottomSheetListener.onOpenOrderClick()
        dismiss()
    }

    /**
     * Callback triggered when user clicks in remove orderproduct
     */
    override fun onRemoveProduct(orderProduct: OrderProduct) {
        // The fragment reacts only when viewState later carries OnSuccessRemoveProduct.
        viewModel.onIntent(BottomOrderIntent.OnDeleteOrderProductClick(orderProduct))
    }

    override fun onDetailProduct(orderProduct: OrderProduct) {
        // Goes through the view model instead of opening directly; showProductDetail runs only
        // when viewState carries this intent back.
        viewModel.onIntent(BottomOrderIntent.ShowProductDetail(orderProduct))
    }
}
