/*
 * Callback invoked when the out-of-stock countdown timer reaches zero.
 */
package com.tormerio.app.ui.order.outstock

interface OnOutOfStockTextChangeListener {
    fun onOutOfStockTextFinish()
}
