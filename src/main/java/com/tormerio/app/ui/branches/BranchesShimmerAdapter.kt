/*
 * Fills a RecyclerView with a fixed ten rows of ItemBranchShimmerBinding, each bound through
 * BranchShimmerViewHolder.
 */
package com.tormerio.app.ui.branches

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.databinding.ItemBranchShimmerBinding

class BranchesShimmerAdapter
: RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // Keeps only the latest inflated binding, since each onCreateViewHolder call overwrites it.
    private lateinit var viewBinding: ItemBranchShimmerBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        viewBinding = ItemBranchShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BranchShimmerViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // Constant, so ten rows show whatever data exists.
        return 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type bind nothing.
        when (holder) {
            is BranchShimmerViewHolder -> holder.bind()
        }
    }
}
