/*
 * Wraps the inflated shimmer placeholder binding so the adapter can start its animation.
 */
package com.tormerio.app.ui.posts

import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemShimmerPostBinding

internal data class PromotionShimmerViewHolder(
    val itemBinding: ItemShimmerPostBinding
) : RecyclerView.ViewHolder(itemBinding.root)
