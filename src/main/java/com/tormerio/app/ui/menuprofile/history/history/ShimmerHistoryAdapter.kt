/*
 * Shows a loading skeleton for the order history list. Each row inflates the shimmer item layout,
 * is wrapped in a PromotionShimmerViewHolder, and starts its shimmer animation when bound.
 */
package com.tormerio.app.ui.menuprofile.history.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.ui.menuprofile.history.requests.PromotionShimmerViewHolder
import com.tormerio.databinding.ItemShimmerOrderHistoryBinding
import com.tormerio.io.post.Post

class ShimmerHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row binding, because each onCreateViewHolder call
     * overwrites it.
     */
    lateinit var viewBinding: ItemShimmerOrderHistoryBinding

    var dataSet = ArrayList<Post>()
        set(value) {
            // Appends to the existing list instead of replacing it, then redraws every row.
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShimmerOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewBinding = binding
        return PromotionShimmerViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionShimmerViewHolder) {
            val shimmer = holder.itemBinding.shimmerViewContainer
            shimmer.startShimmer()
        }
    }

    override fun getItemCount(): Int {
        // There are always ten rows, whatever dataSet holds, so the skeleton has a fixed length.
        return 10
    }
}
