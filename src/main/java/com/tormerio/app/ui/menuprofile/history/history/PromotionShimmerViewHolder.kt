/*
 * Wraps the shimmer order-history item binding in a RecyclerView view holder, using the binding
 * root as the item view.
 */
package com.tormerio.app.ui.menuprofile.history.history

import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemShimmerOrderHistoryBinding

data class PromotionShimmerViewHolder(val itemBinding: ItemShimmerOrderHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)
