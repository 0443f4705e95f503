/*
 * Drives the home screen: shortcut cards that open other activities, a news slider that advances
 * on its own and wraps around at either end, and alias, logout, popup and branch dialogs.
 * HomeViewModel publishes a state whose nextIntent the observer in onViewCreated either turns into
 * a UI action or sends straight back through onIntent, so much of the flow is a loop between that
 * observer and the view model. The shared LocationServiceViewModel is stepped through its own
 * states, and its failure paths request popups, slider and notification counter. The options menu
 * and avatar depend on whether the session user is anonymous.
 */
package com.tormerio.app.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Callback
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.PicassoOkHttpClient
import com.tormerio.R
import com.tormerio.app.services.location.LocationServiceSharedIntent
import com.tormerio.app.services.location.LocationServiceSharedState
import com.tormerio.app.services.location.LocationServiceViewModel
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.branches.branch.BranchDetailFragment
import com.tormerio.app.ui.home.alias.AliasBottomSheetFragment
import com.tormerio.app.ui.home.alias.AliasBottomSheetListener
import com.tormerio.app.ui.home.logout.LogoutBottomSheetFragment
import com.tormerio.app.ui.home.logout.LogoutBottomSheetListener
import com.tormerio.app.ui.home.popup.PopupDialogFragment
import com.tormerio.app.ui.home.popup.PopupListener
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menuprofile.MenuProfileActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.HolderDialogFragment
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentHomeBinding
import com.tormerio.io.popups.Action
import com.tormerio.io.popups.Popup
import com.tormerio.session.core.Session
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the listener for the alias, logout and popup dialogs and as the HomeViewEvents handler
 * that the layout binding receives in onCreateView.
 */
class HomeFragment : DesignSupportFragment(),
    AliasBottomSheetListener,
    LogoutBottomSheetListener, PopupListener,
    HomeViewEvents {

    /**
     * Set only when the signed-in toolbar menu is inflated, so it stays null for anonymous users
     * and before the menu is first built.
     */
    private var ivAvatar: ShapeableImageView? = null
    /**
     * Last page reported through onPageSelected; onPageScrollStateChanged compares it with
     * mPreviousPosition to detect a drag against either end of the slider.
     */
    private var currentPage = 0
    /**
     * Page held at the previous idle scroll state; it is updated on every idle so that a drag is
     * only taken as an edge drag when the page did not change.
     */
    private var mPreviousPosition = 0

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    val viewModel by viewModel<HomeViewModel>()
    private val locationServiceViewModel by activityViewModels<LocationServiceViewModel>()

    private lateinit var aliasBottomSheetFragment: AliasBottomSheetFragment
    private lateinit var logoutBottomSheetFragment: LogoutBottomSheetFragment
    private lateinit var holderDialogFragment: HolderDialogFragment
    private lateinit var popupDialogFragment: PopupDialogFragment
    private lateinit var branchDetailBottomSheetFragment: BranchDetailFragment

    private lateinit var viewBinding: FragmentHomeBinding
    /**
     * The dialog fragments are created once per fragment instance and reused for every show, which
     * is why the show helpers check isVisible before showing them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        aliasBottomSheetFragment = AliasBottomSheetFragment.newInstance()
        logoutBottomSheetFragment = LogoutBottomSheetFragment.newInstance()
        holderDialogFragment = HolderDialogFragment.newInstance()
        popupDialogFragment = PopupDialogFragment.newInstance()
        branchDetailBottomSheetFragment = BranchDetailFragment.newInstance()

        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        viewModel.refreshToken()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, because the fragment manager
        // attaches the returned root itself.
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        // Exposes this fragment as the binding's HomeViewEvents, so the layout can route slider
        // callbacks to onPageSelected and onPageScrollStateChanged.
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.cvMenuHome.setOnClickListener {
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }

        viewBinding.cvBranchesHome.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }

        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }

        viewBinding.cvBranchesHome2.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }

        // No action is attached to this card.
        viewBinding.cvHome2.setOnClickListener {

        }

        viewBinding.cvMenuPromotions2.setOnClickListener {
            PostsActivity.startActivity(requireContext())
        }

        viewBinding.cvHistory2.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }

        viewBinding.cvTrophy.setOnClickListener {
            holderDialogFragment.show(
                requireActivity().supportFragmentManager,
                null,
                getString(R.string.lbl_coming_soon_home),
                getString(R.string.msg_loyalty_home)
            )
        }

        viewBinding.cvCatering.setOnClickListener {
            holderDialogFragment.show(
                requireActivity().supportFragmentManager,
                null,
                getString(R.string.lbl_coming_soon_home),
                getString(R.string.msg_catering_home)
            )
        }

        viewBinding.cvMenuPromotions.setOnClickListener {
            PostsActivity.startActivity(requireContext())
        }

        viewBinding.cvOrderHere.setOnClickListener {
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }

        viewBinding.cvCurrentOrders.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }

        // Each state re-shows or hides the shared loading dialog from its isLoading flag before
        // nextIntent is dispatched. LiveData delivers the latest state again to a new observer, so
        // a repeated nextIntent is possible; the dialog helpers guard against double showing with
        // isVisible.
        viewModel.viewState.observe(viewLifecycleOwner, { homeState ->
            LoadingDialog.instance.showLoadingDialog(
                homeState.dataBinding.isLoading,
                childFragmentManager
            )

            // Intents that name work for the view model, such as fetching branches, order history
            // or starting the auto swipe, are passed back unchanged, while navigation and view
            // intents are handled here.
            when (homeState.nextIntent) {
                is HomeIntent.SetupView -> setupView()
                is HomeIntent.OnSwipePager -> onSwipePager()
                is HomeIntent.OnRequestEditAlias -> onRequestEditAlias()
                is HomeIntent.OnStartAutoSwipePager -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.OnShowPopup -> showPopup(homeState.nextIntent!!.popup)
                is HomeIntent.OnRequestNextShowPopup -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.GoToPromotions -> PostsActivity.startActivity(requireContext())
                is HomeIntent.GoToAction -> doAction(homeState.nextIntent!!.url)
                is HomeIntent.GoToProduct -> goToProduct(homeState.nextIntent!!.productId)
                is HomeIntent.OnGetFavoriteBranches -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.OnGetBranches -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.OnFilterBranchSelected -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.GetOrderHistory -> viewModel.onIntent(homeState.nextIntent!!)
                is HomeIntent.GoToBranch -> goToBranch()
                is HomeIntent.OnSubscribeFirebaseToken -> subscribeFirebaseToken()
                is HomeIntent.SubscribeFirebaseToken -> subscribeFirebaseToken()
                else -> {}
            }
        })

        // Location states form a chain. A successful init requests a location. A last known
        // location is saved at once. A failed or null last location starts the location service,
        // and once that service reports a location or a failure it is stopped again.
        locationServiceViewModel.viewState.observe(viewLifecycleOwner, { locationServiceState ->

            when (locationServiceState.currentState) {
                is LocationServiceSharedState.OnSuccessInitLocationService -> {
                    locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnRequestLocation)
                }
                is LocationServiceSharedState.OnSuccessGetLastLocationState -> {
                    // The location is asserted non-null here, so a success state without a
                    // location throws.
                    viewModel.onIntent(HomeIntent.SaveUserCurrentLocation(locationServiceState.currentState.location!!))
                }
                is LocationServiceSharedState.OnSuccessFusedLocationProviderState -> {
                    locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStopLocationService)
                    viewModel.onIntent(HomeIntent.SaveUserCurrentLocation(locationServiceState.currentState.location!!))
                }
                is LocationServiceSharedState.OnFailureGetLastLocationState -> {
                    locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStartLocationService)
                }
                is LocationServiceSharedState.OnNullGetLastLocationState -> {
                    locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStartLocationService)
                }
                is LocationServiceSharedState.OnFailureFusedLocationProviderState -> {
                    locationServiceViewModel.onIntent(LocationServiceSharedIntent.OnStopLocationService)
                    // When no location can be obtained, home content is loaded without one.
                    getHomeServices()
                }
                is LocationServiceSharedState.OnFailureRequestPermissionState -> {
                    getHomeServices()
                }
                else -> {}
            }
        })

        // Sent after both observers are registered, so the first state the view model emits in
        // response is seen by them.
        viewModel.onIntent(HomeIntent.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an order placed in another activity is picked up on return.
        viewModel.onIntent(HomeIntent.OnGetCurrentOrderInProgress)
    }

    /**
     * Requires the view state to already hold newsHomePagerAdapter, because setupViewPager reads
     * it with a non-null assertion.
     */
    private fun setupView() {
        setupViewPager()
        subscribeFirebaseToken()
    }

    /**
     * The token request completes asynchronously. On failure only a warning is logged and the view
     * model is not told, and on success the token is forwarded in an OnSubscribeFirebaseToken
     * intent.
     */
    private fun subscribeFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result ?: ""
            viewModel.onIntent(HomeIntent.OnSubscribeFirebaseToken(token))
        })
    }

    private fun setupViewPager() {
        viewBinding.vpNewsSliderHome.adapter = viewModel.viewState.value!!.newsHomePagerAdapter
        // A ViewPager2 holds its pages in an internal RecyclerView as its first child; turning
        // overscroll off there removes the edge glow.
        val recyclerView = viewBinding.vpNewsSliderHome.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // The empty configuration leaves tabs without text, so the TabLayout acts only as a
        // page-dot indicator kept in step with the pager.
        TabLayoutMediator(
            viewBinding.tlPageIndicatorHome,
            viewBinding.vpNewsSliderHome
        ) { _, _ -> }.attach()

        viewModel.onIntent(HomeIntent.OnStartAutoSwipePager)
    }

    /**
     * Called for each OnSwipePager tick while auto swipe is not paused. With 3 pages it moves 0 to
     * 1 and 1 to 2 with animation, then from 2 jumps to 0 without animation.
     */
    private fun onSwipePager() {
        if(viewModel.viewState.value != null
            && !viewModel.viewState.value!!.isPauseAutoSwipeViewPager) {
            if (viewBinding.vpNewsSliderHome.currentItem < viewModel.viewState.value!!.newsHomePagerAdapter!!.itemCount - 1) {
                viewBinding.vpNewsSliderHome.setCurrentItem(viewBinding.vpNewsSliderHome.currentItem + 1, true)
            } else if (viewBinding.vpNewsSliderHome.currentItem == viewModel.viewState.value!!.newsHomePagerAdapter!!.itemCount - 1) {
                viewBinding.vpNewsSliderHome.setCurrentItem(0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from being added twice when the menu is rebuilt.
        menu.clear()

        if (Session.instance.isAnonymousUser) {
            inflater.inflate(R.menu.home_anonymous_toolbar_menu, menu)
        } else {
            inflater.inflate(R.menu.home_toolbar_menu, menu)

            initializeAvatarProfile(menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Looks up the action view of the menu item R.id.action_menu and keeps it in ivAvatar so that
     * onStart can reload the image later.
     */
    private fun initializeAvatarProfile(menu: Menu) {
        ivAvatar = menu.findItem(R.id.action_menu)?.actionView as ShapeableImageView
        setAvatarImage(ivAvatar)
    }

    /**
     * A click always opens the profile. The image is loaded from the fixed avatar URL only when
     * the session holds a non-empty avatar source, with the drawable placeholder shown meanwhile
     * and a fade-in once loading succeeds.
     */
    private fun setAvatarImage(ivAvatar: ShapeableImageView?) {
        ivAvatar?.setOnClickListener {
            MenuProfileActivity.startActivity(requireContext())
        }

        if (Session.instance.srcImageAvatar.isNotEmpty()) {
            Utils.getPicassoAvatar(requireContext())
                .load(PicassoOkHttpClient.URL_AVATAR_PROFILE)
                .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_timbit_avatar_profile)!!)
                .into(ivAvatar, object : Callback {
                    override fun onSuccess() {
                        Utils.setImageAlphaAnimation(ivAvatar!!)
                    }

                    override fun onError(e: Exception?) {

                    }
                })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Anonymous users are logged out at once, while signed-in users confirm through the logout
        // sheet, whose listener calls onLogout.
        if (item.itemId == R.id.action_logout) {
            if (Session.instance.isAnonymousUser) {
                onLogout()
            } else {
                logoutBottomSheetFragment.show(requireActivity().supportFragmentManager, null)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Listeners are set again on each start, so the reused dialog fragments point at this fragment
     * instance. The avatar is reloaded when the menu already exists, so a change made in the
     * profile screen shows on return.
     */
    override fun onStart() {
        super.onStart()

        aliasBottomSheetFragment.setAliasBottomSheetListener(this@HomeFragment)
        logoutBottomSheetFragment.setLogoutBottomSheetListener(this@HomeFragment)
        popupDialogFragment.setPopupListener(this@HomeFragment)

        viewModel.onIntent(HomeIntent.OnValidEditUserAlias)

        ivAvatar?.let { setAvatarImage(ivAvatar = it) }
    }

    override fun onEditAlias(alias: String) {
        viewModel.onIntent(HomeIntent.OnEditUserAlias(alias))
    }

    override fun showDefaultErrorDialog() {
        showCardNotification(
            getString(R.string.toast_default_error_title),
            getString(R.string.toast_default_error_message),
            false
        )
    }

    /**
     * Overwrites the session's JWT, alias and user id before opening the login picker.
     */
    override fun onLogout() {
        Session.instance.saveJwt("")
        Session.instance.saveAlias("")
        Session.instance.saveUserId(-1)

        LoginPickActivity.startActivity(requireContext())
    }

    private fun onRequestEditAlias() {

        // The visibility guard keeps a re-delivered OnRequestEditAlias state from showing the
        // sheet a second time.
        if (!aliasBottomSheetFragment.isVisible) {
            aliasBottomSheetFragment.show(requireActivity().supportFragmentManager, null)

            viewModel.onIntent(HomeIntent.OnViewCreated)
        }
    }

    private fun showPopup(popup: Popup) {
        if (!popupDialogFragment.isVisible) {
            popupDialogFragment.show(requireActivity().supportFragmentManager, null, popup)
        }
    }

    private fun doAction(url: String) {

        // The profile action only applies to signed-in users. For anonymous users the same string
        // falls through to the URL check, and any value that is not a valid URL is ignored.
        if (url == Action.PROFILE.value && !Session.instance.isAnonymousUser) {
            MenuProfileActivity.startActivity(requireContext())
        } else if (URLUtil.isValidUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
    }

    /**
     * The view model must have set branchSelected before emitting GoToBranch, because a null value
     * fails the assertion here.
     */
    private fun goToBranch() {
        branchDetailBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            null,
            viewModel.viewState.value?.branchSelected!!,
            viewModel.viewState.value?.allBranches,
            null
        )
    }

    private fun goToProduct(productId: Long) {
        ProductDetailActivity.startActivity(requireContext(), productId)
    }

    /**
     * Sends three independent requests. It is called only from the location failure paths shown
     * above.
     */
    private fun getHomeServices() {
        viewModel.onIntent(HomeIntent.OnGetPopups)
        viewModel.onIntent(HomeIntent.OnGetSlider)
        viewModel.onIntent(HomeIntent.OnGetNotificationCounter)
    }

    /**
     * Called by the popup dialog when it is closed, so the view model can emit the next queued
     * popup as another OnShowPopup state.
     */
    override fun onRequestShowNextPopup() {
        viewModel.onIntent(HomeIntent.OnRequestNextShowPopup)
    }

    /**
     * The popup argument is not forwarded; the view model is only told that a popup was shown.
     */
    override fun onShowedPopup(popup: Popup) {
        viewModel.onIntent(HomeIntent.OnReportShowedPopup)
    }

    /**
     * Any page selection, manual or automatic, ends a pause that onPageScrollStateChanged set.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        if (viewModel.viewState.value != null && viewModel.viewState.value!!.isPauseAutoSwipeViewPager) {
            viewModel.onIntent(HomeIntent.OnResumeAutoSwipePager)
        }
    }

    /**
     * When scrolling settles on the same edge page it started on, the user dragged past an end.
     * Auto swipe is paused and the pager jumps to the opposite end. With 4 pages, an idle on page
     * 3 after an idle on page 3 jumps to 0, and page 0 jumps to 3.
     */
    override fun onPageScrollStateChanged(state: Int) {
        val size = viewBinding.vpNewsSliderHome.adapter?.itemCount

        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                if (this.mPreviousPosition == currentPage && (currentPage == 0 || currentPage == size?.minus(1))) {
                    viewModel.onIntent(HomeIntent.OnPauseAutoSwipePager)
                    if (currentPage == 0) {
                        // When the adapter is missing, size is null and no jump is made.
                        size?.let { viewBinding.vpNewsSliderHome.setCurrentItem(it - 1, false) }
                    } else {
                        viewBinding.vpNewsSliderHome.setCurrentItem(0, false)
                    }
                }
                // Recorded after the check, so the next idle compares against this settled page.
                mPreviousPosition = currentPage
            }
        }
    }

}
