/*
 * Binds one BranchGroup into a list row: the group name goes into the title view, and its branches
 * fill a nested vertical list through a BranchesAdapter built from the shared view model.
 */
package com.tormerio.app.ui.branches

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemGroupBranchBinding

/**
 * viewHolder for group branch item loaded on RecyclerView
 */
data class BranchGroupViewHolder(val viewModel:BranchesViewModel, val itemBinding: ItemGroupBranchBinding, val itemClickListener: OnItemClickListener<Int>) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(branchGroup: BranchGroup) {
        // setup the recyclerview with the branches of the group
        itemBinding.rvBranches.layoutManager = LinearLayoutManager(itemBinding.root.context)
        // Each bind creates a new adapter, so nothing from a previously shown group carries over
        // when the row is recycled.
        itemBinding.rvBranches.adapter = BranchesAdapter(viewModel)
        (itemBinding.rvBranches.adapter as BranchesAdapter).setDataSet(branchGroup.branches)
        itemBinding.rvBranches.setHasFixedSize(true)
        itemBinding.tvBranchGroupName.text = branchGroup.name
    }
}
