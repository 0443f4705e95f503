/*
 * Lists coupons in a RecyclerView: each row is a PaymentMethodViewHolder bound to one CouponDto,
 * and a row tap passes its position back here, where it indexes dataSet and the matching coupon
 * goes to couponListener.
 */
package com.tormerio.app.ui.order.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemCouponBinding
import com.tormerio.io.coupons.CouponDto

class CouponsAdapter(val couponListener: CouponListener) :
    RecyclerView.Adapter<PaymentMethodViewHolder>() {
    /**
     * The setter never swaps the backing list, so it stays the ArrayList the cast needs; setting 3
     * coupons and then 2 shows 5 rows.
     */
    var dataSet: List<CouponDto> = arrayListOf()
        set(value) {
            // Appends the given items to the existing list instead of replacing it
            (field as ArrayList<CouponDto>).addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val viewBinding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(viewBinding, onItemClickListener)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    /**
     * A new listener is built on each read, and the position is looked up in dataSet only when the
     * row is clicked.
     */
    private val onItemClickListener: OnItemClickListener<Int>
        get() = object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                couponListener.onCouponSelected(dataSet[value])
            }
        }
}
