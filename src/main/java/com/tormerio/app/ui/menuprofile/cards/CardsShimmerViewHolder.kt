/*
 * Holds an inflated card shimmer layout binding so a RecyclerView adapter can show placeholder
 * rows.
 */
package com.tormerio.app.ui.menuprofile.cards

import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemCardShimmerBinding

data class CardsShimmerViewHolder(val itemBinding :ItemCardShimmerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
}
