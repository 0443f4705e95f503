/*
 * Callback contract for the remove-product dialog: OK carries the chosen product, cancel carries
 * nothing.
 */
package com.tormerio.app.ui.order.outstock.removedialog

import com.tormerio.app.core.domains.order.OrderProduct

interface ConfirmRemoveOrderProductListener {
    fun onConfirmRemoveOrderProductOk(orderProduct: OrderProduct)
    fun onConfirmRemoveOrderProductCancel()
}
