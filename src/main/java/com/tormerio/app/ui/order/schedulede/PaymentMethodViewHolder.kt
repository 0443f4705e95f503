/*
 * Holds one inflated schedule-time row and writes a schedule range's label into the row's text
 * view when the adapter binds it.
 */
package com.tormerio.app.ui.order.schedulede

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemScheduleTimeBinding

data class PaymentMethodViewHolder(
    val itemBinding: ItemScheduleTimeBinding,
    private val onItemClickListener: OnItemClickListener<Int>?
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(scheduleRangeDelivery: Constants.ScheduleRangeDelivery) {
        // Only the label is shown, and the range's date is not written to the row.
        itemBinding.tvTime1.text = scheduleRangeDelivery.label
        itemBinding.root.setOnClickListener {
        }
    }
}
