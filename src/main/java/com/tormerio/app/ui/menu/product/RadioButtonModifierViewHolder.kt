/*
 * Binds one single-choice modifier row to the shared ProductViewModel through data binding. Taps
 * on the row or on its radio button are sent to the view model's single-option handler with the
 * group position and the row position.
 */
package com.tormerio.app.ui.menu.product

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemModifierProductSingleBinding

data class RadioButtonModifierViewHolder(
    val itemBinding: ItemModifierProductSingleBinding,
    val viewModel: ProductViewModel
) : LifecycleViewHolder(itemBinding.root) {

    fun bind(localGroup: LocalGroup) {
        with(itemBinding) {
            this.localGroupPosition = localGroup.position
            // The binding gets the position at bind time, but the click lambdas read
            // adapterPosition again when tapped, so they report the row's current position.
            this.localProductPosition = adapterPosition
            this.viewModel = this@RadioButtonModifierViewHolder.viewModel
            // With the holder as lifecycle owner, the binding's observed values follow this
            // holder's own lifecycle.
            this.lifecycleOwner = this@RadioButtonModifierViewHolder
            markCreated()
            executePendingBindings()

            root.setOnClickListener {
                // If the group has no position, a NullPointerException is thrown when the row is
                // tapped, not when it is bound.
                this@RadioButtonModifierViewHolder.viewModel.onCheckedSingleOption(localGroup.position ?: throw NullPointerException(),
                    adapterPosition
                )
            }
            rbModifierProductSingle.setOnClickListener {
                this@RadioButtonModifierViewHolder.viewModel.onCheckedSingleOption(localGroup.position ?: throw NullPointerException(),
                    adapterPosition
                )
            }
        }
    }
}
