/*
 * Fills one list row that sets an ordered product beside its replacement, showing the name,
 * amount, quantity, item line and cover image for each. bind is the only entry point: it makes
 * this holder the binding's lifecycle owner, writes each text directly and loads both images with
 * the session jwt. getItemsFormat builds the item line for both sides.
 */
package com.tormerio.app.ui.order

import android.view.View
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.ItemOrderProductReadOnlyChangesStatusBinding
import com.tormerio.session.core.Session

data class OrderProductReadOnlyChangesStatusViewHolder(
   private val itemBinding: ItemOrderProductReadOnlyChangesStatusBinding
) : LifecycleViewHolder(itemBinding.root) {

    fun bind(orderProduct: OrderProduct) {
        itemBinding.apply {
            lifecycleOwner = this@OrderProductReadOnlyChangesStatusViewHolder
            markCreated()
            executePendingBindings()

            tvProductNameCheckout.text = orderProduct.product?.name ?: ""
            // %,.2f uses the default locale, so 1234.5 shows as $1,234.50 in an English locale,
            // and a null amount shows $0.00.
            tvProductAmountCheckout.text = String.format("$%,.2f", orderProduct.amount ?: 0.0)
            tvProductQuantityCheckout.text = "x${orderProduct.quantity ?: ""}"
            tvItemsProductCheckout.text = getItemsFormat(orderProduct.items)
            tvItemsProductCheckout.visibility = if (orderProduct.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The status text is set only for a changed product; otherwise the view keeps its
            // current text.
            if (!orderProduct.isTheSame())
                tvProductStatus.text = "Cambio de producto"

            tvNewProductName.text = orderProduct.newProduct?.product?.name ?: ""
            tvNewProductAmount.text = String.format("$%,.2f", orderProduct.newProduct?.product?.price ?: 0.0)
            tvNewProductQuantity.text = "x${orderProduct.newProduct?.quantity ?: ""}"
            tvItemsNewProduct.text = getItemsFormat(orderProduct.newProduct?.items ?: listOf())

            val context = root.context
            val newProductPathImage = orderProduct.newProduct?.product?.coverImage ?: "/"
            val jwt = Session.getInstance().jwt
            Utils.loadImageAuth(context, newProductPathImage, jwt, ivOrderNewProductOutOfStock)

            val productPathImage = orderProduct.product?.coverImage ?: "/"
            Utils.loadImageAuth(context, productPathImage, Session.getInstance().jwt, ivOrderProductOutOfStock)
        }
    }

    /**
     * Each item becomes its quantity, its name and, if priceUnit is positive, its formatted price,
     * with items joined by ", ". For example, (2, Queso, 10.0) and (1, Salsa, 0.0) give "2 Queso
     * ($10.00), 1 Salsa ". A null priceUnit throws.
     */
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
