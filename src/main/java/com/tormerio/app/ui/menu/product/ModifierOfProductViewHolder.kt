/*
 * Row for one modifier group on the product screen. It gives the "SIZE" group's options size
 * labels and shows the uppercased tradename with a mandatory marker. It picks a horizontal list
 * for size groups and a vertical one otherwise. It then stores the row position on the group and
 * hands the group to a nested ModifierProductsAdapter.
 */
package com.tormerio.app.ui.menu.product

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.core.domains.product.LocalGroup
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemModifierOfProductBinding

import java.util.Locale

data class ModifierOfProductViewHolder(
    val itemBinding: ItemModifierOfProductBinding,
    val viewModel: ProductViewModel
) : LifecycleViewHolder(itemBinding.root) {

    /**
     * One nested adapter is made per holder and reused on each bind. setLocalGroup swaps its data.
     */
    var modifierProductsAdapter: ModifierProductsAdapter =
        ModifierProductsAdapter(viewModel)

    fun bind(localGroup: LocalGroup) {
        // Assigns the size label for the known size names
        if (localGroup.name != null && localGroup.name == "SIZE") {
            localGroup.localProducts?.forEach {
                when (it.name){
                    "Grande" -> {
                        it.siz = "20 onz."
                    }
                    "Mediano" -> {
                        it.siz = "16 onz."
                    }
                    "Chico" -> {
                        it.siz = "12 onz."
                    }
                }
            }
        }

        markCreated()

        // For example, tradename "bebida" with a mandatory rule gives "BEBIDA (OBLIGATORIO)". If
        // not mandatory it gives "BEBIDA " with a trailing space. A null tradename gives "
        // (OBLIGATORIO)".
        itemBinding.tvModifierName.text = productNameFormat(localGroup)

        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()

        // isSize true lays the options out in a horizontal row. Null or false gives a vertical
        // list.
        if (localGroup.isSize == true){
            itemBinding.rvArticlePricesArticle.layoutManager =
                LinearLayoutManager(itemBinding.root.context, RecyclerView.HORIZONTAL, false)
        } else {
            itemBinding.rvArticlePricesArticle.layoutManager =
                LinearLayoutManager(itemBinding.root.context, RecyclerView.VERTICAL, false)

        }

        // CheckBoxModifierViewHolder reads position with !!, so it must be set, as here, before
        // option rows bind.
        localGroup.position = adapterPosition
        modifierProductsAdapter.setLocalGroup(localGroup)
        itemBinding.rvArticlePricesArticle.adapter = modifierProductsAdapter
    }

    private fun productNameFormat(localGroup: LocalGroup): String {
        // Uppercasing uses the device's default locale.
        return "${
            localGroup.tradename?.uppercase(Locale.getDefault()) ?: ""
        } ${
            if (localGroup.rule?.mandatory == true) {
                "(OBLIGATORIO)"
            } else {
                ""
            }
        }"
    }
}
