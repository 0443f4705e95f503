/*
 * Supplies a RecyclerView with one icon row per service type of a branch. It creates a
 * BranchTypeServiceViewHolder for each row and binds it to the entry at its position. New entries
 * come in through dataSet, whose setter adds them after the existing ones and triggers a full
 * redraw. The row count reported by getItemCount therefore grows with each assignment.
 */
package com.tormerio.app.ui.branches.branch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemTypeServiceBranchDetailBinding
import com.tormerio.io.branch.TypeBranchDto

class BranchTypeServicesAdapter(val viewModel: BranchDetailViewModel) :
    RecyclerView.Adapter<BranchTypeServiceViewHolder>() {

    private lateinit var viewBinding: ItemTypeServiceBranchDetailBinding
    private var items: ArrayList<TypeBranchDto> = arrayListOf()

    // Setting appends the given items to the current ones
    var dataSet: ArrayList<TypeBranchDto>
        get() = items
        set(value) {
            // Assigning two lists of 3 entries in turn leaves 6 rows shown.
            items.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchTypeServiceViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        viewBinding = ItemTypeServiceBranchDetailBinding.inflate(layoutInflater, parent, false)
        return BranchTypeServiceViewHolder(
            viewModel,
            viewBinding,
            getOnItemClickListener()
        )
    }

    override fun getItemCount(): Int {
        return dataSet.count()
    }

    override fun onBindViewHolder(holder: BranchTypeServiceViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            /**
             * Clicks reported to this listener are ignored.
             */
            override fun onItemClick(value: Int) {
            }
        }
    }
}
