/*
 * Displays shimmering placeholder cards. The adapter always reports ten rows, inflates a shimmer
 * layout for each holder and starts its animation when the holder is bound. Binding never reads
 * dataSet.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemCardShimmerBinding
import com.tormerio.io.post.Post

class ShimmerCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var viewBinding: ItemCardShimmerBinding

    var dataSet: ArrayList<Post> = arrayListOf()
        set(value) {
            // Appends rather than replaces: assigning a three-item list twice leaves six items.
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewBinding = ItemCardShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardsShimmerViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // Fixed count, independent of dataSet.
        return 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is CardsShimmerViewHolder -> {
                holder.itemBinding.shimmerViewContainer.startShimmer()
            }
        }
    }

}
