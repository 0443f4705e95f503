/*
 * Shows the post history as a list and reacts to each state emitted by PostHistoryViewModel. Every
 * emission first toggles the shared loading dialog, then acts on the state's nextIntent: building
 * the list and toolbar, filling the adapter, or opening a post's detail. The fragment reports its
 * own steps back through viewModel.onIntent, first OnViewCreated and then OnGetPostHistory once
 * setup is done. Because of this order, the adapter must exist before any OnShowPostHistory state
 * arrives. The bottom cards open other activities.
 */
package com.tormerio.app.ui.posts.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.ui.posts.detail.PostDetailFragment
import com.tormerio.app.ui.posts.history.PostHistoryIntent.GoToPostDetail
import com.tormerio.app.ui.posts.history.PostHistoryIntent.OnGetPostHistory
import com.tormerio.app.ui.posts.history.PostHistoryIntent.OnShowPostHistory
import com.tormerio.app.ui.posts.history.PostHistoryIntent.OnViewCreated
import com.tormerio.app.ui.posts.history.PostHistoryIntent.SetupView
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentPostHistoryBinding
import com.tormerio.io.post.Post

import mx.tormerio.app.R

class PostHistoryFragment : DesignSupportFragment() {

    /**
     * Assigned in onCreateView; it is lateinit, so reading it before then throws.
     */
    private lateinit var viewBinding: FragmentPostHistoryBinding
    private val viewModel: PostHistoryViewModel by viewModels()
    lateinit var toolbar: Toolbar

    companion object {
        @JvmStatic
        fun newInstance() =
            PostHistoryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets this fragment as its lifecycle owner so LiveData bound in the layout
        // updates, and it gets the view model as a layout variable.
        viewBinding = FragmentPostHistoryBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@PostHistoryFragment
                viewModel = this@PostHistoryFragment.viewModel
            }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // even if the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->

            /**Loading Dialog State*/
            LoadingDialog.instance.showLoadingDialog(
                viewState.dataBinding.isLoading,
                childFragmentManager
            )

            // Only three intents trigger work here; any other, such as NoIntent, falls to the
            // empty branch.
            when (viewState.nextIntent) {
                /**UI States*/
                is SetupView -> {
                    setupView()
                }
                is OnShowPostHistory -> {
                    showPostHistory()
                }
                /**Effect States*/
                is GoToPostDetail -> {
                    // nextIntent is cast again here to read the post carried by the effect.
                    goToPostDetail((viewState.nextIntent as GoToPostDetail).post)
                }
                else -> {}
            }
        })

        // The menu is opened in the mode that adds to an order already in progress.
        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(requireContext(),
                orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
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
            /**Go to Orders History*/
            OrdersHistoryActivity.startActivity(requireContext())
        }

        /**Ui View Created*/
        viewModel.onIntent(OnViewCreated)
    }

    /**Setup Functions*/
    private fun setupView() {
        // The adapter is attached before OnGetPostHistory is sent, because showPostHistory casts
        // the RecyclerView's adapter and would throw if none were set.
        setUpPostHistoryAdapter()
        setupToolbar()
        /**Get Post History*/
        viewModel.onIntent(OnGetPostHistory)
    }

    private fun setUpPostHistoryAdapter() {
        viewBinding.rvPostHistory.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is taken from the current view state rather than created here. The cast
        // needs a state to have been emitted, which holds when this runs inside the observer.
        viewBinding.rvPostHistory.adapter =
            (viewModel.viewState.value as PostHistoryViewState).postHistoryAdapter
        viewBinding.rvPostHistory.setHasFixedSize(true)
    }

    private fun showPostHistory() {
        val postHistoryAdapter = viewBinding.rvPostHistory.adapter as PostHistoryAdapter
        // The !! throws if there is no current state or allPromotions is null; the new list
        // reaches the adapter through its dataSet property.
        postHistoryAdapter.dataSet = (viewModel.viewState.value as PostHistoryViewState?)?.allPromotions!!
    }

    /** Toolbar Functions */
    private fun setupToolbar() {
        // If there is no activity or no view with that id, nothing is set and toolbar stays
        // uninitialized.
        activity?.apply {
            findViewById<Toolbar>(R.id.toolbar)?.also { tb ->
                toolbar = tb
                toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title).apply {
                    text = getString(com.tormerio.R.string.title_post_history)
                }
            }
        }
    }

    private fun goToPostDetail(coupon: Post) {
        // The detail fragment for the selected post replaces whatever is in the container.
        replaceFragment(com.tormerio.R.id.container, PostDetailFragment.newInstance(coupon))
    }
}
