/*
 * Mutable state for the order status screen; every field has a default, so a no-argument instance
 * is valid and holders update fields in place.
 */
package com.tormerio.app.ui.order.status

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction

data class OrderStatusViewState(
	var nextIntent: OrderStatusIntent = OrderStatusIntent.NoIntent,
	var currentOrder: Order? = null,
	var authTransaction: AuthTransaction? = null,
	var isLoading: Boolean = false,
	var deviceSessionId: String = ""
)
