/*
 * Binds one order history row: it takes the order's metadata entry for this holder's adapter
 * position, sets the row's binding variables with this holder as lifecycle owner, and attaches a
 * new read-only products adapter to the nested list.
 */
package com.tormerio.app.ui.order.status.charges

import androidx.recyclerview.widget.LinearLayoutManager

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.ui.order.OrderProductViewHolderType
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.databinding.ItemChargeHistoryBinding

data class OrderHistoryViewHolder(
    private val itemBinding: ItemChargeHistoryBinding
) : LifecycleViewHolder(itemBinding.root) {

    private lateinit var orderProductsAdapter: OrderProductsAdapter

    fun bind(order: Order) {
        // The holder's adapter position selects the metadata entry; if the order has no metadata,
        // both it and the recorded position stay unset.
        val orderMetadata = order.orderMetadata?.get(adapterPosition)
        orderMetadata?.adapterPosition = adapterPosition
        itemBinding.lifecycleOwner = this
        markCreated()
        itemBinding.executePendingBindings()
        itemBinding.orderMetadata = orderMetadata
        itemBinding.order = order
        setupRecycler()
    }

    private fun setupRecycler() {
        // Each bind builds a new adapter, replacing the one from any earlier bind.
        orderProductsAdapter = OrderProductsAdapter(OrderProductViewHolderType.READ_ONLY_FROM_STATUS)
        itemBinding.rvOrderHistoryProducts.layoutManager = LinearLayoutManager(itemBinding.root.context)
        itemBinding.rvOrderHistoryProducts.adapter = orderProductsAdapter
    }
}
