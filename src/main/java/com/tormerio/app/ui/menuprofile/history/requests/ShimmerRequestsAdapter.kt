/*
 * Supplies a fixed set of ten placeholder rows. Each created row inflates
 * ItemShimmerOrderHistoryBinding, and each bind starts that row's shimmer animation.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemShimmerOrderHistoryBinding
import com.tormerio.io.post.Post

class ShimmerRequestsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataSet: ArrayList<Post> = arrayListOf()
    set(value) {
        // Assigning a list appends its posts to the existing list instead of replacing it, then
        // redraws every row.
        field.addAll(value)
        notifyDataSetChanged()
    }

    /**
     * Holds only the binding of the most recently created row.
     */
    lateinit var viewBinding: ItemShimmerOrderHistoryBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewBinding = ItemShimmerOrderHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return PromotionShimmerViewHolder(
            viewBinding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionShimmerViewHolder) {
            holder.itemBinding.shimmerViewContainer.startShimmer()
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at ten whatever dataSet contains.
        return 10
    }

}
