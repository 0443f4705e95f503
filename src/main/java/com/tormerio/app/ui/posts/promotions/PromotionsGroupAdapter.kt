/*
 * Binds the outer promotions list, one row per PostsGroup. The fragment replaces dataSet and
 * refreshes, and each holder receives the same view model.
 */
package com.tormerio.app.ui.posts.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.databinding.ItemGroupPromotionsBinding

class PromotionsGroupAdapter(
    val viewModel: PromotionsViewModel
) : RecyclerView.Adapter<PromotionGroupViewHolder>() {

    private lateinit var viewBinding: ItemGroupPromotionsBinding
    /**
     * Starts empty, so the count is 0 until the fragment assigns groups.
     */
    var dataSet = arrayListOf<PostsGroup>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionGroupViewHolder {
        viewBinding = ItemGroupPromotionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PromotionGroupViewHolder(viewModel, viewBinding)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: PromotionGroupViewHolder, position: Int) {
        // The position indexes straight into dataSet, whose size getItemCount reports.
        holder.bind(dataSet[position])
    }
}
