/*
 * Holds one category row and wires it on each bind. The binding gets this holder as its lifecycle
 * owner, plus the view model and the adapter position. The nested RecyclerView gets a fresh
 * products adapter in a two-column grid, and a tap on the row sends the category id to the view
 * model.
 */
package com.tormerio.app.ui.menu.categories

import androidx.recyclerview.widget.GridLayoutManager

import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.ui.menu.MenuIntent
import com.tormerio.app.ui.menu.MenuViewModel
import com.tormerio.app.ui.menu.categories.products.CategoryProductsAdapter
import com.tormerio.databinding.ItemCategoryMenuBinding

data class CategoryViewHolderAux(
    private val viewModel: MenuViewModel,
    private val itemBinding: ItemCategoryMenuBinding
) : LifecycleViewHolder(itemBinding.root) {

    /**
     * These are the category ids that CategoryDataBinding matches to pick each row's icon and to
     * show the new tag.
     */
    companion object {
        const val HOT_DRINKS = 1L
        const val COLD_DRINKS = 2L
        const val BAKERY = 3L
        const val BREAKFAST = 4L
        const val FOOD = 5L
        const val NEW_PRODUCTS = 7L
        const val COMBOS = 8L
    }

    fun bind(category: Category) {
        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()
        itemBinding.adapterPosition = adapterPosition
        itemBinding.viewModel = viewModel

        // A new adapter is made on every bind, so a recycled row never keeps the previous
        // category's products adapter.
        val adapter = CategoryProductsAdapter(viewModel)
        itemBinding.rvArticleMenu.layoutManager = GridLayoutManager(itemBinding.root.context, 2)
        itemBinding.rvArticleMenu.adapter = adapter

        itemBinding.root.setOnClickListener {
            // A category with no id ignores taps.
            category.id?.let {
                viewModel.onIntent(MenuIntent.OnCategoryClick(category.id))
            }
        }
    }
}
