/*
 * Click handlers for updating, cancelling, paying extra on, or clearing out-of-stock order
 * products.
 */
package com.tormerio.app.ui.order.outstock

import android.view.View

interface ProductOutStockViewEvents {
    fun onRequestUpdateOrder(v: View)
    fun onCancelOrder(v: View)
    fun onPaymentAdditionalConfirmOrder(v: View)
    fun onRemoveAllOutStockProducts(v: View?)
}
