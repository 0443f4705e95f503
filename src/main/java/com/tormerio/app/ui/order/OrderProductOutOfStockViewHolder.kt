/*
 * Fills an out-of-stock order row from an OrderProduct in the same steps as the checkout row. It
 * shows no stock labels and sends taps to remove and change listeners instead of detail. bind
 * writes the texts, wires the clicks and starts the authenticated cover load, and getItemsFormat
 * supplies the add-on line.
 */
package com.tormerio.app.ui.order

import android.view.View
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemOrderProductOutStockBinding
import com.tormerio.session.core.Session

data class OrderProductOutOfStockViewHolder(
    private var onRemoveProductListener: OrderProductListener.OnRemoveProductListener?,
    private var onChangeProductListener: OrderProductListener.OnChangeProductListener?,
    private val itemBinding: ItemOrderProductOutStockBinding
): LifecycleViewHolder(itemBinding.root) {

    fun bind(orderProduct: OrderProduct) {
        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()

        itemBinding.tvProductNameCheckout.text = orderProduct.product?.name ?: ""
        // A null amount prints as $0.00, and a null quantity leaves just "x".
        itemBinding.tvProductAmountCheckout.text = String.format("$%,.2f", orderProduct.amount ?: 0.0)
        itemBinding.tvProductQuantityCheckout.text = "x" + (orderProduct.quantity ?: "")
        itemBinding.tvItemsProductCheckout.text = getItemsFormat(orderProduct.items!!)
        itemBinding.tvItemsProductCheckout.visibility =
            if(orderProduct.items.isNullOrEmpty()) View.GONE
            else View.VISIBLE

        // Remove is tied to the clRemoveOrderProduct container. Both closures capture this bind's
        // orderProduct and skip the call when their listener is null.
        itemBinding.clRemoveOrderProduct.setOnClickListener {
            onRemoveProductListener?.onRemoveProduct(orderProduct)
        }
        itemBinding.tvChangeProductOutOfStock.setOnClickListener {
            onChangeProductListener?.onChangeProduct(orderProduct)
        }

        // A missing product or cover image passes "/" as the path, along with the session jwt.
        Utils.loadImageAuth(
            itemBinding.root.context,
            orderProduct.product?.coverImage ?: "/",
            Session.getInstance().jwt,
            itemBinding.ivOrderProductCheckout
        )
    }

    /**
     * This follows the same joining rule as the checkout row. Every entry but the last ends with
     * ", ", and a price appears only when priceUnit is above zero.
     */
    private fun getItemsFormat(orderItems: List<OrderProductItem>): String {
        var itemFormatResult: String = ""
        orderItems.forEachIndexed { index, item ->
            val price =
                if (item.priceUnit!! > 0)
                    " (" + String.format("$%,.2f", item.priceUnit) + ")"
                else ""

            itemFormatResult = if (index < orderItems.size-1) {
                itemFormatResult + "${item.quantity} ${item.item?.name} $price, "
            } else {
                itemFormatResult + "${item.quantity} ${item.item?.name} $price"
            }
        }

        return itemFormatResult
    }
}
