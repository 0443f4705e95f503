/*
 * Feeds a list of schedule entries to a RecyclerView, with one BranchScheduleViewHolder per row.
 * Each row is bound to the entry at its position. Entries arrive through dataSet, whose setter
 * adds them to the backing list and then asks the list to redraw every row. Each holder gets the
 * shared view model and a click listener that takes no action.
 */
package com.tormerio.app.ui.branches.branch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemScheduleBranchDetailBinding
import com.tormerio.io.branch.ScheduleDto

class BranchSchedulesAdapter(val viewModel: BranchDetailViewModel) :
    RecyclerView.Adapter<BranchScheduleViewHolder>() {

    /**
     * Holds the binding inflated most recently; each new holder receives its own binding when it
     * is created.
     */
    private lateinit var viewBinding: ItemScheduleBranchDetailBinding
    private var items: ArrayList<ScheduleDto> = arrayListOf()

    // Setting appends the given items to the current ones
    var dataSet: ArrayList<ScheduleDto>
        get() = items
        set(value) {
            items.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchScheduleViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        viewBinding = ItemScheduleBranchDetailBinding.inflate(layoutInflater, parent, false)
        return BranchScheduleViewHolder(
            viewModel,
            viewBinding,
            getOnItemClickListener()
        )
    }

    override fun getItemCount(): Int {
        return dataSet.count()
    }

    override fun onBindViewHolder(holder: BranchScheduleViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
            }
        }
    }
}
