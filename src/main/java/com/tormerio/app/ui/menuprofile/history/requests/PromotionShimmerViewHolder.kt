/*
 * Exposes the shimmer row binding so the adapter can start that row's shimmer container on bind.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import androidx.recyclerview.widget.RecyclerView
import com.tormerio.databinding.ItemShimmerOrderHistoryBinding

data class PromotionShimmerViewHolder(val itemBinding: ItemShimmerOrderHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)
