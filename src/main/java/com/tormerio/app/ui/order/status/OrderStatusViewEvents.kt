/*
 * Declares the click callback for sharing a ticket, given the clicked View.
 */
package com.tormerio.app.ui.order.status

import android.view.View

interface OrderStatusViewEvents {
    fun onShareTicketClick(v: View)
}
