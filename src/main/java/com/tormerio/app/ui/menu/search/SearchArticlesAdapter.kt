/*
 * Shows search results as Product rows on top of LifecycleRecyclerAdapter, which receives
 * SearchAticlesDiffCallback to compare old and new lists. Each holder binds its product and
 * reports a tap with the cover image view and its adapter position. The adapter's listener turns
 * that position into the product id and sends SearchArticlesIntent.OnItemArticleClick to
 * SearchArticlesViewModel.
 */
package com.tormerio.app.ui.menu.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil

import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.OnItemViewClickListener
import com.tormerio.databinding.ItemArticleMenuBinding

class SearchArticlesAdapter(val viewModel: SearchArticlesViewModel) :
    LifecycleRecyclerAdapter<Product, SearchArticlesAdapter.ArticlePriceViewHolder>(
        SearchAticlesDiffCallback
    ) {

    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): ArticlePriceViewHolder {
        val viewBinding =
            ItemArticleMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlePriceViewHolder(viewBinding, getOnItemClickListener())
    }

    override fun onBindViewHolder(holder: ArticlePriceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getOnItemClickListener(): OnItemViewClickListener<Int> {
        return object : OnItemViewClickListener<Int> {
            override fun onItemClick(view: View, item: Int) {
                // The image view travels with the intent and carries the transition name set in
                // bind. A product with a null id throws here.
                viewModel.onIntent(SearchArticlesIntent.OnItemArticleClick(view, getItem(item).id!!))
            }
        }
    }

    /**
     * Returning the position gives every row its own view type. Holders are then reused only for
     * the same position, and a new one is created for each position first shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    data class ArticlePriceViewHolder(
        val itemBinding: ItemArticleMenuBinding,
        val itemClickListener: OnItemViewClickListener<Int>
    ) : LifecycleViewHolder(itemBinding.root) {

         fun bind(product: Product) {
            itemBinding.product = product
            ViewCompat.setTransitionName(itemBinding.ivCoverImageProductMenu, "item_image")

            itemBinding.root.setOnClickListener {
                itemClickListener.onItemClick(
                    itemBinding.ivCoverImageProductMenu,
                    adapterPosition
                )
            }
        }
    }

    object SearchAticlesDiffCallback : DiffUtil.ItemCallback<Product>() {
        /**
         * Rows match by id and are rebound only when equals reports a change. For example, a
         * product with the same id but other field values keeps its row and is rebound.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}
