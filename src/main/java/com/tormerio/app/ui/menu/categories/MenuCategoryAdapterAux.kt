/*
 * Feeds a list of Category items into category rows. Each row is inflated from
 * ItemCategoryMenuBinding and given the shared MenuViewModel, and each bind passes the item at
 * that position to the holder. List updates are diffed with MenuCategoriesDiffCallback, which ties
 * rows to category ids.
 */
package com.tormerio.app.ui.menu.categories

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.ui.menu.MenuViewModel
import com.tormerio.databinding.ItemCategoryMenuBinding

class MenuCategoryAdapterAux(
    val viewModel: MenuViewModel,
    val application: Application
) : LifecycleRecyclerAdapter<Category, CategoryViewHolderAux>(MenuCategoriesDiffCallback) {

    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolderAux {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = ItemCategoryMenuBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryViewHolderAux(viewModel, itemBinding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolderAux, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    object MenuCategoriesDiffCallback: DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Two categories with the same id, including two null ids, count as the same row, so
            // changed contents update that row rather than replace it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Uses Category's equals to decide whether the row needs rebinding.
            return oldItem == newItem
        }

    }
}
