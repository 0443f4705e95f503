/*
 * Shows a list of orders in a RecyclerView. Assigning dataSet replaces the contents and redraws
 * every row. Each row binds its Order through the item binding, and a tap sends the order's id to
 * the view model as HistoryIntent.OnOrderClicked.
 */
package com.tormerio.app.ui.menuprofile.history.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemHistoryBinding

class HistoryAdapter(val viewModel: HistoryViewModel) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * The backing field stays the same ArrayList, and the setter copies the new items into it.
     * This keeps the casts valid.
     */
    var dataSet: List<Order> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            (field as ArrayList<Order>).clear()
            (field as ArrayList<Order>).addAll(value)
            // A full redraw, with no per-item diff, so the lint warning is suppressed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            getOnItemClickListener()
        )
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) =
        holder.bind(dataSet[position])

    /**
     * A new listener is made for each view holder, and each one forwards to the same viewModel.
     */
    private fun getOnItemClickListener(): OnItemClickListener<Long> =
        object : OnItemClickListener<Long> {
            override fun onItemClick(value: Long) {
                viewModel.onIntent(HistoryIntent.OnOrderClicked(value))
            }
        }

    inner class HistoryViewHolder(
        private val itemBinding: ItemHistoryBinding,
        private val itemClickListener: OnItemClickListener<Long>
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(order: Order) {
            itemBinding.setViewDataBinding(order)
            // Tapping a row whose order has a null id throws NullPointerException.
            itemBinding.root.setOnClickListener { itemClickListener.onItemClick(order.id!!) }
        }
    }
}
