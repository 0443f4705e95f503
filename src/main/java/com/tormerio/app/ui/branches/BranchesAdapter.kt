/*
 * Lists branches in a RecyclerView, with an open or a temporarily closed row layout for each item,
 * and forwards row clicks to the view model. setDataSet replaces the adapter's own list and
 * redraws every row. getItemViewType picks the holder type from closedTemporarily. The click
 * listener turns the clicked position back into the BranchBinding that it sends as
 * BranchesIntent.OnBranchClick.
 */
package com.tormerio.app.ui.branches

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemBranchBinding
import com.tormerio.databinding.ItemBranchClosedBinding

class BranchesAdapter(val viewModel: BranchesViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dataSet: ArrayList<BranchBinding> = ArrayList()

    private lateinit var viewBinding: ItemBranchBinding
    private lateinit var viewClosedBinding: ItemBranchClosedBinding

    companion object {
        const val BRANCH = 0
        const val BRANCH_CLOSED = 1
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it are not reported to the
     * RecyclerView.
     */
    fun getDataSet(): ArrayList<BranchBinding> {
        return dataSet
    }

    fun setDataSet(value: ArrayList<BranchBinding>) {
        // Copying first keeps this working when value is the list from getDataSet, which clear
        // would otherwise empty before addAll.
        val newItems = ArrayList(value)
        this.dataSet.clear()
        this.dataSet.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BRANCH -> {
                viewBinding = ItemBranchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BranchViewHolder(viewBinding, getOnItemClickListener())
            }
            BRANCH_CLOSED -> {
                viewClosedBinding = ItemBranchClosedBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BranchClosedViewHolder(viewClosedBinding)
            }
            else -> {
                // Unknown view types fall back to the open-branch row.
                viewBinding = ItemBranchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BranchViewHolder(viewBinding, getOnItemClickListener())
            }
        }
    }

    override fun getItemCount() = dataSet.size

    override fun getItemViewType(position: Int): Int {
        // null and false both count as open. Only an explicit true selects the closed layout.
        return if (dataSet[position].branch.closedTemporarily != null && dataSet[position].branch.closedTemporarily == true) {
            BRANCH_CLOSED
        } else {
            BRANCH
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is BranchViewHolder -> {
                holder.bind(dataSet[position])
            }
            is BranchClosedViewHolder -> {
                holder.bind(dataSet[position])
            }
        }

    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                // value is the adapter position reported by BranchViewHolder and indexes the
                // current dataSet.
                viewModel.onIntent(BranchesIntent.OnBranchClick(dataSet[value]))
            }
        }
    }
}
