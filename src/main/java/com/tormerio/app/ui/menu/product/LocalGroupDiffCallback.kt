package com.tormerio.app.ui.menu.product

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.product.LocalGroup

/**
 * Modifier groups match by id and redraw when the LocalGroup is no longer equal.
 */
class LocalGroupDiffCallback : DiffUtil.ItemCallback<LocalGroup>() {
    override fun areItemsTheSame(oldItem: LocalGroup, newItem: LocalGroup): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LocalGroup, newItem: LocalGroup): Boolean {
        // Relies on LocalGroup's equals. With the same id but unequal contents, the row is redrawn
        // in place.
        return oldItem == newItem
    }
}
