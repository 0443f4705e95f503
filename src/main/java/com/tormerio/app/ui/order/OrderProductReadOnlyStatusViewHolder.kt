/*
 * Fills one read-only list row for an ordered product, showing its name, amount, quantity, item
 * line, a status label and its cover image. bind is the only entry point: it makes this holder the
 * binding's lifecycle owner, writes each text directly and loads the image with the session jwt.
 * getItemsFormat builds the item line.
 */
package com.tormerio.app.ui.order

import android.view.View
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemOrderProductReadOnlyStatusBinding
import com.tormerio.session.core.Session

data class OrderProductReadOnlyStatusViewHolder(
    private val itemBinding: ItemOrderProductReadOnlyStatusBinding
) : LifecycleViewHolder(itemBinding.root) {

    fun bind(orderProduct: OrderProduct) {
        itemBinding.apply {
            lifecycleOwner = this@OrderProductReadOnlyStatusViewHolder
            markCreated()
            executePendingBindings()

            tvProductNameCheckout.text = orderProduct.product?.name ?: ""
            tvProductAmountCheckout.text = String.format("$%,.2f", orderProduct.amount ?: 0.0)
            tvProductQuantityCheckout.text = "x${orderProduct.quantity ?: ""}"
            tvItemsProductCheckout.text = getItemsFormat(orderProduct.items)
            // The item line is hidden when items is null or empty, and shown otherwise.
            tvItemsProductCheckout.visibility = if (orderProduct.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Removal takes precedence, so a removed product shows "Rechazo" even if it also
            // differs from its replacement. An unchanged product clears the label, which matters
            // when the row is reused.
            if (orderProduct.wasRemoved)
                tvProductStatus.text = "Rechazo"
            else if (!orderProduct.isTheSame())
                tvProductStatus.text = "Cambio de producto"
            else
                tvProductStatus.text = ""

            val context = root.context
            // A missing cover image falls back to the path "/".
            val productPathImage = orderProduct.product?.coverImage ?: "/"
            val jwt = Session.getInstance().jwt
            Utils.loadImageAuth(context, productPathImage, jwt, ivOrderProductOutOfStock)
        }
    }

    private fun getItemsFormat(orderItems: List<OrderProductItem>): String {
        var products = ""
        orderItems.forEachIndexed { index, item ->
            val amount = if (item.priceUnit!! > 0) " (${String.format("$%,.2f", item.priceUnit)})" else ""
            products += if (index < orderItems.size - 1)
                "${item.quantity} ${item.item?.name} $amount, "
            else
                "${item.quantity} ${item.item?.name} $amount"
        }
        return products
    }


}
