/*
 * Shows the branch list for the host activity, driven by a BranchesViewModel whose view state
 * carries a nextIntent that tells the fragment what to do next. Location comes from a
 * LocationServiceViewModel shared at activity level: a fix becomes OnSetupLocation, and a missing
 * or failed fix falls back to favorite branches. Branch groups arrive through
 * OnUpdateBranchesGroup and are appended to an adapter owned by the view state, after which the
 * order in progress is requested again. Tapping a branch opens either a select dialog or a detail
 * sheet, and in the select-branch flow the chosen branch is handed back as the activity result.
 */
package com.tormerio.app.ui.branches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.services.location.LocationServiceSharedIntent
import com.tormerio.app.services.location.LocationServiceSharedState
import com.tormerio.app.services.location.LocationServiceViewModel
import com.tormerio.app.ui.bottomorder.BottomOrderBottomSheetFragment
import com.tormerio.app.ui.branches.branch.BranchDetailDialogListener
import com.tormerio.app.ui.branches.branch.BranchDetailFragment
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.order.OrderCheckoutActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentBranchesBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the listener interfaces of the child sheets and dialogs plus BranchesViewEvents, so
 * those components and the layout's binding call back into this fragment.
 */
class BranchesFragment : DesignSupportFragment(),
        BranchDetailDialogListener, BranchesViewEvents,
        BottomOrderBottomSheetFragment.ShowRequestBottomSheetListener, SelectBranchDialogListener {

    //region Fields
    private val viewModel: BranchesViewModel by viewModel()
    /**
     * Assigned in onCreateView and used by every later method, so none of them may run before the
     * view is created.
     */
    private lateinit var viewBinding: FragmentBranchesBinding
    /**
     * Created once in onCreate and reused for every branch tap instead of being built per click.
     */
    private lateinit var branchDetailBottomSheetFragment: BranchDetailFragment
    private lateinit var selectBranchesDialogFragment: SelectBranchDialogFragment
    private var toolbar: Toolbar? = null
    /**
     * Rebuilt on each onShowOrderClick; onAllProductsDeleted dismisses whichever instance was
     * created last.
     */
    private var bottomOrderBottomSheetFragment: BottomOrderBottomSheetFragment? = null
    /**
     * Scoped to the host activity, so its location state is shared with anything else in that
     * activity using the same view model.
     */
    private val locationServiceViewModel: LocationServiceViewModel by activityViewModels()
    /**
     * Stays false unless the arguments hold SELECT_BRANCH set to true; goToDetailBranch reads it
     * to choose between the select dialog and the detail sheet.
     */
    private var selectBranchFlow: Boolean = false
    //endregion

    //region Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        branchDetailBottomSheetFragment = BranchDetailFragment.newInstance()
        selectBranchesDialogFragment = SelectBranchDialogFragment.newInstance()
        // newInstance() without a flag passes an empty Bundle, so the key is absent and the flag
        // keeps its false default.
        arguments?.let {
            if (it.containsKey(SELECT_BRANCH)) {
                selectBranchFlow = it.getBoolean(SELECT_BRANCH)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        viewBinding = FragmentBranchesBinding.inflate(inflater, container, false)
        // The layout's binding expressions get this fragment as their event handler and the view
        // model as their data source; the lifecycle owner lets bound LiveData refresh the views.
        viewBinding.viewEvents = this
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }
    //endregion

    //region Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission first shows or hides the shared loading dialog from isLoading, then
        // dispatches on nextIntent.
        viewModel.getViewState().observe(viewLifecycleOwner, { state ->
            LoadingDialog.getInstance().showLoadingDialog(state.dataBinding.isLoading, childFragmentManager)
            // Some intents are UI work done here; others are sent straight back to the view model
            // so it starts the next step only after the view has observed the current state.
            when (state.nextIntent) {

                //Set recycler view
                is BranchesIntent.OnSetUpView -> {
                    setUpView()
                }
                is BranchesIntent.OnGetFavoriteBranches -> viewModel
                        .onIntent(state.nextIntent)
                is BranchesIntent.OnGetBranches -> viewModel
                        .onIntent(BranchesIntent.OnGetBranches)
                is BranchesIntent.OnBuildBranchesList -> viewModel
                        .onIntent(state.nextIntent)
                is BranchesIntent.ShowOrderButton -> {
                    showOrderButton()
                }
                is BranchesIntent.OnUpdateBranchesGroup -> {
                    updateBranchesGroup(state.nextIntent.branchesGroup)
                }
                is BranchesIntent.GoToDetailBranch -> {
                    // The full branch list is read from the current state value and may be null.
                    goToDetailBranch(
                            state.nextIntent.branchBinding,
                            viewModel.getViewState().value?.allBranches
                    )
                }
                is BranchesIntent.OnShowBranchesQueryFilter -> {
                    showBranchesQueryFilter(state.nextIntent.branchGroup)
                }
                else -> {}
            }
        })

        // The bottom navigation cards only start activities, including a fresh BranchesActivity
        // from this screen.
        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(
                    requireContext(),
                    orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS
            )
        }
        viewBinding.cvBranchesHome2.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }
        viewBinding.cvHome2.setOnClickListener {
            HomeActivity.startActivity(requireContext())
        }
        viewBinding.cvMenuPromotions2.setOnClickListener {
            PostsActivity.startActivity(requireContext())
        }
        viewBinding.cvHistory2.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }


        // Observer Location View State
        locationServiceViewModel.viewState.observe(viewLifecycleOwner, { state ->
            when (state.currentState) {
                is LocationServiceSharedState.OnSuccessInitLocationService -> {
                    // Location service ready, request the current location
                    locationServiceViewModel
                            .onIntent(LocationServiceSharedIntent.OnRequestLocation)
                }
                is LocationServiceSharedState.OnSuccessGetLastLocationState -> {
                    viewModel.onIntent(BranchesIntent
                            .OnSetupLocation(state.currentState.location))
                }
                is LocationServiceSharedState.OnFailureGetLastLocationState -> {
                    // The last location could not be read: show favorites instead and stop the
                    // location service.
                    viewModel.onIntent(BranchesIntent
                            .OnGetFavoriteBranches)
                    locationServiceViewModel
                            .onIntent(LocationServiceSharedIntent.OnStopLocationService)
                }
                is LocationServiceSharedState.OnNullGetLastLocationState -> {
                    // No cached location yet: show favorites meanwhile and start the service so a
                    // fresh fix can arrive as OnSuccessFusedLocationProviderState.
                    viewModel.onIntent(BranchesIntent
                            .OnGetFavoriteBranches)
                    locationServiceViewModel
                            .onIntent(LocationServiceSharedIntent.OnStartLocationService)
                }
                is LocationServiceSharedState.OnFailureFusedLocationProviderState -> {
                }
                is LocationServiceSharedState.OnSuccessFusedLocationProviderState -> {
                    // Once a fused fix arrives the service is stopped first, then the fix is used
                    // as if it had been cached.
                    locationServiceViewModel
                            .onIntent(LocationServiceSharedIntent.OnStopLocationService)
                    viewModel.onIntent(BranchesIntent
                            .OnSetupLocation(state.currentState.location))
                }
                else -> {}
            }
        })


        // Toolbar listeners and both observers are in place before OnViewCreated is sent, the step
        // that starts the view model.
        setupToolbar()
        // Handler initialization
        viewModel.onIntent(BranchesIntent.OnViewCreated)

    }

    private fun showOrderButton() {
        // Only ever makes the button visible; it is hidden again from onActivityResult and
        // onAllProductsDeleted. An order with an empty or null product list, or a status other
        // than CREATED, leaves it as it was.
        viewModel.getViewState().value?.currentOrder?.let { currentOrder ->
            if (currentOrder.orderProducts.isNullOrEmpty().not()
                    && OrderStatus.safeValueOf(currentOrder.status) == OrderStatus.CREATED
            ) {
                viewBinding.btnShowOrder.visibility = View.VISIBLE
            }
        }

    }


    private fun setupToolbar() {
        // The navigation icon defers to the activity's own back handling.
        viewBinding.appBar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Clearing the text also fires the watcher below, so an empty-query filter intent is sent
        // before the adapter's list is emptied.
        viewBinding.appBar.findViewById<Toolbar>(R.id.toolbar)
                .findViewById<ImageView>(R.id.iv_clear_query)?.setOnClickListener {
                    viewBinding.appBar.findViewById<Toolbar>(R.id.toolbar)
                            .findViewById<AppCompatEditText>(R.id.et_search_query)?.setText("")
                    viewModel.getViewState().value!!.branchesGroupAdapter?.dataSet?.clear()
                    viewModel.getViewState().value!!.branchesGroupAdapter?.notifyDataSetChanged()
                }

        viewBinding.appBar.findViewById<Toolbar>(R.id.toolbar)
                .findViewById<AppCompatEditText>(R.id.et_search_query)
                ?.addTextChangedListener(object : TextWatcher {

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Each change in the search box sends a filter intent at once, with no delay
                    // or batching.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        searchQuery(s.toString())
                    }
                })
    }


    private fun searchQuery(query: String) {
        viewModel.onIntent(BranchesIntent.OnFilterBranchesFromQuery(query))
    }

    private fun setUpView() {
        setupRecyclerCategory()
    }

    /**
     * The adapters live in the view state, so the state value is expected to be set whenever
     * OnSetUpView is observed.
     */
    private fun setupRecyclerCategory() {

        // Layout manager or Recycler view
        viewBinding.rvGroupsBranches.layoutManager = LinearLayoutManager(requireContext())
        // Adapter initialization
        viewBinding.rvGroupsBranches.adapter = viewModel.getViewState().value!!.branchesGroupAdapter
        // SetHasFixedSize to increase performance
        viewBinding.rvGroupsBranches.setHasFixedSize(true)


        // Layout manager for Shimmer Recycler view
        viewBinding.rvGroupsShimmerBranches.layoutManager = LinearLayoutManager(requireContext())
        // Adapter initialization for Shimmer Recycler view
        viewBinding.rvGroupsShimmerBranches.adapter = viewModel.getViewState().value!!.shimmerBranchesAdapter
        // SetHasFixedSize to increase performance for Shimmer RecyclerView
        viewBinding.rvGroupsShimmerBranches.setHasFixedSize(true)
    }

    /**
     * Appends to the adapter rather than replacing it, so callers such as onRefreshView must clear
     * it first to avoid duplicates. The empty state depends only on the incoming list: an empty
     * list shows it even if the adapter still holds older groups.
     */
    private fun updateBranchesGroup(branchesGroup: ArrayList<BranchGroup>) {
        viewModel.getViewState().value!!.branchesGroupAdapter?.dataSet?.addAll(branchesGroup)
        viewModel.getViewState().value!!.branchesGroupAdapter?.notifyDataSetChanged()
        viewBinding.rvGroupsShimmerBranches.visibility = View.GONE
        if (branchesGroup.isEmpty()) {
            viewBinding.llEmptyState.visibility = View.VISIBLE
            viewBinding.rvGroupsBranches.visibility = View.GONE
        } else {
            viewBinding.rvGroupsBranches.visibility = View.VISIBLE
            viewBinding.llEmptyState.visibility = View.GONE
        }
        // After each list update the order in progress is fetched again.
        viewModel.onIntent(BranchesIntent.GetOrderInProcess)
    }

    /**
     * A query result replaces everything in the adapter with this one group.
     */
    private fun showBranchesQueryFilter(branchGroup: BranchGroup) {
        viewModel.getViewState().value!!.branchesGroupAdapter?.dataSet?.clear()
        viewModel.getViewState().value!!.branchesGroupAdapter?.dataSet?.add(branchGroup)
        viewModel.getViewState().value!!.branchesGroupAdapter?.notifyDataSetChanged()
    }
    //endregion

    //region Handler
    private fun goToDetailBranch(branchBinding: BranchBinding, allBranches: ArrayList<BranchBinding>?) {
        // Only in the select flow, and only when closedTemporarily is explicitly false, does the
        // select dialog open; a true or null value, or the normal flow, opens the detail sheet.
        if (selectBranchFlow && branchBinding.branch.closedTemporarily != null && !branchBinding.branch.closedTemporarily!!) {
            selectBranchesDialogFragment.show(
                    childFragmentManager,
                    null,
                    branchBinding,
                    this
            )
        } else {
            // The detail sheet goes to the fragment's parent manager, whereas the select dialog
            // above goes to the child manager.
            branchDetailBottomSheetFragment.show(
                    requireFragmentManager(),
                    null,
                    branchBinding,
                    allBranches,
                    this
            )
        }

    }
    //endregion

    //region Listeners

    override fun onRefreshView() {
        // Emptying the list here keeps the next OnUpdateBranchesGroup append from duplicating
        // groups once the new location is processed.
        viewModel.getViewState().value?.branchesGroupAdapter?.dataSet?.clear()
        viewModel.getViewState().value?.branchesGroupAdapter?.notifyDataSetChanged()
        // Request the current location again
        locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnRequestLocation)
    }

    /**
     * The listener is attached before the sheet is shown. The forced currentOrder assumes the
     * button, which showOrderButton reveals only when an order exists, is what triggered this.
     */
    override fun onShowOrderClick(v: View) {
        bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()
        bottomOrderBottomSheetFragment?.setShowRequestBottomSheetListener(this)
        bottomOrderBottomSheetFragment?.showBottomSheet(
                requireActivity().supportFragmentManager,
                null,
                viewModel.getViewState().value?.currentOrder!!
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both request codes refresh the order in progress on RESULT_OK; only 250 also hides the
        // order button first.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            viewBinding.btnShowOrder.visibility = View.GONE
            viewModel.onIntent(BranchesIntent.GetOrderInProcess)
        } else if (requestCode == 280 && resultCode == Activity.RESULT_OK) {
            viewModel.onIntent(BranchesIntent.GetOrderInProcess)
        }
    }

    /**
     * Called when the bottom sheet's order becomes empty: the button is hidden and that sheet
     * closed.
     */
    override fun onAllProductsDeleted() {
        viewBinding.btnShowOrder.visibility = View.GONE
        bottomOrderBottomSheetFragment?.dismiss()
    }

    /**
     * The product detail screen opens in UPDATE_ORDER_PRODUCT mode with this fragment as the
     * result target, passing the product, order and order-product ids.
     */
    override fun startActivityForResult(orderProduct: OrderProduct) {
        ProductDetailActivity.startActivityForResult(
                requireContext(),
                orderProduct.product?.id,
                viewModel.getViewState().value?.currentOrder?.id,
                orderProduct.id,
                this,
                OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    override fun refreshOrderInProgress() {
        viewModel.onIntent(BranchesIntent.GetOrderInProcess)
    }

    override fun onOpenOrderClick() {
        OrderCheckoutActivity.startActivityForResult(
                requireContext(),
                this
        )
    }

    /**
     * Confirming in the select flow puts the branch in the "BRANCH" extra, sets RESULT_OK on the
     * host activity and finishes it.
     */
    override fun onChangeButtonClick(branchBinding: BranchBinding) {
        val intent = Intent()
        intent.putExtra("BRANCH", branchBinding as Parcelable)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
    //endregion

    companion object {
        /**
         * Argument key shared by the factory and onCreate.
         */
        private const val SELECT_BRANCH = "SELECT_BRANCH"

        /**
         * Normal browsing flow: empty arguments, so selectBranchFlow stays false.
         */
        @JvmStatic
        fun newInstance() = BranchesFragment().apply {
            arguments = Bundle()
        }

        /**
         * Used when the caller wants a branch picked and returned as an activity result.
         */
        @JvmStatic
        fun newInstance(selectBranchFlow: Boolean) = BranchesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SELECT_BRANCH, selectBranchFlow)
            }
        }
    }
}
