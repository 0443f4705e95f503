/*
 * Hosts the menu screen: it shows product categories, the current order and the selected branch,
 * and it passes user actions and location results to MenuViewModel as intents. The fragment reacts
 * to the view model's viewState by running its nextIntent: it sets up the category list, opens
 * product detail or re-sends an intent. It also watches the activity-scoped
 * LocationServiceViewModel and moves it from start to request to stop, passing each location, or
 * null, on as OnSetupLocation. Optional order, order-product and action-type arguments from
 * newInstance are read in onCreate and sent once as OnViewCreated at the end of onViewCreated.
 */
package com.tormerio.app.ui.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.services.location.LocationServiceSharedIntent.OnRequestLocation
import com.tormerio.app.services.location.LocationServiceSharedIntent.OnStartLocationService
import com.tormerio.app.services.location.LocationServiceSharedIntent.OnStopLocationService
import com.tormerio.app.services.location.LocationServiceSharedState.OnFailureFusedLocationProviderState
import com.tormerio.app.services.location.LocationServiceSharedState.OnFailureGetLastLocationState
import com.tormerio.app.services.location.LocationServiceSharedState.OnNullGetLastLocationState
import com.tormerio.app.services.location.LocationServiceSharedState.OnSuccessFusedLocationProviderState
import com.tormerio.app.services.location.LocationServiceSharedState.OnSuccessGetLastLocationState
import com.tormerio.app.services.location.LocationServiceSharedState.OnSuccessInitLocationService
import com.tormerio.app.services.location.LocationServiceViewModel
import com.tormerio.app.ui.bottomorder.BottomOrderBottomSheetFragment
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuIntent.GetCategories
import com.tormerio.app.ui.menu.MenuIntent.GetOrder
import com.tormerio.app.ui.menu.MenuIntent.GetOrderInProcessError
import com.tormerio.app.ui.menu.MenuIntent.GoToProductDetail
import com.tormerio.app.ui.menu.MenuIntent.OnGetBranches
import com.tormerio.app.ui.menu.MenuIntent.OnRefreshCategorySelected
import com.tormerio.app.ui.menu.MenuIntent.OnSelectedBranch
import com.tormerio.app.ui.menu.MenuIntent.OnSetupLocation
import com.tormerio.app.ui.menu.MenuIntent.OnViewCreated
import com.tormerio.app.ui.menu.MenuIntent.SetupView
import com.tormerio.app.ui.menu.categories.MenuCategoryAdapterAux
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menu.search.SearchArticlesActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.order.OrderCheckoutActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentMenuBinding
import com.tormerio.session.core.Session
import android.view.MenuItem

/**
 * Acts as both the data-binding event target (MenuViewEvents) and the listener for the order
 * bottom sheet, so clicks from the layout and from the sheet all end here.
 */
class MenuFragment : DesignSupportFragment(), MenuViewEvents,
    BottomOrderBottomSheetFragment.ShowRequestBottomSheetListener {
    private lateinit var menuCategoryAdapter: MenuCategoryAdapterAux

    private lateinit var viewBinding: FragmentMenuBinding

    private val viewModel: MenuViewModel by viewModels()

    /**
     * Activity-scoped, so the location state it holds is shared with the host activity and other
     * fragments in it, not reset per fragment.
     */
    private val locationServiceViewModel: LocationServiceViewModel by activityViewModels()

    /**
     * Replaced by a new instance on each order click; onAllProductsDeleted dismisses whichever
     * instance is stored here.
     */
    private var bottomOrderBottomSheetFragment: BottomOrderBottomSheetFragment? = null

    private var selectedBranch: BranchBinding? = null

    /**
     * Stays null only when the fragment has no arguments; through newInstance a missing id arrives
     * as -1.
     */
    private var orderId: Long? = null

    private var orderProductId: Long? = null

    private var actionType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()
        arguments?.apply {
            // getLong yields -1 for ids left out by newInstance, so newInstance() gives orderId =
            // -1, orderProductId = -1 and actionType = null.
            orderId = getLong(ORDER_ID)
            orderProductId = getLong(ORDER_PRODUCT)
            actionType = getString(ACTION_TYPE)
        }
    }

    /**
     * Binds the layout to this fragment and its view model; the view lifecycle owner lets LiveData
     * in the layout stop updating once the view is gone.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMenuBinding
            .inflate(inflater, container, false)
            .apply {
                viewBinding = this
                lifecycleOwner = viewLifecycleOwner
                viewEvents = this@MenuFragment
                viewModel = this@MenuFragment.viewModel
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // On each state emission, the loading dialog is first shown or hidden from isLoading, then
        // nextIntent decides the follow-up action.
        this.viewModel.viewState.observe(viewLifecycleOwner, Observer {
            LoadingDialog.getInstance().showLoadingDialog(it.dataBinding.isLoading, childFragmentManager)
            // The when result is discarded; intents not listed here need no work from the
            // fragment.
            when (val nextIntent = it.nextIntent) {
                is OnRefreshCategorySelected -> this.viewModel.onIntent(OnRefreshCategorySelected)
                is SetupView -> setupView()
                is OnGetBranches -> {
                    this.viewModel.onIntent(OnGetBranches)
                }
                is GetOrderInProcessError -> getOrderInProcessError()
                is GoToProductDetail -> goToProductDetail(
                    nextIntent.view,
                    nextIntent.productId,
                    this.viewModel.viewState.value?.currentOrder
                )
                else -> null
            }
        })
        // The menu card is the current screen, so its click is given an empty handler.
        this.viewBinding.cvMenuHome2.setOnClickListener {}
        this.viewBinding.cvBranchesHome2.setOnClickListener { BranchesActivity.startActivity(requireContext()) }
        this.viewBinding.cvHome2.setOnClickListener { HomeActivity.startActivity(requireContext()) }
        this.viewBinding.cvMenuPromotions2.setOnClickListener { PostsActivity.startActivity(requireContext()) }
        this.viewBinding.cvHistory2.setOnClickListener { OrdersHistoryActivity.startActivity(requireContext()) }
        // The location service works as a small state machine, and each state below leads to the
        // next intent or sends a location, or null when none is available, to the menu view model.
        this.locationServiceViewModel.viewState.observe(viewLifecycleOwner, Observer {
            // An observed state with no currentState is ignored.
            val currentState = it.currentState ?: return@Observer
            when (currentState) {
                is OnNullGetLastLocationState -> {
                    // A null last location starts the location service, and the menu is set up
                    // without a location for now.
                    this.locationServiceViewModel.onIntent(OnStartLocationService)
                    this.viewModel.onIntent(OnSetupLocation(null))
                }
                is OnSuccessInitLocationService -> this.locationServiceViewModel.onIntent(OnRequestLocation)
                is OnSuccessGetLastLocationState -> this.viewModel.onIntent(
                    OnSetupLocation(
                        currentState.location
                    )
                )
                is OnFailureGetLastLocationState -> {
                    // A failed last-location lookup stops the service, and the menu proceeds with
                    // no location.
                    this.locationServiceViewModel.onIntent(OnStopLocationService)
                    this.viewModel.onIntent(OnSetupLocation(null))
                }
                is OnFailureFusedLocationProviderState -> this.viewModel.onIntent(OnSetupLocation(null))
                is OnSuccessFusedLocationProviderState -> {
                    // Once a fused-provider fix arrives, the service is stopped so updates end,
                    // and the fix is passed on.
                    this.locationServiceViewModel.onIntent(OnStopLocationService)
                    this.viewModel.onIntent(OnSetupLocation(currentState.location))
                }
                else -> return@Observer
            }
        })
        // Get the isLoginFirstTime value
        if (Session.getInstance().isLoginFirstTime()) {
            // Marks first login as consumed before the dialog shows, so it is written only on the
            // first view creation after login.
            showVerifyBranchDialog()
        }
        // Sent last, after both observers are attached, so states caused by this intent are seen.
        this.viewModel.onIntent(OnViewCreated(orderId, orderProductId, actionType))
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the order shown is reloaded after returning from product detail,
        // checkout or other screens.
        this.viewModel.onIntent(GetOrder)
    }

    // Function to show the Verify Branch Dialog
    private fun showVerifyBranchDialog() {
        // Set isLoginFirstTime to false
        Session.getInstance().saveLoginFirstTime(false)

        // Show the VerifyBranchDialog
        val dialogFragment = VerifyBranchDialogFragment.newInstance()
        dialogFragment.show(childFragmentManager, null)
    }

    /**
     * The navigation icon acts as back; the first item of the inflated menu opens the article
     * search.
     */
    private fun setupToolbar() {
        this.viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        this.viewBinding.toolbar.inflateMenu(R.menu.menu_toolbar_menu)
        // The search is scoped to the current order's branch id, or 0 when there is no order or
        // branch yet.
        this.viewBinding.toolbar.menu.getItem(0)
            .setOnMenuItemClickListener { item: MenuItem? ->
                SearchArticlesActivity.startActivity(
                    requireContext(),
                    this.viewModel.viewState.value?.currentOrder?.branchOffices?.id ?: 0L
                )
                true
            }
    }

    /**
     * The adapter must exist before GetCategories, so results fetched by the view model have a
     * list to fill.
     */
    private fun setupView() {
        setupRecyclerCategory()
        this.viewModel.onIntent(GetCategories)
    }

    private fun setupRecyclerCategory() {
        // The adapter takes the view model directly, so category events go straight to it.
        this.menuCategoryAdapter = MenuCategoryAdapterAux(this.viewModel, requireActivity().application)
        (view!!.findViewById(R.id.rv_category_menu) as RecyclerView).layoutManager = LinearLayoutManager(
            requireContext()
        )
        (view!!.findViewById(R.id.rv_category_menu) as RecyclerView).adapter = this.menuCategoryAdapter
    }

    /**
     * Passes branch, action type and order-product id from the current view state, so detail opens
     * in the same edit mode the menu was started with.
     */
    private fun goToProductDetail(view: View, productId: Long, order: Order?) {
        ProductDetailActivity.startActivityWithAnimation(
            requireActivity(),
            view,
            productId,
            order?.id,
            this.viewModel.viewState.value?.auxBranch,
            this.viewModel.viewState.value?.actionType,
            this.viewModel.viewState.value?.orderProductId,
            this
        )
    }

    override fun onShowOrderClick(v: View) {
        // In change-product mode the button returns to the previous screen instead of showing the
        // order sheet.
        if (this.viewModel.viewState.value?.actionType == OrderActionType.CHANGE_PRODUCT_ORDER_PRODUCT.value) {
            (requireActivity()).onBackPressed()
        } else {
            // A fresh sheet is made each time, and this fragment is set as its listener for the
            // delete, update and open-order callbacks.
            this.bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()

            bottomOrderBottomSheetFragment?.let {
                it.setShowRequestBottomSheetListener(this)
                it.showBottomSheet(
                    requireActivity().supportFragmentManager, null,
                    this.viewModel.viewState.value?.currentOrder!!
                )
            }
        }
    }

    /**
     * The branch picker reports back through onActivityResult below.
     */
    override fun onSelectBranchClick(v: View) {
        BranchesActivity.startActivityForResult(requireContext(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with request code 260 and RESULT_OK is handled; other results are left to
        // the base class.
        if (requestCode == 260 && resultCode == Activity.RESULT_OK) {
            // Reads the picked branch stored under the "BRANCH" key; if data or the extra is
            // missing, a Branch with null id and name is still sent.
            this.selectedBranch = data?.extras?.getParcelable("BRANCH")

            this.viewModel.onIntent(
                OnSelectedBranch(
                    Branch(
                        this.selectedBranch?.branch?.id,
                        this.selectedBranch?.branch?.name
                    )
                )
            )
        }
    }

    /**
     * Called by the sheet once the order is empty: the show-order button is hidden and the sheet
     * closed.
     */
    override fun onAllProductsDeleted() {
        this.viewBinding.btnShowOrder.visibility = View.GONE
        this.bottomOrderBottomSheetFragment?.dismiss()
    }

    private fun getOrderInProcessError() {

    }

    /**
     * Called from the order sheet to edit one line: product detail opens with the order and
     * order-product ids in update mode.
     */
    override fun startActivityForResult(orderProduct: OrderProduct) {
        ProductDetailActivity.startActivityForResult(
            requireContext(),
            orderProduct.product?.id,
            this.viewModel.viewState.value?.currentOrder?.id,
            orderProduct.id,
            this, OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    /**
     * Reloads the order the same way onResume does, so the button and totals match the sheet's
     * changes.
     */
    override fun refreshOrderInProgress() {
        this.viewModel.onIntent(GetOrder)
    }

    /**
     * Opens checkout with this fragment as the result target; the order is reloaded on the next
     * onResume.
     */
    override fun onOpenOrderClick() {
        OrderCheckoutActivity.startActivityForResult(requireContext(), this)
    }

    override fun onDestroyView() {
        // menuCategoryAdapter is lateinit and set only in setupRecyclerCategory, so this needs
        // SetupView to have been handled before the view is destroyed.
        this.menuCategoryAdapter.setLifecycleDestroyed()
        super.onDestroyView()
    }

    companion object {

        private const val ORDER_ID = "ORDER_ID"

        private const val ORDER_PRODUCT = "ORDER_PRODUCT"

        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Each argument is optional; null ids are stored as -1 because a Bundle long cannot be
         * null, and a null action type is stored as is.
         */
        @JvmStatic
        fun newInstance(
            orderId: Long? = null,
            orderProductId: Long? = null,
            actionType: String? = null
        ) = MenuFragment().apply {
            arguments = Bundle().apply {
                putLong(ORDER_ID, orderId ?: -1L)
                putLong(ORDER_PRODUCT, orderProductId ?: -1L)
                putString(ACTION_TYPE, actionType)
            }
        }
    }
}
