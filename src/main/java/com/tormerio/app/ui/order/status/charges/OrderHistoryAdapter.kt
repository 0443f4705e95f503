/*
 * Shows an order's metadata entries as charge-history rows in a lifecycle-aware recycler list,
 * diffed by ChargesHistoryDiffCallback. setOrder stores the order and submits its metadata list,
 * and each inflated row is bound with that stored order.
 */
package com.tormerio.app.ui.order.status.charges

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderMetadata
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.databinding.ItemChargeHistoryBinding

class OrderHistoryAdapter :
	LifecycleRecyclerAdapter<OrderMetadata, OrderHistoryViewHolder>(ChargesHistoryDiffCallback) {
	
	/**
	 * Assigned only in setOrder, which must run before any row is bound or reading it throws.
	 */
	private lateinit var order: Order
	
	fun setOrder(order: Order) {
		this.order = order
		// The order may have no metadata, in which case null is submitted instead of a list.
		submitList(order.orderMetadata?.toMutableList())
	}
	
	override fun onCreateLifecycleViewHolder(
		parent: ViewGroup,
		viewType: Int
	): OrderHistoryViewHolder {
		return OrderHistoryViewHolder(
			ItemChargeHistoryBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false)
		)
	}
	
	override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
		holder.bind(order)
	}
}
