/*
 * Row for one option of a multiple-choice modifier group. It gives the binding its group position,
 * its own adapter position and the view model. Clicks on the whole row and on its checkbox both
 * call onCheckedCheckBox with those two indices.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.databinding.ItemModifierProductMultipleBinding

data class CheckBoxModifierViewHolder(
    val itemBinding: ItemModifierProductMultipleBinding,
    val viewModel: ProductViewModel
) :
    LifecycleViewHolder(itemBinding.root) {

    fun bind(localGroup: LocalGroup) {
        itemBinding.localGroupPosition = localGroup.position
        // This is read at bind time. The click listeners read adapterPosition again when clicked,
        // so they use the current position.
        itemBinding.localProductPosition = adapterPosition
        itemBinding.viewModel = viewModel
        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()

        itemBinding.root.setOnClickListener {
            // localGroup.position must already be set, or the !! throws.
            viewModel.onCheckedCheckBox(localGroup.position!!, adapterPosition)
        }

        itemBinding.cbModifierProductSingle.setOnClickListener {
            viewModel.onCheckedCheckBox(localGroup.position!!, adapterPosition)
        }
    }
}
