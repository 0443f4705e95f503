/*
 * Lists a product's modifier groups with one row per LocalGroup, all rows using the same layout.
 * Items arrive through the base adapter's list, diffed by LocalGroupDiffCallback. Each holder gets
 * the shared view model and is bound to the group at its position.
 */
package com.tormerio.app.ui.menu.product

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.databinding.ItemModifierOfProductBinding

class ModifiersOfProductAdapter(val viewModel: ProductViewModel)
    :  LifecycleRecyclerAdapter<LocalGroup, ModifierOfProductViewHolder>(LocalGroupDiffCallback()) {

    /**
     * viewType is ignored because there is only one row layout.
     */
    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): ModifierOfProductViewHolder {
        val view =
                ItemModifierOfProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModifierOfProductViewHolder(view, viewModel)
    }

    override fun onBindViewHolder(holderOfProduct: ModifierOfProductViewHolder, position: Int) {
        holderOfProduct.bind(getItem(position))
    }
}
