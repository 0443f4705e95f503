/*
 * Holds the loading flag and the current order for the checkout layout, and turns the order into
 * formatted amount text and a visibility value.
 */
package com.tormerio.app.ui.order.products

import android.view.View
import com.tormerio.app.core.domains.order.Order

data class OrderCheckoutProductsDataBinding(
    var isLoading: Boolean = false,
    val order: Order? = null
) {
    /**
     * A missing order or amount shows as zero, and the format uses the default locale, so 1234.5
     * gives "Total: $1,234.50".
     */
    fun getSubTotalAmountFormat(): String {
        return "Total: $%,.2f".format(order?.totalAmount ?: 0.0)
    }

    fun getTotalAmountFormat(): String {
        return "$%,.2f".format(order?.totalAmount ?: 0.0)
    }

    fun getTotalAmountButtonPayFormat(): String {
        return "Pagar ($%,.2f)".format(order?.totalAmount ?: 0.0)
    }

    /**
     * With zero, one or two products the "see all" control is hidden, and from three products on
     * it is shown.
     */
    fun getIsVisibleSeeAllProducts(): Int {
        val orderTotalProducts = order?.orderProducts?.size ?: 0
        return if (orderTotalProducts <= 2) View.GONE else View.VISIBLE
    }
}
