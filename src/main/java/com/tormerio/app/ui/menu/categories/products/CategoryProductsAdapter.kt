/*
 * List adapter for a category's products. It inflates one ItemArticleMenuBinding row per holder
 * and hands each holder the shared MenuViewModel. It binds the Product at each position, and
 * DiffUtil uses the callback below to work out list changes.
 */
package com.tormerio.app.ui.menu.categories.products

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.ui.menu.MenuViewModel
import com.tormerio.databinding.ItemArticleMenuBinding

class CategoryProductsAdapter(val viewModel: MenuViewModel) :
    LifecycleRecyclerAdapter<Product, CategoryProductsViewHolder>(CategoryProductsDiffCallback) {

    override fun onCreateLifecycleViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryProductsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return CategoryProductsViewHolder(
            viewModel,
            ItemArticleMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: CategoryProductsViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by id, so a product whose other fields change is rebound in place and not
     * removed and reinserted. Two products with null ids are treated as the same item.
     */
    object CategoryProductsDiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Contents are compared with ==, so any difference in the Product's equality causes a
            // rebind.
            return oldItem == newItem
        }
    }
}
