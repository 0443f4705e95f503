package com.tormerio.app.ui.order

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.order.OrderProduct

/**
 * Order lines are the same line when their ids match; their contents are the same when the whole
 * line (product, items, amount, stock flags) is equal.
 */
object OrderProductsDiffCallback : DiffUtil.ItemCallback<OrderProduct>() {
    /**
     * Equal ids with unequal contents count as a change, so the row is rebound instead of removed
     * and inserted.
     */
    override fun areItemsTheSame(oldItem: OrderProduct, newItem: OrderProduct): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderProduct, newItem: OrderProduct): Boolean =
        oldItem == newItem
}
