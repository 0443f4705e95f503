/*
 * Mutable screen state holding a loading flag, an integer category visibility value and the
 * current order.
 */
package com.tormerio.app.ui.menu

import com.tormerio.app.core.domains.order.Order

data class MenuDataBinding(
    var isLoading: Boolean = false,
    var isVisibleItemsCategory: Int = 0,
    var currentOrder: Order? = null
)
