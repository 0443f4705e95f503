/*
 * Shows one named group of posts as a row with its own nested list, whose PromotionsAdapter sends
 * taps inside the group to the shared view model.
 */
package com.tormerio.app.ui.posts.promotions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.databinding.ItemGroupPromotionsBinding

data class PromotionGroupViewHolder(
    val viewModel: PromotionsViewModel,
    val itemBinding: ItemGroupPromotionsBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(promotionGroup: PostsGroup) {
        itemBinding.rvPromotions.layoutManager = LinearLayoutManager(itemBinding.root.context)
        // Each bind sets a fresh adapter, so a recycled row drops the previous group's posts.
        itemBinding.rvPromotions.adapter = PromotionsAdapter(viewModel)
        (itemBinding.rvPromotions.adapter as PromotionsAdapter).dataSet = promotionGroup.posts
        itemBinding.rvPromotions.setHasFixedSize(true)
        itemBinding.tvPromotionGroupName.text = promotionGroup.name
    }
}
