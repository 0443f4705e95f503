/*
 * Fills one checkout row from an OrderProduct. bind sets the holder as lifecycle owner, flushes
 * pending bindings, then writes the name, amount, quantity and add-on text and toggles labels from
 * the product's flags. It also wires remove and detail taps to optional listeners and starts an
 * authenticated cover image load. getItemsFormat builds the add-on text.
 */
package com.tormerio.app.ui.order

import android.view.View
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemOrderProductCheckoutBinding
import com.tormerio.session.core.Session

data class OrderProductCheckoutViewHolder(
    private var onRemoveProductListener: OrderProductListener.OnRemoveProductListener?,
    private var onDetailProductListener: OrderProductListener.OnDetailProductListener?,
    private val itemBinding: ItemOrderProductCheckoutBinding
): LifecycleViewHolder(itemBinding.root) {

    fun bind(orderProduct: OrderProduct) {
        itemBinding.lifecycleOwner = this

        markCreated()
        itemBinding.executePendingBindings()

        itemBinding.tvProductNameCheckout.text = orderProduct.product?.name ?: ""
        // A null amount prints as zero, and in a locale that groups with commas, 1234.5 renders as
        // $1,234.50.
        itemBinding.tvProductAmountCheckout.text = String.format("$%,.2f", orderProduct.amount ?: 0.0)
        itemBinding.tvProductQuantityCheckout.text = "x" + (orderProduct.quantity ?: "")
        itemBinding.tvItemsProductCheckout.text = getItemsFormat(orderProduct.items!!)
        // The add-on line is hidden when the list is empty, so no blank line is left.
        itemBinding.tvItemsProductCheckout.visibility =
            if(orderProduct.items.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        // Only true shows the label, while null and false both hide it. The badge below follows
        // requiredConf the same way.
        itemBinding.tvOutOfStockCheckout.visibility =
            if(orderProduct.outOfStock == true) View.VISIBLE
            else View.GONE
        itemBinding.tvBadgeOutOfStock.visibility =
            if(orderProduct.requiredConf == true) View.VISIBLE
            else View.GONE

        // Each bind replaces both click listeners with closures over the current orderProduct, so
        // a recycled row reports its new product. A null listener makes the tap do nothing.
        itemBinding.tvDeleteProduct.setOnClickListener {
            onRemoveProductListener?.onRemoveProduct(orderProduct)
        }
        itemBinding.root.setOnClickListener {
            onDetailProductListener?.onDetailProduct(orderProduct)
        }

        Utils.loadImageAuth(
            itemBinding.root.context,
            orderProduct.product?.coverImage ?: "/",
            Session.getInstance().jwt,
            itemBinding.ivOrderProductCheckout
        )
    }

    /**
     * Entries are joined with a comma and space after all but the last. A price is added only when
     * priceUnit is above zero, so 1500.0 adds " ($1,500.00)".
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
