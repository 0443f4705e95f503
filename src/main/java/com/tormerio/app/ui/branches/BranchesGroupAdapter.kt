/*
 * Shows BranchGroup items in a RecyclerView, inflating an ItemGroupBranchBinding for each row and
 * passing it to a BranchGroupViewHolder with the shared BranchesViewModel and a click listener.
 * Rows bind by position from dataSet, whose size gives the item count.
 */
package com.tormerio.app.ui.branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemGroupBranchBinding

class BranchesGroupAdapter(val viewModel: BranchesViewModel) : RecyclerView.Adapter<BranchGroupViewHolder>() {
    /**
     * Holds only the most recently inflated binding, because each onCreateViewHolder call
     * overwrites it.
     */
    private lateinit var viewBinding: ItemGroupBranchBinding

    // Assigning appends the given groups to the current list instead of replacing it
    var dataSet = ArrayList<BranchGroup>()
        set(value) {
            field.addAll(value)
            // Redraws every row, since appending gives no range of changed positions.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchGroupViewHolder {
        viewBinding = ItemGroupBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BranchGroupViewHolder(viewModel, viewBinding, getOnItemClickListener())
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: BranchGroupViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener() = object : OnItemClickListener<Int> {
        override fun onItemClick(value: Int) {

        }
    }
}
