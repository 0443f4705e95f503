package com.tormerio.app.ui.order.status.charges

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.order.OrderMetadata

/**
 * A charge row is the same row when the metadata ids match; its contents are the same when the
 * metadata (amount, status, charge id, products) is equal.
 */
object ChargesHistoryDiffCallback : DiffUtil.ItemCallback<OrderMetadata>() {
    /**
     * Contents follow OrderMetadata's equals, so a field it does not compare never causes the row
     * to rebind.
     */
    override fun areItemsTheSame(oldItem: OrderMetadata, newItem: OrderMetadata): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderMetadata, newItem: OrderMetadata): Boolean =
        oldItem == newItem
}
