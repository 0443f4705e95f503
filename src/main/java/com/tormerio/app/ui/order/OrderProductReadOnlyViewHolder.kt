/*
 * Fills a read-only order row with product name, amount, quantity and a summary of its items. The
 * holder is the binding's own lifecycle owner. A tap passes the whole OrderProduct to the detail
 * listener; if that listener is null, the tap does nothing.
 */
package com.tormerio.app.ui.order

import android.view.View

import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemOrderProductReadOnlyBinding
import com.tormerio.session.core.Session

data class OrderProductReadOnlyViewHolder(
    private var onDetailProductListener: OrderProductListener.OnDetailProductListener?,
    private val itemBinding: ItemOrderProductReadOnlyBinding
) : LifecycleViewHolder(itemBinding.root) {
    fun bind(
        orderProduct: OrderProduct
    ) {
        itemBinding.lifecycleOwner = this

        markCreated()

        itemBinding.executePendingBindings()
        itemBinding.tvProductNameCheckout.text = orderProduct.product?.name ?: ""

        // Uses the default locale, so 1234.5 gives "$1,234.50" and a null amount gives "$0.00".
        itemBinding.tvProductAmountCheckout.text =
            String.format("$%,.2f",orderProduct.amount ?: 0.0)

        // A null quantity leaves just "x".
        itemBinding.tvProductQuantityCheckout.text = "x${orderProduct.quantity ?: ""}"

        itemBinding.tvItemsProductCheckout.text = getItemsFormat(orderProduct.items)

        itemBinding.tvItemsProductCheckout.visibility = if (orderProduct.items?.isNotEmpty() == true) View.VISIBLE else View.GONE

        itemBinding.root.setOnClickListener {
            onDetailProductListener?.onDetailProduct(orderProduct)
        }
        val context = itemBinding.root.context
        Utils.loadImageAuth(
            context,
            orderProduct.product?.coverImage ?: "/",
            Session.getInstance().jwt,
            itemBinding.ivOrderProductOutOfStock
        )
    }

    /**
     * Joins the items with ", " and appends the unit price only when it is above zero; priceUnit
     * must be non-null or `!!` throws. Example: (2, Cheese, 10) and (1, Ham, 0) give "2 Cheese
     * ($10.00), 1 Ham ".
     */
    private fun getItemsFormat(orderItems: List<OrderProductItem>): String {
        var format = ""
        orderItems.forEachIndexed { index, orderItem ->
            var priceFormat = ""

            if(orderItem.priceUnit!! > 0) {
                priceFormat =  " (${String.format("$%,.2f",orderItem.priceUnit)})"
            }

            if(index < orderItems.size -1) {
                format += "${orderItem.quantity} ${orderItem.item?.name} $priceFormat, "
            } else {
                format += "${orderItem.quantity} ${orderItem.item?.name} $priceFormat"
            }
        }
        return format
    }
}
