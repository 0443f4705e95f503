/*
 * Binds one quantity-range modifier row to the shared ProductViewModel. The subtract and add
 * buttons call the view model's matching handlers, keyed by the group position and the row's
 * current adapter position.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemModifierProductRangeBinding

data class RangeModifierViewHolder(
    val itemBinding: ItemModifierProductRangeBinding,
    val viewModel: ProductViewModel
) : LifecycleViewHolder(itemBinding.root) {

    fun bind(localGroup: LocalGroup) {
        with(itemBinding) {
            this.localGroupPosition = localGroup.position
            // This value is fixed at bind time, while the click handlers below read
            // adapterPosition again on each tap.
            this.localProductPosition = adapterPosition
            this.viewModel = this@RangeModifierViewHolder.viewModel
            // The holder acts as the binding's lifecycle owner, so view-model values bound in the
            // layout update while the holder is active.
            this.lifecycleOwner = this@RangeModifierViewHolder
            markCreated()
            executePendingBindings()

            btnSubtractModifierProduct.setOnClickListener {
                // A null group position throws on tap. Both buttons pass the same pair of
                // positions, so the view model tells them apart only by which handler is called.
                this@RangeModifierViewHolder.viewModel.onSubstractClickListener(
                    localGroup.position ?: throw NullPointerException(),
                    adapterPosition
                )
            }
            btnAddModifierProduct.setOnClickListener {
                this@RangeModifierViewHolder.viewModel.onAddClickListener(
                    localGroup.position ?: throw NullPointerException(),
                    adapterPosition
                )
            }
        }
    }
}
