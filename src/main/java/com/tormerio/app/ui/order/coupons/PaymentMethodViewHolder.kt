/*
 * Fills one coupon row with its title and description, and on tap hands the row's adapter position
 * to the click listener.
 */
package com.tormerio.app.ui.order.coupons

import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemCouponBinding
import com.tormerio.io.coupons.CouponDto

data class PaymentMethodViewHolder(
    private val itemBinding: ItemCouponBinding,
    private val onItemClickListener: OnItemClickListener<Int>?
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(coupon: CouponDto) {
        itemBinding.tvCouponTitle.text = coupon.title ?: ""
        itemBinding.tvCouponDescription.text = coupon.description ?: ""

        // The position is read at tap time rather than at bind time, and a null listener makes the
        // tap do nothing.
        itemBinding.root.setOnClickListener { onItemClickListener?.onItemClick(adapterPosition) }
    }
}
