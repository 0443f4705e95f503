/*
 * Feeds a list of recommended products into a RecyclerView, inflating one
 * ItemRecommendationProductBinding per row and wrapping it in a RecommendationProductViewHolder
 * that shares this adapter's ProductViewModel. Replacing dataSet redraws the whole list, and each
 * bind passes the product at that index to its holder.
 */
package com.tormerio.app.ui.menu.product

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.core.domains.product.RecommendationProduct
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemRecommendationProductBinding

class RecommendationsProductsAdapter(
    val viewModel: ProductViewModel
) :
    RecyclerView.Adapter<RecommendationProductViewHolder>() {

    private lateinit var viewBinding: ItemRecommendationProductBinding

    /**
     * Assigning a new list refreshes every row at once through notifyDataSetChanged, with no
     * per-item diffing.
     */
    var dataSet: List<RecommendationProduct> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationProductViewHolder {
        viewBinding = ItemRecommendationProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendationProductViewHolder(
            viewBinding,
            getOnItemClickListener(),
            viewModel
        )
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holderOfProduct: RecommendationProductViewHolder, position: Int) {
        holderOfProduct.bind(dataSet[position])
    }

     /**
      * Each holder gets a listener whose onItemClick does nothing, so clicks reported through it
      * have no effect in this adapter.
      */
     private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(item: Int) {}
        }
    }
}
