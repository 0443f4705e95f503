/*
 * Shows the user's saved cards in a RecyclerView and reports which card was tapped. The adapter
 * keeps its own copy of the list. Each view holder gets a click listener that returns the tapped
 * position. The adapter looks that position up in its list and passes the matching card to the
 * PaymentMethodListener.
 */
package com.tormerio.app.ui.order.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemPaymentMethodBinding
import com.tormerio.io.cards.OpenPayCardDto

class PaymentMethodAdapter(val paymentMethodListener: PaymentMethodListener) :
    RecyclerView.Adapter<PaymentMethodViewHolder>() {
    private val items = mutableListOf<OpenPayCardDto>()
    /**
     * Setting copies the given elements into items and redraws every row, so later changes to the
     * caller's list only show once it is assigned again.
     */
    var dataSet: List<OpenPayCardDto>
        get() = items
        set(newProducts) {
            items.clear()
            items.addAll(newProducts)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            itemBinding = ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            getOnItemClickListener()
        )
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    /**
     * The position is looked up in dataSet when the tap happens, so it resolves to whichever card
     * sits at that index in the current list.
     */
    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                paymentMethodListener.onPaymentMethodSelected(dataSet[value])
            }
        }
    }
}
