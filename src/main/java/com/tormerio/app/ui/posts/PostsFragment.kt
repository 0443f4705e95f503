/*
 * Shows a two-tab pager of promotions and coupons with a count badge on each tab, shortcut cards
 * that open other screens, and a button that opens the order in progress in a bottom sheet.
 * Control runs through intents sent to the fragment's view model, whose view state makes this
 * fragment call renderView or showOrderButton. The activity-scoped shared view model sends badge
 * counts back into that view model. OnViewCreated is sent only after the observers, the adapter
 * and the tab mediator are set up, and activity results 250 and 280 make the view model reload the
 * order in progress.
 */
package com.tormerio.app.ui.posts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels

import com.google.android.material.tabs.TabLayoutMediator
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.ui.bottomorder.BottomOrderBottomSheetFragment
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.order.OrderCheckoutActivity
import com.tormerio.app.ui.posts.history.PostHistoryFragment
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedIntent
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewModel
import com.tormerio.databinding.FragmentPostsBinding

import mx.tormerio.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class PostsFragment : DesignSupportFragment(), PostsViewEvents, BottomOrderBottomSheetFragment.ShowRequestBottomSheetListener {
    lateinit var viewBinding: FragmentPostsBinding
    lateinit var toolbar: Toolbar
    /**
     * Scoped to the host activity, so sibling fragments of that activity read and write the same
     * instance; postsViewModel, resolved by Koin, belongs to this fragment alone.
     */
    private val sharedViewModel: PostsSharedViewModel by activityViewModels()
    private val postsViewModel: PostsViewModel by viewModel()
    /**
     * Keeps the most recently opened sheet so onAllProductsDeleted can dismiss it; it stays null
     * until onShowOrderClick runs.
     */
    private var bottomOrderBottomSheetFragment : BottomOrderBottomSheetFragment ?= null

    companion object {
        @JvmStatic
        fun newInstance() = PostsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPostsBinding.inflate(inflater, container, false)
        // With the view lifecycle as owner, LiveData-backed bindings in the layout update while
        // the view exists and stop once it is destroyed.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        viewBinding.viewEvents = this
        viewBinding.viewModel = postsViewModel

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar belongs to the host activity; when it is not found, the toolbar field stays
        // unassigned and its title is left unchanged.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let { sToolbar ->
            toolbar = sToolbar
            setupToolbar(toolbar)
        }

        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(requireContext(), null, null, OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }
        viewBinding.cvBranchesHome2.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }
        viewBinding.cvHome2.setOnClickListener {
            HomeActivity.startActivity(requireContext())
        }
        viewBinding.cvMenuPromotions2.setOnClickListener {  }
        viewBinding.cvHistory2.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }

        // Only OnRenderView and ShowOrderButton lead to UI work here; every other intent in the
        // state is ignored.
        postsViewModel.viewState.observe(this.viewLifecycleOwner, { state ->
            when (state.nextIntent) {
                is PostsIntent.OnRenderView -> renderView()
                is PostsIntent.ShowOrderButton -> showOrderButton()
                else -> Unit
            }
        })

        // Badge counts coming from the shared view model are not drawn here; they are wrapped in
        // counter intents so postsViewModel can fold them into its own state.
        sharedViewModel.viewState.observe(this.viewLifecycleOwner, { state ->
            when (state.nextIntent) {
                is PostsSharedIntent.ShowPromotionBadge -> postsViewModel.onIntent(PostsIntent.OnUpdatePromotionNotificationCounter((state.nextIntent as PostsSharedIntent.ShowPromotionBadge).badgeNumber))
                is PostsSharedIntent.ShowCouponBadge -> postsViewModel.onIntent(PostsIntent.OnUpdateCouponNotificationCounter((state.nextIntent as PostsSharedIntent.ShowCouponBadge).badgeNumber))
                else -> Unit
            }
        })

        // Using childFragmentManager and this fragment's lifecycle makes the pager's pages
        // children of this fragment.
        viewBinding.vpPosts.adapter = PostsPagerAdapter(childFragmentManager, lifecycle)

        // Tab labels depend on position alone: tab 0 gets the promotion badge and tab 1 gets the
        // coupon badge in renderView, and any other position gets no text.
        TabLayoutMediator(viewBinding.tlPageIndicatorOnboarding, viewBinding.vpPosts) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Promociones"
                }
                1 -> {
                    tab.text = "Cupones"
                }
            }
        }.attach()

        // This is sent last so that any state it produces already has observers and tabs to land
        // on.
        postsViewModel.onIntent(PostsIntent.OnViewCreated)
    }

    private fun renderView() {
        // For each counter, a value of 3 shows a badge reading 3, a value of 0 or below hides the
        // badge, and null leaves the badge as it was.
        val promotionBadgeCounter = postsViewModel.viewState.value?.dataBinding?.promotionBadgeCounter?.toInt()
        promotionBadgeCounter?.let { promotionBadge ->
            val tabPromotions = viewBinding.tlPageIndicatorOnboarding.getTabAt(0)?.orCreateBadge
            if (promotionBadge > 0) {
                tabPromotions?.isVisible = true
                tabPromotions?.number = promotionBadge
            } else {
                tabPromotions?.isVisible = false
            }
        }
        val couponsBadgeCounter = postsViewModel.viewState.value?.dataBinding?.couponsBadgeCounter?.toInt()
        couponsBadgeCounter?.let { couponBadge ->
            val tabCoupons = viewBinding.tlPageIndicatorOnboarding.getTabAt(1)?.orCreateBadge
            if (couponBadge > 0) {
                tabCoupons?.isVisible = true
                tabCoupons?.number = couponBadge
            } else {
                tabCoupons?.isVisible = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so this fragment's items are not added
        // on top of existing ones.
        menu.clear()
        inflater.inflate(com.tormerio.R.menu.posts_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.tormerio.R.id.action_post_history) {
            replaceFragment(com.tormerio.R.id.container, PostHistoryFragment.newInstance())
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.let { tvTitle ->
            tvTitle.text = getString(com.tormerio.R.string.title_promotions_and_coupons)
        }
    }

    /**
     * Called back by the bottom sheet; it hides the order button and closes the sheet when one has
     * been opened.
     */
    override fun onAllProductsDeleted() {
        viewBinding.btnShowOrder.visibility = View.GONE
        bottomOrderBottomSheetFragment?.dismiss()
    }

    /**
     * Opens product detail to edit an existing order product, with this fragment receiving the
     * result; the order id is null when no current order is loaded.
     */
    override fun startActivityForResult(orderProduct: OrderProduct) {
        ProductDetailActivity.startActivityForResult(
            requireContext(),
            orderProduct.product?.id,
            postsViewModel.viewState.value?.currentOrder?.id,
            orderProduct.id,
            this,
            OrderActionType.UPDATE_ORDER_PRODUCT.value
        )
    }

    override fun refreshOrderInProgress() {
        postsViewModel.onIntent(PostsIntent.GetOrderInProcess)
    }

    override fun onOpenOrderClick() {
        OrderCheckoutActivity.startActivityForResult(
            requireContext(),
            this
        )
    }

    override fun onShowOrderClick(v: View) {
        bottomOrderBottomSheetFragment = BottomOrderBottomSheetFragment.newInstance()
        bottomOrderBottomSheetFragment?.setShowRequestBottomSheetListener(this)
        // Requires a current order in the view state, because the non-null assertion throws when
        // there is none.
        bottomOrderBottomSheetFragment?.showBottomSheet(requireActivity().supportFragmentManager, null, postsViewModel.viewState.value?.currentOrder!!)
    }

    private fun showOrderButton() {
        // The button is only ever made visible here, for an order that has products and the
        // CREATED status; it is hidden in onAllProductsDeleted and in onActivityResult.
        postsViewModel.viewState.value?.currentOrder?.let { order ->
            if (!order.orderProducts.isNullOrEmpty() && OrderStatus.safeValueOf(order.status) == OrderStatus.CREATED) {
                viewBinding.btnShowOrder.visibility = View.VISIBLE
            }
        }
        // The counter request is sent whether or not an order exists.
        postsViewModel.onIntent(PostsIntent.OnGetNotificationCounter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes reload the order in progress, but only a successful 250 result hides the
        // order button first; any other code or a non-OK result does nothing.
        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            viewBinding.btnShowOrder.visibility = View.GONE
            postsViewModel.onIntent(PostsIntent.GetOrderInProcess)
        } else if (requestCode == 280 && resultCode == Activity.RESULT_OK) {
            postsViewModel.onIntent(PostsIntent.GetOrderInProcess)
        }
    }

}
