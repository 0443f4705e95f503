/*
 * Lets the user search one branch's products in a two-column grid and, when an order is in
 * progress, shows a button with its total that opens an order bottom sheet. The fragment forwards
 * user actions to the view model as intents and reacts to each emitted view state through its
 * nextIntent. Startup runs as a chain: OnViewCreated, then list setup, then the order-in-process
 * lookup, then loading all products, then submitting them to the adapter. Results from the bottom
 * sheet and from started activities re-enter that chain by asking for the order in process again.
 */
package com.tormerio.app.ui.menu.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.ui.bottomorder.BottomOrderBottomSheetFragment
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.order.OrderCheckoutActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentSearchArticlesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the view events bound into the layout as viewEvents, and the bottom sheet listener,
 * so clicks from both arrive here.
 */
class SearchArticlesFragment : DesignSupportFragment(), SearchArticleViewEvents,
    BottomOrderBottomSheetFragment.ShowRequestBottomSheetListener {
    private lateinit var viewBinding: FragmentSearchArticlesBinding
    private val viewModel: SearchArticlesViewModel by viewModel()
    /**
     * Stays 0 when the fragment was created without arguments; otherwise onCreate fills it from
     * the bundle written by newInstance.
     */
    private var branchId: Long = 0L
    /**
     * Kept so onAllProductsDeleted can dismiss the sheet this fragment opened; each
     * onShowOrderClick replaces it.
     */
    private var bottomOrderBottomSheetFragment: BottomOrderBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            branchId = it.getLong(BRANCH_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSearchArticlesBinding.inflate(layoutInflater, container, false)
        viewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewEvents = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            // Loading
            LoadingDialog.getInstance()
                .showLoadingDialog(viewState.dataBinding.isLoading, childFragmentManager)

            when (viewState.nextIntent) {
                is SearchArticlesIntent.GetAllProducts -> viewModel.onIntent(viewState.nextIntent)
                is SearchArticlesIntent.SetupRecyclerCategory -> onSetupRecyclerArticles()
                is SearchArticlesIntent.UpdateArticles -> updateArticles(viewState.nextIntent.articles)
                is SearchArticlesIntent.ShowOrderButton -> showOrderButton()
                is SearchArticlesIntent.GetOrderInProcessError -> getOrderInProcessError()
                is SearchArticlesIntent.GoToProductDetail -> goToProductDetail(
                    viewState.nextIntent.view,
                    viewState.nextIntent.productId,
                    viewModel.viewState.value?.currentOrder
                )
                else -> {}
            }
        })

        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }
        viewBinding.cvBranchesHome2.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }
        viewBinding.cvHome2.setOnClickListener { HomeActivity.startActivity(requireContext()) }
        viewBinding.cvMenuPromotions2.setOnClickListener { PostsActivity.startActivity(requireContext()) }
        viewBinding.cvHistory2.setOnClickListener { OrdersHistoryActivity.startActivity(requireContext()) }

        // Sent only after the observer and listeners exist, so the first state this intent causes
        // is handled.
        viewModel.onIntent(SearchArticlesIntent.OnViewCreated(branchId))
    }

    private fun showOrderButton() {
        // The button becomes visible only for a current order with at least one product whose
        // status parses to CREATED; in every other case its visibility is left as it was.
        viewModel.viewState.value?.currentOrder?.let { order ->
            order.orderProducts?.let { orderProducts ->
                if (orderProducts.isNotEmpty()) {
                    if (OrderStatus.safeValueOf(order.status) == OrderStatus.CREATED) {
                        // A null total shows as 0.00 instead of failing.
                        val orderTotal = viewModel.viewState.value?.currentOrder?.totalAmount ?: 0.0

                        // The total is formatted with grouping and two decimals in the default
                        // locale, e.g. 1234.5 becomes "1,234.50" where a comma is the grouping
                        // mark.
                        viewBinding.orderPrice =
                            getString(R.string.lbl_btn_order, "%,.2f".format(orderTotal))
                        viewBinding.btnShowOrder.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Runs whether or not the button was shown, so products always load after the order lookup
        // completes.
        viewModel.onIntent(SearchArticlesIntent.GetAllProducts)
    }

    private fun getOrderInProcessError() {
        // A failed order lookup still loads the products; the order button simply stays hidden.
        viewModel.onIntent(SearchArticlesIntent.GetAllProducts)
    }

    private fun setupToolbar() {
        // Setup Toolbar
        viewBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val llQuery = viewBinding.toolbar.findViewById<LinearLayout>(R.id.ll_query)
        val ivClear = llQuery.findViewById<ImageView>(R.id.iv_clear_query)
        ivClear?.setOnClickListener {
            // Clearing the text also fires onTextChanged, so a search with an empty query is sent
            // before OnClearView.
            llQuery.findViewById<AppCompatEditText>(R.id.et_search_query)?.setText("")
            viewModel.onIntent(SearchArticlesIntent.OnClearView)
        }

        val etQuery = llQuery.findViewById<AppCompatEditText>(R.id.et_search_query)
        etQuery?.hint = getString(R.string.lbl_menu_search_hint)
        // Returning false leaves the action unconsumed, so the keyboard keeps its default
        // handling; the same query may already have been sent by the text watcher.
        etQuery?.setOnEditorActionListener { v, _, _ ->
            val queryText = (v as AppCompatEditText).text.toString()

            viewModel.onIntent(SearchArticlesIntent.OnSearchArticles(query = queryText))
            false
        }

        etQuery?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Every change to the text, including each keystroke and programmatic setText, sends a
            // new search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val queryText = s.toString()

                viewModel.onIntent(SearchArticlesIntent.OnSearchArticles(query = queryText))
            }
        })
    }

    private fun onSetupRecyclerArticles() {
        viewBinding.rvSearchArticlesMenu.layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter belongs to the view state; if it is null the list stays empty and later
        // submissions do nothing.
        viewBinding.rvSearchArticlesMenu.adapter = viewModel.viewState.value?.adapter
        viewBinding.rvSearchArticlesMenu.setHasFixedSize(true)

        // The order lookup starts only once the list is ready, leading to ShowOrderButton or
        // GetOrderInProcessError.
        viewModel.onIntent(SearchArticlesIntent.GetOrderInProcess)
    }

    private fun goToProductDetail(view: View, productId: Long, order: Order?) {
        ProductDetailActivity.startActivityWithAnimation(
            requireActivity(),
            view,
            productId,
            order?.id,
            null,
            null,
            null,
            this
        )
    }

    private fun updateArticles(articles: ArrayList<Product>) {
        // Replaces the shown results with the given list; it does nothing if the state has no
        // adapter.
        viewModel.viewState.value?.adapter?.submitList(articles)
    }

    override fun onAllProductsDeleted() {
        // Called when the sheet reports an empty order: the button is hidden and the sheet, if
        // opened here, is closed.
        viewBinding.btnShowOrder.visibility = View.GONE
        bottomOrderBottomSheetFragment?.dismiss()
    }

    /**
     * Opens product detail to edit an existing order line in the current order; the outcome
     * returns through onActivityResult.
     */
    override fun startActivityForResult(orderProduct: OrderProduct) {
        ProductDetailActivity.startActivityForResult(
            context = requireContext(),
            productId = orderProduct.product?.id,
            orderId = viewModel.viewState.value?.currentOrder?.id,
            orderProductId = orderProduct.id,
            fragment = this,
            actionType = OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    /**
     * Asking for the order again re-runs the button check and the product load.
     */
    override fun refreshOrderInProgress() {
        viewModel.onIntent(SearchArticlesIntent.GetOrderInProcess)
    }

    override fun onOpenOrderClick() {
        OrderCheckoutActivity.startActivityForResult(requireContext(), this)
    }

    override fun onShowOrderClick(v: View) {
        bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()
        bottomOrderBottomSheetFragment?.setShowRequestBottomSheetListener(this)
        // Throws NullPointerException if the button is tapped while the state holds no current
        // order.
        bottomOrderBottomSheetFragment?.showBottomSheet(
            requireActivity().supportFragmentManager,
            tag = null,
            order = viewModel.viewState.value?.currentOrder
                ?: throw NullPointerException()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only these two request codes with RESULT_OK reload the order; 250 hides the button
        // first, so it reappears only if the reloaded order still qualifies. Cancelled results and
        // other codes are ignored.
        when {
            requestCode == 250 && resultCode == Activity.RESULT_OK -> {
                viewBinding.btnShowOrder.visibility = View.GONE
                viewModel.onIntent(SearchArticlesIntent.GetOrderInProcess)
            }
            requestCode == 280 && resultCode == Activity.RESULT_OK -> {
                viewModel.onIntent(SearchArticlesIntent.GetOrderInProcess)
            }
        }
    }

    companion object {
        private const val BRANCH_ID = "BRANCH_ID"

        @JvmStatic
        fun newInstance(branchId: Long) =
            SearchArticlesFragment().apply {
                arguments = Bundle().apply {
                    putLong(BRANCH_ID, branchId)
                }
            }
    }
}
