/*
 * Adapter for the schedule time list. Rows are inflated from the schedule-time layout and each row
 * is bound to the item at its position. Every assignment to dataSet adds to the list, and all rows
 * are then redrawn.
 */
package com.tormerio.app.ui.order.schedulede

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemScheduleTimeBinding

class ScheduleTimeAdapter(
    private val listener: ScheduleTimeListener?
    ): RecyclerView.Adapter<PaymentMethodViewHolder>() {

    // Assigning appends the given items to the current list
    var dataSet: List<Constants.ScheduleRangeDelivery> = mutableListOf()
        set(value) {
            (dataSet as ArrayList).addAll(value)
            // A full refresh is used because the append reports no range of changed items.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemScheduleTimeBinding.inflate(inflater, parent, false)
        return PaymentMethodViewHolder(itemBinding, getOnItemClickListener())
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Ids are the positions themselves, so an item's id changes if entries are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
            }
        }
    }
}
