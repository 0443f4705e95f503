/*
 * Shows a fixed number of shimmer placeholder rows; each bind starts the row's shimmer and may
 * hide its exclusive label.
 */
package com.tormerio.app.ui.posts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemShimmerPostBinding
import com.tormerio.io.post.Post
import kotlin.random.Random

internal class ShimmerPostsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataSet: ArrayList<Post> = arrayListOf()
        set(value) {
            // Assigning appends to the existing list instead of replacing it, then redraws every
            // row.
            field.addAll(value)
            notifyDataSetChanged()
        }

    lateinit var viewBinding: ItemShimmerPostBinding

    override fun getItemCount(): Int {
        // The row count is fixed at 10 and does not depend on dataSet.
        return 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holds only the binding inflated last; each new holder overwrites it.
        viewBinding = ItemShimmerPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionShimmerViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionShimmerViewHolder) {
            holder.itemBinding.apply {
                shimmerViewContainer.startShimmer()

                // nextInt(0, 2) returns 0 or 1, so the label is hidden on about half of the binds.
                if (Random.nextInt(0, 2) % 2 == 0) {
                    tvExclusive.visibility = View.GONE
                }
            }
        }
    }
}
