/*
 * Shows an order's out-of-stock products and turns the user's choices into ProductOutStockIntent
 * values sent to ProductOutStockViewModel. Once the view exists, it observes viewState, showing or
 * hiding a loading dialog and acting on nextIntent: building the list, finishing the activity, or
 * opening the additional-payment bottom sheet. It then sends OnViewCreated with the order id and a
 * device session id, and sends OnFetchAllData on each resume. A product removal passes through a
 * confirmation dialog before the view model sees it, while changing a product opens MenuActivity
 * for that order product.
 */
package com.tormerio.app.ui.order.outstock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.order.OrderProductListener
import com.tormerio.app.ui.order.OrderProductViewHolderType
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.app.ui.order.outstock.removedialog.ConfirmRemoveOrderProductDialogFragment
import com.tormerio.app.ui.order.outstock.removedialog.ConfirmRemoveOrderProductListener
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentProductOutStockBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements every listener interface itself, so the data-binding layout, the adapter and both
 * dialogs all call back into this one fragment.
 */
class ProductOutStockFragment : Fragment(),
    OrderProductListener.OnChangeProductListener,
    OrderProductListener.OnRemoveProductListener,
    ConfirmRemoveOrderProductListener,
    OnOutOfStockTextChangeListener,
    ProductOutStockViewEvents {

    private val viewModel: ProductOutStockViewModel by viewModel()

    private lateinit var viewBinding: FragmentProductOutStockBinding
    private lateinit var orderProductsAdapter: OrderProductsAdapter
    private lateinit var confirmRemoveOrderProductDialogFragment: ConfirmRemoveOrderProductDialogFragment
    private lateinit var paymentAdditionalBottomSheetFragment: PaymentAdditionalBottomSheetFragment
    /**
     * Stays null only when no arguments bundle exists; Bundle.getLong returns 0 for a missing key,
     * so an argument bundle without ORDER_ID yields 0, not null.
     */
    private var orderId: Long? = null
    /**
     * Assigned in onViewCreated before the OnViewCreated intent reads it; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceSessionId: String

    companion object {

        @JvmStatic
        fun newInstance(orderId: Long) =
            ProductOutStockFragment().apply {
                arguments = Bundle().apply {
                    putLong("ORDER_ID", orderId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialogs are built once per fragment instance, so the later show and dismiss calls
        // all act on these same objects.
        confirmRemoveOrderProductDialogFragment = ConfirmRemoveOrderProductDialogFragment.newInstance()
        confirmRemoveOrderProductDialogFragment.setConfirmListener(this)
        paymentAdditionalBottomSheetFragment = PaymentAdditionalBottomSheetFragment.newInstance()
        arguments?.let {
            orderId = it.getLong("ORDER_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentProductOutStockBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        // Setting a lifecycle owner lets LiveData bound in the layout refresh the views
        // automatically.
        viewBinding.lifecycleOwner = this
        viewBinding.outOfStockListener = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDeviceSessionId()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<ProductOutStockViewState> {
            override fun onChanged(state: ProductOutStockViewState) {
                LoadingDialog.getInstance().showLoadingDialog(state.isLoading, childFragmentManager)

                // Intents not listed fall into the empty branch and only affect the loading
                // dialog.
                when (state.nextIntent) {
                    is ProductOutStockIntent.OnSetUpView -> onSetupView()
                    is ProductOutStockIntent.OnGoToStatusOrder -> onBackPressed()
                    is ProductOutStockIntent.OnGoToConfirmPaymentAdditional -> showPaymentAdditionalDialog()
                    else -> {}
                }
            }
        })
        // Must follow initDeviceSessionId, because this line reads deviceSessionId.
        viewModel.onIntent(ProductOutStockIntent.OnViewCreated(orderId, deviceSessionId))
    }

    private fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onIntent(ProductOutStockIntent.OnFetchAllData)
    }

    private fun initDeviceSessionId() {
        // The value returned by the device collector's setup becomes the session id sent with
        // OnViewCreated.
        deviceSessionId = (requireActivity().application as TormeRioApplication).openpay.deviceCollectorDefaultImpl.setup(requireActivity())
    }

    private fun onSetupView() {
        setupRecycler()
    }

    private fun setupRecycler() {
        // A new adapter replaces the old one each time OnSetUpView arrives; no items are given to
        // it here.
        orderProductsAdapter = OrderProductsAdapter(OrderProductViewHolderType.INTERACTION_OUT_OF_STOCK)
        orderProductsAdapter.setOnChangeProductListener(this)
        orderProductsAdapter.setOnRemoveProductListener(this)
        viewBinding.rvOrderProductsOutStock.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderProductsAdapter
        }
    }

    override fun onRemoveProduct(orderProduct: OrderProduct) {
        // The product goes with the dialog and comes back in onConfirmRemoveOrderProductOk.
        confirmRemoveOrderProductDialogFragment.show(parentFragmentManager, null, orderProduct)
    }

    override fun onChangeProduct(orderProduct: OrderProduct) {
        // Null if no state has been emitted yet, in which case MenuActivity receives a null order
        // id.
        val order = viewModel.viewState.value?.currentOrder
        MenuActivity.startActivity(
            requireContext(),
            order?.id,
            orderProduct.id,
            OrderActionType.CHANGE_PRODUCT_ORDER_PRODUCT
        )
    }

    override fun onConfirmRemoveOrderProductOk(orderProduct: OrderProduct) {
        confirmRemoveOrderProductDialogFragment.dismiss()
        // The view model is told to remove the product only after the user confirms; a cancel just
        // closes the dialog.
        viewModel.onIntent(ProductOutStockIntent.OnRemoveOrderProduct(orderProduct))
    }

    override fun onConfirmRemoveOrderProductCancel() {
        confirmRemoveOrderProductDialogFragment.dismiss()
    }

    /**
     * Only opens the bottom sheet; the update request is sent later, from
     * onPaymentAdditionalConfirmOrder.
     */
    override fun onRequestUpdateOrder(v: View) {
        showPaymentAdditionalDialog()
    }

    override fun onPaymentAdditionalConfirmOrder(v: View) {
        paymentAdditionalBottomSheetFragment.dismiss()
        viewModel.onIntent(ProductOutStockIntent.OnRequestUpdateOrderToBranch)
    }

    override fun onRemoveAllOutStockProducts(v: View?) {
        viewModel.onIntent(ProductOutStockIntent.OnRemoveAllOutStockProducts)
    }

    override fun onCancelOrder(v: View) {
        viewModel.onIntent(ProductOutStockIntent.OnCancelOrder)
    }

    private fun showPaymentAdditionalDialog() {
        val currentOrder = viewModel.viewState.value?.currentOrder
        // The current order may be null here and is passed on unchanged.
        paymentAdditionalBottomSheetFragment.show(currentOrder, this, parentFragmentManager, null)
    }

    override fun onOutOfStockTextFinish() {
        requireActivity().finish()
    }
}
