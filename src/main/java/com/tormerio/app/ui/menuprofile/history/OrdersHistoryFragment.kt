/*
 * Runs the order history screen. onCreateView inflates the binding, then onViewCreated sets the
 * title text in the host activity's toolbar, makes the bottom cards start other activities, and
 * builds a two-tab pager. onViewCreated reads viewBinding, so it depends on onCreateView having
 * run first.
 */
package com.tormerio.app.ui.menuprofile.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayoutMediator
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.databinding.FragmentOrdersHistoryBinding

import mx.tormerio.app.R

class OrdersHistoryFragment : DesignSupportFragment() {

    /**
     * Set in onCreateView; reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentOrdersHistoryBinding
    /**
     * Assigned only when the host activity has a view with R.id.toolbar, so otherwise it stays
     * uninitialized.
     */
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        viewBinding = FragmentOrdersHistoryBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Searches the activity's layout, not this fragment's. If the fragment is detached or the
        // view is missing, no title is set.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            toolbar = it
            setupToolbar(it)
        }

        viewBinding.cvMenuHome2.setOnClickListener {
            // The menu opens with ADD_TO_ORDER_IN_PROGRESS as its action type.
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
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
        viewBinding.cvHistory2.setOnClickListener { }

        viewBinding.vpOrderHistory.let { vpSlides ->
            vpSlides.adapter = OrderHistoryPagerAdapter(childFragmentManager, lifecycle)
            // Labels tabs by position: 0 shows the requests title, 1 shows the history title, and
            // any other position keeps no text. attach() creates the tabs and keeps them in sync
            // with page swipes.
            TabLayoutMediator(viewBinding.tlPageIndicatorOrderHistory, vpSlides) { tab, position ->
                when (position) {
                    0 -> { tab.text = this.getString(com.tormerio.R.string.title_requests) }
                    1 -> { tab.text = this.getString(com.tormerio.R.string.title_history) }
                    else -> {}
                }
            }.attach()
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The safe call skips the title silently if the toolbar has no tv_toolbar_title view.
        toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.apply {
            text = this@OrdersHistoryFragment.getString(com.tormerio.R.string.title_order_history)
        }
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance() = OrdersHistoryFragment()
    }
}
