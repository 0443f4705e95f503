/*
 * Holds the bottom order screen state; its fields are var, so an instance can be changed in place.
 */
package com.tormerio.app.ui.bottomorder

import com.tormerio.app.core.domains.order.Order

data class BottomOrderViewState(
    var dataBinding: BottomOrderDataBinding = BottomOrderDataBinding(),
    var nextIntent: BottomOrderIntent = BottomOrderIntent.NoIntent,
    var currentOrderInProgress: Order? = null
)
