/*
 * Shows branches as markers on a Google map, lets the user search and tap them, and tracks an
 * order in progress. The fragment's BranchesViewModel drives what is drawn: its observer either
 * passes some intents back to the view model or redraws markers from the group it carries. The
 * location view model, shared with the activity, moves the camera and turns on the my-location
 * layer, then hands the location to the branches view model; a failed or null last location loads
 * favourite branches instead. A marker tap opens one of three dialogs depending on the
 * select-branch flow and the branch's closedTemporarily flag. The order button appears only for a
 * CREATED order with products and is refreshed through GetOrderInProcess after sheets or
 * activities report back.
 */
package com.tormerio.app.ui.branches.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.services.location.LocationServiceSharedIntent
import com.tormerio.app.services.location.LocationServiceSharedState
import com.tormerio.app.services.location.LocationServiceSharedViewState
import com.tormerio.app.services.location.LocationServiceViewModel
import com.tormerio.app.ui.bottomorder.BottomOrderBottomSheetFragment
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchClosedTemporarilyDialogFragment
import com.tormerio.app.ui.branches.BranchFavoriteType
import com.tormerio.app.ui.branches.BranchGroup
import com.tormerio.app.ui.branches.BranchesFragment
import com.tormerio.app.ui.branches.BranchesIntent
import com.tormerio.app.ui.branches.BranchesViewEvents
import com.tormerio.app.ui.branches.BranchesViewModel
import com.tormerio.app.ui.branches.BranchesViewState
import com.tormerio.app.ui.branches.SelectBranchDialogFragment
import com.tormerio.app.ui.branches.SelectBranchDialogListener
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
import com.tormerio.databinding.FragmentBranchesMapBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the handler for the binding's view events, the branch detail and select-branch dialogs,
 * and the bottom order sheet, so callbacks from all of them arrive in this one class.
 */
class BranchesMapFragment : DesignSupportFragment(), BranchDetailDialogListener, BranchesViewEvents,
    BottomOrderBottomSheetFragment.ShowRequestBottomSheetListener, SelectBranchDialogListener {

    companion object {
        /**
         * Argument key for the select-branch flag; written by newInstance and read back in
         * onCreate.
         */
        private const val SELECT_BRANCH = "SELECT_BRANCH"

        @JvmStatic
        fun newInstance(selectBranchFlow: Boolean): BranchesMapFragment {
            val args = Bundle()
            args.putBoolean(SELECT_BRANCH, selectBranchFlow)
            val fragment = BranchesMapFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(): BranchesMapFragment = BranchesMapFragment()
    }

    /**
     * Koin view model scoped to this fragment, so branch state is dropped when the fragment goes
     * away.
     */
    private val viewModel: BranchesViewModel by viewModel()
    /**
     * Scoped to the activity, so its location state is the same one other fragments of that
     * activity observe.
     */
    private val locationServiceViewModel: LocationServiceViewModel by activityViewModels()

    private lateinit var fragmentBranchesMapBinding: FragmentBranchesMapBinding
    /**
     * Created once in onCreate and reused for every tap on a closed branch.
     */
    private lateinit var branchClosedTemporarilyDialogFragment: BranchClosedTemporarilyDialogFragment
    private lateinit var selectBranchesDialogFragment: SelectBranchDialogFragment
    /**
     * Replaced by a new instance on every tap that opens the detail sheet.
     */
    private var branchDetailBottomSheetFragment: BranchDetailFragment? = null
    /**
     * Replaced on every order-button click; kept so onAllProductsDeleted can dismiss the sheet
     * that is showing.
     */
    private var bottomOrderBottomSheetFragment: BottomOrderBottomSheetFragment? = null

    /**
     * Assigned only in onMapReady; every method that draws or moves the camera checks
     * isInitialized first, so calls made before the map arrives are skipped.
     */
    internal lateinit var googleMap: GoogleMap
    private var selectBranchFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        branchClosedTemporarilyDialogFragment = BranchClosedTemporarilyDialogFragment.newInstance()
        selectBranchesDialogFragment = SelectBranchDialogFragment.newInstance()
        setHasOptionsMenu(true)
        arguments?.let {
            // getBoolean returns false when the key is absent, which matches the default.
            selectBranchFlow = it.getBoolean(SELECT_BRANCH)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBranchesMapBinding = FragmentBranchesMapBinding.inflate(inflater, container, false)
        // The lifecycle owner lets LiveData expressions in the layout update while the view is
        // alive.
        fragmentBranchesMapBinding.setLifecycleOwner(viewLifecycleOwner)
        fragmentBranchesMapBinding.setViewEvents(this)
        fragmentBranchesMapBinding.setViewModel(viewModel)
        return fragmentBranchesMapBinding.root
    }

    /**
     * Map-dependent work runs only after getMapAsync delivers the map. Location and branch
     * callbacks that arrive before onMapReady skip the map, and onMapReady applies the current
     * states once the map is kept.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInternToolbar()

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(callback)

        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<BranchesViewState> {
            override fun onChanged(state: BranchesViewState) {
                // Runs on every state emission, so the loading dialog always follows the isLoading
                // flag of the newest state.
                LoadingDialog.getInstance().showLoadingDialog(state.dataBinding.isLoading, childFragmentManager)
                val nextIntent = state.nextIntent
                // OnGetBranches and OnBuildBranchesList are sent straight back to the view model
                // to run their next step, while the two marker intents redraw the map.
                when (nextIntent) {
                    is BranchesIntent.OnGetFavoriteBranches -> {
                        onGetFavoriteBranches()
                    }
                    is BranchesIntent.OnGetBranches -> {
                        viewModel.onIntent(nextIntent)
                    }
                    is BranchesIntent.OnBuildBranchesList -> {
                        viewModel.onIntent(nextIntent)
                    }
                    is BranchesIntent.OnUpdateBranchesGroup -> {
                        updateBranchesGroup(nextIntent.branchesGroup)
                    }
                    is BranchesIntent.OnShowBranchesQueryFilter -> {
                        // A query filter shows a single group, which replaces all markers
                        // currently on the map.
                        updateBranchGroup(nextIntent.branchGroup)
                    }
                    is BranchesIntent.ShowOrderButton -> {
                        showOrderButton()
                    }
                    else -> {}
                }
            }
        })

        fragmentBranchesMapBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(requireContext(), null, null, OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }

        fragmentBranchesMapBinding.cvBranchesHome2.setOnClickListener {
            // do nothing
        }

        fragmentBranchesMapBinding.cvHome2.setOnClickListener {
            HomeActivity.startActivity(requireContext())
        }

        fragmentBranchesMapBinding.cvMenuPromotions2.setOnClickListener {
            PostsActivity.startActivity(requireContext())
        }

        fragmentBranchesMapBinding.cvHistory2.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }

        locationServiceViewModel.viewState.observe(viewLifecycleOwner, object : Observer<LocationServiceSharedViewState> {
            override fun onChanged(locationServiceState: LocationServiceSharedViewState) {
                when (locationServiceState.currentState) {
                    is LocationServiceSharedState.OnSuccessInitLocationService -> {
                        // Once the service is initialised, it is asked for a location; the answer
                        // comes back through this same observer as one of the states below.
                        locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnRequestLocation)
                    }
                    is LocationServiceSharedState.OnSuccessGetLastLocationState -> {
                        // Camera and my-location layer are set before the location goes to the
                        // view model; if the map is not ready, both are skipped here and
                        // onMapReady applies them from this same state.
                        zoomToDeviceLocation(locationServiceState.currentState.location)
                        enableMyLocation()
                        viewModel.onIntent(BranchesIntent.OnSetupLocation(locationServiceState.currentState.location))
                    }
                    is LocationServiceSharedState.OnFailureGetLastLocationState -> {
                        // Without a location, favourite branches are loaded and the service is
                        // stopped, so no later fused fix will arrive.
                        viewModel.onIntent(BranchesIntent.OnGetFavoriteBranches)
                        locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStopLocationService)
                    }
                    is LocationServiceSharedState.OnNullGetLastLocationState -> {
                        // A null last location loads favourites for now and starts live updates;
                        // the first fix then arrives as OnSuccessFusedLocationProviderState.
                        viewModel.onIntent(BranchesIntent.OnGetFavoriteBranches)
                        locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStartLocationService)
                    }
                    is LocationServiceSharedState.OnFailureFusedLocationProviderState -> {
                        // Do nothing
                    }
                    is LocationServiceSharedState.OnSuccessFusedLocationProviderState -> {
                        // Updates are stopped on the first fused fix, before it is used.
                        locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStopLocationService)
                        zoomToDeviceLocation(locationServiceState.currentState.location)
                        enableMyLocation()
                        viewModel.onIntent(BranchesIntent.OnSetupLocation(locationServiceState.currentState.location))
                        viewModel.onIntent(BranchesIntent.OnSetupLocation(locationServiceState.currentState.location))
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        })

        // Asks for the order in progress each time the view is created.
        viewModel.onIntent(BranchesIntent.GetOrderInProcess)
    }

    /**
     * Held as a field so the same callback is passed to getMapAsync.
     */
    private val callback = object : OnMapReadyCallback {
        /**
         * Sets up marker clicks and the info window once the map is ready, then keeps the map.
         */
        override fun onMapReady(map: GoogleMap) {
            val sydney = LatLng(25.648933, -104.785520)

            // Every marker gets a BranchBinding tag in addMarkerToMap, so the cast holds for
            // markers added there; returning false keeps the map's default of centering on the
            // marker and opening its info window.
            map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    goToDetailBranch(marker.tag as BranchBinding)
                    return false
                }
            })
            map.setInfoWindowAdapter(CustomInfoWindowForGoogleMap(this@BranchesMapFragment))
            googleMap = map
            // The observers may have fired before the map existed, so the last branch and location
            // states are replayed here once googleMap is set.
            val branchesIntent = viewModel.viewState.value?.nextIntent
            if (branchesIntent is BranchesIntent.OnUpdateBranchesGroup) {
                updateBranchesGroup(branchesIntent.branchesGroup)
            } else if (branchesIntent is BranchesIntent.OnShowBranchesQueryFilter) {
                updateBranchGroup(branchesIntent.branchGroup)
            }
            val locationState = locationServiceViewModel.viewState.value?.currentState
            if (locationState is LocationServiceSharedState.OnSuccessGetLastLocationState) {
                zoomToDeviceLocation(locationState.location)
                enableMyLocation()
            } else if (locationState is LocationServiceSharedState.OnSuccessFusedLocationProviderState) {
                zoomToDeviceLocation(locationState.location)
                enableMyLocation()
            }
        }
    }

    /**
     * Shows the button only when an order exists, has at least one product and its status is
     * CREATED. This method never hides it; onAllProductsDeleted and onActivityResult do.
     */
    private fun showOrderButton() {
        val order = viewModel.viewState.value?.currentOrder
        if (order != null) {
            val orderProducts = order.orderProducts
            if (orderProducts != null && orderProducts.isNotEmpty()) {
                if (OrderStatus.safeValueOf(order.status) == OrderStatus.CREATED) {
                    fragmentBranchesMapBinding.btnShowOrder.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Jumps without animation to zoom 13 on the given point; does nothing for a null location or
     * before the map is ready.
     */
    private fun zoomToDeviceLocation(location: Location?) {
        if (location != null && ::googleMap.isInitialized) {
            val latitude = location.latitude
            val longitude = location.longitude
            val btg = LatLng(latitude, longitude)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(btg, 13f))
        }
    }

    private fun onGetFavoriteBranches() {
        viewModel.onIntent(BranchesIntent.OnGetFavoriteBranches)
    }

    private fun searchQuery(query: String) {
        viewModel.onIntent(BranchesIntent.OnFilterBranchesFromQuery(query))
    }

    /**
     * Clears the map and redraws every branch of every group; branches without an address or a
     * coordinate get no marker.
     */
    private fun updateBranchesGroup(branchesGroup: ArrayList<BranchGroup>) {
        if (!::googleMap.isInitialized) return
        googleMap.clear()
        branchesGroup.forEachIndexed { index, branchGroup ->
            branchGroup.branches.forEachIndexed { indexBranch, branchBinding ->
                val addressDto = branchBinding.branch.address
                if (addressDto != null) {
                    // Without a device location, center the map on the first branch
                    if (viewModel.viewState.value?.hasLocation!! == false && index == 0 && indexBranch == 0
                        && addressDto.latitude != null && addressDto.longitude != null) {
                        val location = Location("gps")
                        location.latitude = addressDto.latitude as Double
                        location.longitude = addressDto.longitude as Double
                        zoomToDeviceLocation(location)
                    }
                    if (addressDto.latitude != null && addressDto.longitude != null) {
                        addMarkerToMap(LatLng(addressDto.latitude as Double, addressDto.longitude as Double), branchBinding)
                    }
                }
            }
        }
    }

    private fun updateBranchGroup(branchesGroup: BranchGroup) {
        if (!::googleMap.isInitialized) return
        // Clears first, so only the filtered group's markers stay on the map.
        googleMap.clear()
        branchesGroup.branches.forEach { branchBinding ->
            val addressDto = branchBinding.branch.address
            if (addressDto != null) {
                if (addressDto.latitude != null && addressDto.longitude != null) {
                    addMarkerToMap(LatLng(addressDto.latitude as Double, addressDto.longitude as Double), branchBinding)
                    // Zooms to level 10 around the current center without moving it; it runs once
                    // per branch that gets a marker.
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(10f))
                }
            }
        }
    }

    private fun addMarkerToMap(latLng: LatLng, branchBinding: BranchBinding) {
        // The closed icon wins over the favourite type, so a closed HOME branch shows the closed
        // marker.
        val resourceId = if (branchBinding.branch.closedTemporarily == true) {
            R.drawable.ic_marker_th_closed
        } else {
            when (branchBinding.favoriteType) {
                BranchFavoriteType.HOME -> R.drawable.ic_marker_th_home
                BranchFavoriteType.OFFICE -> R.drawable.ic_marker_th_office
                BranchFavoriteType.FAVORITE -> R.drawable.ic_marker_th_favorite
                else -> R.drawable.ic_marker_th
            }
        }
        val markerOptions = MarkerOptions().position(latLng)
            .title(branchBinding.branch.name)
            .icon(BitmapDescriptorFactory.fromResource(resourceId))

        val marker = googleMap.addMarker(markerOptions)
        // The tag is how onMarkerClick and the info window adapter get back to the branch.
        marker.tag = branchBinding
    }

    private fun setupInternToolbar() {
        // Uses the included toolbar directly, so the fragment does not depend on the activity's
        // action bar.
        val toolbar = fragmentBranchesMapBinding.includeToolbar as Toolbar
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        toolbar.inflateMenu(R.menu.branches_map_toolbar_menu)
        // The first menu item swaps this map for the list view in the same container and passes
        // the select flag on only when it is set, so the select flow carries over.
        toolbar.menu.getItem(0).setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (selectBranchFlow) {
                    replaceFragment(R.id.container, BranchesFragment.newInstance(selectBranchFlow))
                } else {
                    replaceFragment(R.id.container, BranchesFragment.newInstance())
                }
                return true
            }
        })
        // The search field is optional in the toolbar layout; when it is present, every change
        // sends the whole current text to the view model filter, whose result arrives as
        // OnShowBranchesQueryFilter.
        val etSearchQuery: AppCompatEditText? = toolbar.findViewById(R.id.et_search_query)
        if (etSearchQuery != null) {
            etSearchQuery.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // do nothing
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    searchQuery(s.toString())
                }
            })
        }
    }

    /**
     * Lint's permission check is suppressed; in this class it is called only from the
     * location-success states and from onMapReady under those same states.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        if (::googleMap.isInitialized) googleMap.isMyLocationEnabled = true
    }

    /**
     * Routes a tap three ways. In the select flow with closedTemporarily false, it opens the
     * select dialog. With closedTemporarily true, it opens the closed dialog in either flow.
     * Otherwise it opens the detail sheet. A null closedTemporarily matches neither check, so it
     * opens the detail sheet even in the select flow.
     */
    internal fun goToDetailBranch(branchBinding: BranchBinding) {
        if (selectBranchFlow && branchBinding.branch.closedTemporarily != null && !branchBinding.branch.closedTemporarily!!)
            selectBranchesDialogFragment.show(childFragmentManager, null, branchBinding, this)
        else if (branchBinding.branch.closedTemporarily != null && branchBinding.branch.closedTemporarily!!)
            branchClosedTemporarilyDialogFragment.show(requireActivity().supportFragmentManager, null, branchBinding)
        else {
            branchDetailBottomSheetFragment = BranchDetailFragment.newInstance(branchBinding)
            branchDetailBottomSheetFragment?.let {
                // The detail sheet also gets the whole branch list from the current state.
                it.show(requireActivity().supportFragmentManager, null, branchBinding, viewModel.viewState.value?.allBranches, this)
            }
        }
    }

    override fun onRefreshView() {
        // A refresh reloads favourite branches through the view model.
        onGetFavoriteBranches()
    }

    override fun onShowOrderClick(v: View) {
        // A new sheet is built on each click, and its listener is set before it is shown.
        bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()
        bottomOrderBottomSheetFragment?.let {
            it.setShowRequestBottomSheetListener(this)
        }
        bottomOrderBottomSheetFragment?.let {
            // Needs currentOrder to be loaded; the button is visible only after showOrderButton
            // has seen a non-null order.
            it.showBottomSheet(requireActivity().supportFragmentManager, null, viewModel.viewState.value?.currentOrder!!)
        }
    }

    override fun onAllProductsDeleted() {
        // With no products left, the button is hidden and the open sheet is closed.
        fragmentBranchesMapBinding.btnShowOrder.visibility = View.GONE
        bottomOrderBottomSheetFragment?.dismiss()
    }

    override fun startActivityForResult(orderProduct: OrderProduct) {
        // Opens product detail in update mode for this line of the order, with this fragment
        // receiving the result.
        ProductDetailActivity.startActivityForResult(
            requireContext(),
            orderProduct.product?.id,
            viewModel.viewState.value?.currentOrder?.id,
            orderProduct.id,
            this,
            OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    override fun refreshOrderInProgress() {
        // Reloads the order, which may show the button again through ShowOrderButton.
        viewModel.onIntent(BranchesIntent.GetOrderInProcess)
    }

    override fun onOpenOrderClick() {
        OrderCheckoutActivity.startActivityForResult(requireContext(), this)
    }

    /**
     * Only RESULT_OK for request codes 250 and 280 is handled, and any other code is ignored; code
     * 250 also hides the button before the order is fetched again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            250 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fragmentBranchesMapBinding.btnShowOrder.visibility = View.GONE
                    viewModel.onIntent(BranchesIntent.GetOrderInProcess)
                }
            }
            280 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onIntent(BranchesIntent.GetOrderInProcess)
                }
            }
        }
    }

    /**
     * Ends the select flow by returning the chosen branch to the caller under the "BRANCH" extra
     * and finishing the activity.
     */
    override fun onChangeButtonClick(branchBinding: BranchBinding) {
        val resultIntent = Intent()
        resultIntent.putExtra("BRANCH", branchBinding)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }
}
