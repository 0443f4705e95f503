/*
 * Shows the user's order requests in a list, with a shimmer placeholder list beside it. Both lists
 * are set up before the fragment starts observing the view model's state. Each resume sends
 * OnCreatedView to the view model, and each state's nextIntent is handled here. FetchHistoryData
 * puts its orders into the RequestsAdapter, and OnOrderClicked opens the order status screen for
 * that order id.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.ui.menuprofile.history.history.ShimmerHistoryAdapter
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.databinding.FragmentRequestsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsFragment: DesignSupportFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): RequestsFragment {
            return RequestsFragment().apply {
                // An empty Bundle is attached, so arguments is never null, though nothing is read
                // from it.
                arguments = Bundle()
            }
        }
    }

    /**
     * Resolved lazily through Koin and scoped to this fragment, so it outlives view recreation.
     */
    private val viewModel by viewModel<RequestsViewModel>()
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentRequestsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentRequestsBinding.inflate(inflater, container, false)

        viewBinding.viewModel = viewModel
        // Binding expressions observe LiveData only while this view's lifecycle is active.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observing, since fetchRequestsData casts rvRequests.adapter to
        // RequestsAdapter and needs it already installed.
        setupShimmerAdapter()
        // Observing with viewLifecycleOwner ties the subscription to this view instance, so a
        // recreated view never gets a second, duplicate observer.
        // A click already held before this view subscribed was handled by an earlier view.
        val staleIntent = viewModel.viewState.value?.nextIntent
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            when (val nextIntent = it.nextIntent) {
                is RequestsIntent.FetchHistoryData -> {
                    fetchRequestsData(nextIntent.orderHistoryList)
                }
                is RequestsIntent.OnOrderClicked -> {
                    // Identity, not equality, is compared. A new click on the same order id is a
                    // distinct instance and still opens the screen.
                    if (nextIntent !== staleIntent) {
                        OrderStatusActivity.startActivity(requireContext(), nextIntent.orderId)
                    }
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from the order status screen sends it again.
        viewModel.onIntent(RequestsIntent.OnCreatedView)
    }

    private fun fetchRequestsData(orderHistoryList: List<Order>) {
        viewBinding.rvRequests.also {
            (it.adapter as RequestsAdapter).dataSet = orderHistoryList
        }
    }

    private fun setupRequestsRecyclerAdapter() {
        viewBinding.rvRequests.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRequests.adapter = RequestsAdapter(viewModel)
        viewBinding.rvRequests.setHasFixedSize(true)
    }

    private fun setupShimmerAdapter() {
        viewBinding.rvShimmerRequests.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvShimmerRequests.adapter = ShimmerHistoryAdapter()
        viewBinding.rvShimmerRequests.setHasFixedSize(true)

        // Called from here so a single call in onViewCreated prepares both lists.
        setupRequestsRecyclerAdapter()
    }
}
