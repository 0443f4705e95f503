/*
 * Fills one card row with the brand icon, the masked number and the holder name. A tap on the row
 * is forwarded to the adapter as the row's position.
 */
package com.tormerio.app.ui.order.paymentmethod

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemPaymentMethodBinding
import com.tormerio.io.cards.OpenPayCardDto

data class PaymentMethodViewHolder(
    private val itemBinding: ItemPaymentMethodBinding,
    private val onItemClickListener: OnItemClickListener<Int>?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(paymentMethod: OpenPayCardDto) {
        itemBinding.ivPaymentMethod.setImageDrawable(
            ContextCompat.getDrawable(
                itemBinding.root.context,
                Utils.getCardDrawableByBrand(paymentMethod.brand!!)
            )
        )
        // Every "X" becomes "*", so "XXXXXXXXXXXX1234" is shown as "************1234".
        itemBinding.tvCardNumber.text = paymentMethod.card_number!!.replace("X", "*")
        itemBinding.tvAlias.text = paymentMethod.holder_name

        itemBinding.root.setOnClickListener {
            // adapterPosition is read at tap time rather than at bind time, so it follows the
            // row's current place in the list.
            onItemClickListener?.onItemClick(adapterPosition)
        }
    }
}
