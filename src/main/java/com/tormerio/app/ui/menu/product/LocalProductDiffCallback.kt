package com.tormerio.app.ui.menu.product

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.product.LocalProduct

/**
 * Rows of one modifier group match by id and redraw when the LocalProduct is no longer equal.
 */
class LocalProductDiffCallback : DiffUtil.ItemCallback<LocalProduct>() {
    override fun areItemsTheSame(oldItem: LocalProduct, newItem: LocalProduct): Boolean {
        // DiffUtil treats two rows with the same id as one, so ids must be unique within a group's
        // list.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LocalProduct, newItem: LocalProduct): Boolean {
        return oldItem == newItem
    }
}
