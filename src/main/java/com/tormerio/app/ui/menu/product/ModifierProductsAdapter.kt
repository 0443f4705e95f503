/*
 * Shows the products of one modifier group in a list and picks each row's layout from the group's
 * view type. setLocalGroup must run before the list is laid out, because getItemViewType and
 * onBindViewHolder both read the lateinit group. It also submits the group's products to the
 * diffing list. Every row gets the same view type, and every holder is bound with the whole group
 * rather than its own product.
 */
package com.tormerio.app.ui.menu.product

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.core.domains.product.LocalProduct
import com.tormerio.app.core.domains.product.LocalProductViewType
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemArticlePriceBinding
import com.tormerio.databinding.ItemModifierProductMultipleBinding
import com.tormerio.databinding.ItemModifierProductRangeBinding
import com.tormerio.databinding.ItemModifierProductSingleBinding

class ModifierProductsAdapter(val viewModel: ProductViewModel)
    : LifecycleRecyclerAdapter<LocalProduct, LifecycleViewHolder>(LocalProductDiffCallback()) {

    /**
     * Reading this before setLocalGroup has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localGroup: LocalGroup

    fun setLocalGroup(localGroup: LocalGroup) {
        this.localGroup = localGroup
        submitList(localGroup.localProducts)
    }

    /**
     * Maps the view type value to a holder class. Any value not matched here falls back to the
     * range layout.
     */
    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return when (viewType) {
            LocalProductViewType.CARD_VIEW_SINGLE.value -> SizePriceViewHolder(
                ItemArticlePriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            LocalProductViewType.SIMPLE_VIEW_SINGLE.value -> RadioButtonModifierViewHolder(
                ItemModifierProductSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            LocalProductViewType.SIMPLE_VIEW_MULTIPLE.value -> CheckBoxModifierViewHolder(
                ItemModifierProductMultipleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            LocalProductViewType.SIMPLE_VIEW_RANGE.value -> RangeModifierViewHolder(
                ItemModifierProductRangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            else -> RangeModifierViewHolder(
                ItemModifierProductRangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
        }
    }

    /**
     * Returns the group's type for every position, so one list never mixes row layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return localGroup.viewType().value
    }

    /**
     * The position is ignored and each holder receives the group. A holder that is none of the
     * four types is left unbound.
     */
    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        if (holder is SizePriceViewHolder) {
            holder.bind(localGroup)
        } else if (holder is RadioButtonModifierViewHolder) {
            holder.bind(localGroup)
        } else if (holder is CheckBoxModifierViewHolder) {
            holder.bind(localGroup)
        } else if (holder is RangeModifierViewHolder) {
            holder.bind(localGroup)
        }
    }
}
