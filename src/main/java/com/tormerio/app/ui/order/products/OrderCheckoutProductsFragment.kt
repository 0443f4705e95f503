/*
 * Shows the current order's products in a list at checkout and passes user and lifecycle events to
 * the view model as intents. The fragment observes the view state, shows or hides the loading
 * dialog from its flag, and acts on the intent the state carries. The adapter is created only when
 * OnSetUpView is handled, so an OnShowProducts state must come after it. Remove taps become
 * intents, and detail taps open the product detail screen to update that order line.
 */
package com.tormerio.app.ui.order.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.order.OrderProductListener
import com.tormerio.app.ui.order.OrderProductViewHolderType
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentOrderCheckoutProductsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderCheckoutProductsFragment : DesignSupportFragment(),
    OrderProductListener.OnDetailProductListener, OrderProductListener.OnRemoveProductListener {

    private val viewModel: OrderCheckoutProductsViewModel by viewModel()

    private lateinit var viewBinding: FragmentOrderCheckoutProductsBinding

    private lateinit var orderProductsAdapter: OrderProductsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderCheckoutProductsBinding.inflate(inflater, container, false)
        // Lets LiveData-bound expressions in the layout refresh while the fragment is alive.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.getViewState().observe(viewLifecycleOwner, Observer { viewState ->

            LoadingDialog.getInstance()
                .showLoadingDialog(viewState.dataBinding.isLoading, childFragmentManager)

            // NoIntent and the incoming-only intents need no UI work here.
            when (val nextIntent = viewState.nextIntent) {
                is OrderCheckoutProductsIntent.OnSetUpView -> setupView()
                is OrderCheckoutProductsIntent.OnShowProducts -> showOrderProducts(nextIntent.orderProducts)
                else -> {}
            }
        })
        // This is sent after the observer is registered, so states that come in reply to it are
        // not missed.
        viewModel.onIntent(OrderCheckoutProductsIntent.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from product detail, so the list reflects
        // any change made there.
        viewModel.onIntent(OrderCheckoutProductsIntent.OnFetchCurrentOrder)
    }

    private fun setupView() {
        setupRecycler()
    }

    private fun setupRecycler() {
        orderProductsAdapter = OrderProductsAdapter(OrderProductViewHolderType.INTERACTION_CHECKOUT)
        orderProductsAdapter.setOnDetailProductListener(this)
        orderProductsAdapter.setOnRemoveProductListener(this)
        viewBinding.rvOrderProductsCheckout.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvOrderProductsCheckout.adapter = orderProductsAdapter
    }

    private fun showOrderProducts(orderProducts: List<OrderProduct>?) {
        // Passes a fresh list copy rather than the view state's own list instance.
        orderProductsAdapter.submitList(orderProducts?.toMutableList())
    }

    override fun onDestroyView() {
        orderProductsAdapter.setLifecycleDestroyed()
        super.onDestroyView()
    }

    override fun onRemoveProduct(orderProduct: OrderProduct) {
        viewModel.onIntent(OrderCheckoutProductsIntent.OnRemoveOrderProduct(orderProduct))
    }

    override fun onDetailProduct(orderProduct: OrderProduct) {
        // The order id comes from the last posted view state and is null if none has arrived yet,
        // and the update action value serves as the request code.
        ProductDetailActivity.startActivityForResult(
            requireContext(),
            orderProduct.product?.id,
            viewModel.getViewState().value?.currentOrder?.id,
            orderProduct.id,
            this,
            OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderCheckoutProductsFragment()
    }
}
