/*
 * View holder for one product row. It binds the Product to the layout and gives the cover image a
 * transition name. A click on a product that is not out of stock sends an OnItemArticleClick
 * intent with that image view and the product id to MenuViewModel.
 */
package com.tormerio.app.ui.menu.categories.products

import androidx.core.view.ViewCompat

import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.ui.menu.MenuIntent
import com.tormerio.app.ui.menu.MenuViewModel
import com.tormerio.databinding.ItemArticleMenuBinding

class CategoryProductsViewHolder(
    val viewModel: MenuViewModel,
    private val itemBinding: ItemArticleMenuBinding
) : LifecycleViewHolder(itemBinding.root) {

    fun bind(product: Product) {
        // The holder is the binding's lifecycle owner, and markCreated runs before the pending
        // bindings are flushed.
        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()

        // The product is set after executePendingBindings, so its values are applied at the next
        // scheduled binding pass and not at once.
        itemBinding.product = product
        // Every row uses the same transition name, "item_image".
        ViewCompat.setTransitionName(itemBinding.ivCoverImageProductMenu, "item_image")

        itemBinding.root.setOnClickListener {
            // Only a true outOfStock blocks the click; null counts as in stock. The id is expected to be
            // non-null for any clickable product.
            if (product.outOfStock != true) {
                viewModel.onIntent(
                    MenuIntent.OnItemArticleClick(
                        itemBinding.ivCoverImageProductMenu,
                        product.id!!
                    )
                )
            }
        }
    }
}
