/*
 * Builds an OrderStatusViewModel for the given order id, and refuses any other requested class.
 */
package com.tormerio.app.ui.order.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderStatusViewModelFactory(private val orderId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(orderStatusViewModel: Class<T>): T {
        if (!orderStatusViewModel.isAssignableFrom(OrderStatusViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // This cast holds because the check above leaves T as OrderStatusViewModel or one of its
        // supertypes.
        @Suppress("UNCHECKED_CAST")
        return OrderStatusViewModel(orderId) as T
    }
}
