/*
 * Shows one recommended product's name and price and lets the user toggle it in or out of the
 * selection. The add and remove buttons swap visibility with each other and send select or
 * unselect intents to ProductViewModel.
 */
package com.tormerio.app.ui.menu.product

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.BR
import com.tormerio.app.core.domains.product.RecommendationProduct
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemRecommendationProductBinding

data class RecommendationProductViewHolder(
    val itemBinding: ItemRecommendationProductBinding,
    val itemClickListener: OnItemClickListener<Int>,
    val viewModel: ProductViewModel
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(recommendationProduct: RecommendationProduct) {
        itemBinding.setVariable(BR.recommendProduct, recommendationProduct)
        // A product with no name shows as blank text.
        itemBinding.tvModifierProductName.text = recommendationProduct.products?.name ?: ""
        // Prints a dollar sign, grouping separators and two decimals, so 1234.5 becomes $1,234.50
        // in a comma-grouping locale. A missing product shows $0.00.
        itemBinding.tvProductPrice.text = String.format("$%,.2f", recommendationProduct.products?.price ?: 0.0)
        // Each bind resets the row to the unselected look, because a recycled holder may still
        // show the remove button from an earlier item.
        itemBinding.btnAddProduct.visibility = View.VISIBLE
        itemBinding.btnRemoveProduct.visibility = View.GONE

        itemBinding.btnAddProduct.setOnClickListener {
            itemBinding.btnAddProduct.visibility = View.GONE
            itemBinding.btnRemoveProduct.visibility = View.VISIBLE
            // The intent is sent only when the id is non-null. The intent carries the original id,
            // not the converted Long.
            recommendationProduct.id?.toLong()?.let {
                viewModel.onIntent(ProductIntent.OnSelectedRecommendationProduct(recommendationProduct.id))
            }
        }

        itemBinding.btnRemoveProduct.setOnClickListener {
            itemBinding.btnAddProduct.visibility = View.VISIBLE
            itemBinding.btnRemoveProduct.visibility = View.GONE
            recommendationProduct.id?.toLong()?.let {
                viewModel.onIntent(ProductIntent.OnUnselectedRecommendationProduct(recommendationProduct.id))
            }
        }
    }

}
