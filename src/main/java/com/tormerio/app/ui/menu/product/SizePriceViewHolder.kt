/*
 * Binds one option row of a LocalGroup to ProductViewModel, giving the layout the group position,
 * the row position and the holder as lifecycle owner, and turns taps into a single-option choice.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemArticlePriceBinding

data class SizePriceViewHolder(
    val itemBinding: ItemArticlePriceBinding,
    val viewModel: ProductViewModel
) : LifecycleViewHolder(itemBinding.root) {

     fun bind(localGroup: LocalGroup) {
        itemBinding.localGroupPosition = localGroup.position
        itemBinding.localProductPosition = adapterPosition
        itemBinding.viewModel = viewModel
        // With the holder as lifecycle owner, observable values in the layout can update the row,
        // and executePendingBindings applies them before the next frame.
        itemBinding.lifecycleOwner = this
        markCreated()
        itemBinding.executePendingBindings()

        // The row and its radio button report the same choice, using adapterPosition read at tap
        // time.
        itemBinding.root.setOnClickListener {
            viewModel.onCheckedSingleOption(localGroup.position!!, adapterPosition)
        }
        itemBinding.rbModifierProductSingle.setOnClickListener {
            viewModel.onCheckedSingleOption(localGroup.position!!, adapterPosition)
        }
    }
}
