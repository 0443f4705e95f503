/*
 * Lists orders and turns a row tap into an intent for RequestsViewModel. Each row binds its Order
 * through the item binding, and its click listener sends the order id to the view model as
 * RequestsIntent.OnOrderClicked. Assigning dataSet replaces the whole list and redraws every row.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemRequestBinding

class RequestsAdapter(
    val viewModel: RequestsViewModel
) : RecyclerView.Adapter<RequestsAdapter.RequestsViewHolder>() {

    /**
     * The setter clears and refills the same ArrayList, so the backing instance never changes. The
     * casts hold because the initial value is an ArrayList and no other list is ever stored.
     */
    var dataSet: List<Order> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(newItems) {
            (field as ArrayList<Order>).clear()
            (field as ArrayList<Order>).addAll(newItems)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestsViewHolder {
        val binding = ItemRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestsViewHolder(binding, getOnItemClickListener())
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RequestsViewHolder, position: Int) {
        holder.bind(order = dataSet[position])
    }

    /**
     * Ids are row positions, so an order's id changes whenever the list shifts.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class RequestsViewHolder(
        private val itemBinding: ItemRequestBinding,
        private val itemClickListener: OnItemClickListener<Long>
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(order: Order) {
            itemBinding.setViewDataBinding(order)
            itemBinding.root.setOnClickListener {
                // An order with a null id throws here when its row is tapped, not when it is
                // bound.
                itemClickListener.onItemClick(value = order.id!!)
            }
        }
    }

    private fun getOnItemClickListener(): OnItemClickListener<Long> {
        return object : OnItemClickListener<Long> {
            override fun onItemClick(value: Long) {
                viewModel.onIntent(RequestsIntent.OnOrderClicked(value))
            }
        }
    }
}
