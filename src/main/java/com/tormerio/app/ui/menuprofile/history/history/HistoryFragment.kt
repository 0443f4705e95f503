/*
 * Shows the user's order history in a list, with a shimmer placeholder list set up alongside it.
 * The binding gets the view model and the view's lifecycle, and the fragment observes the view
 * model's state and sends OnCreatedView on each resume. A FetchHistoryData state replaces the list
 * adapter's items, and an OnOrderClicked state opens the order status screen for that id.
 */
package com.tormerio.app.ui.menuprofile.history.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.databinding.FragmentHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : DesignSupportFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = HistoryFragment().apply {
            arguments = Bundle()
        }

    }

    private val viewModel: HistoryViewModel by viewModel()
    private lateinit var viewBinding: FragmentHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHistoryBinding.inflate(inflater, container, false).apply {
            viewModel = this@HistoryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before observing, because it also attaches the HistoryAdapter that
        // fetchHistoryData casts to, and LiveData may deliver a stored state as soon as observe is
        // called.
        setupShimmerAdapter()

        // A click already held before this view subscribed was handled by an earlier view.
        val staleIntent = viewModel.viewState.value?.nextIntent
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            when (val intent = state.nextIntent) {
                is HistoryIntent.FetchHistoryData -> fetchHistoryData(intent.orderHistoryList)

                is HistoryIntent.OnOrderClicked ->
                    if (intent !== staleIntent) OrderStatusActivity.startActivity(requireContext(), intent.orderId)
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including a return from the order status screen, not only
        // once.
        viewModel.onIntent(HistoryIntent.OnCreatedView)
    }

    private fun fetchHistoryData(orderHistoryList: List<Order>) {
        viewBinding.rvHistory.let { recyclerView ->
            with(recyclerView.adapter as HistoryAdapter) {
                // The whole list is replaced rather than appended to.
                dataSet = orderHistoryList
            }
        }
    }

    private fun setupHistoryRecyclerAdapter() {
        viewBinding.rvHistory.layoutManager =
            LinearLayoutManager(requireContext())
        viewBinding.rvHistory.adapter = HistoryAdapter(viewModel)
        viewBinding.rvHistory.setHasFixedSize(true)
    }

    private fun setupShimmerAdapter() {
        viewBinding.rvShimmerHistory.layoutManager =
            LinearLayoutManager(requireContext())
        viewBinding.rvShimmerHistory.adapter = ShimmerHistoryAdapter()
        viewBinding.rvShimmerHistory.setHasFixedSize(true)

        setupHistoryRecyclerAdapter()
    }
}
