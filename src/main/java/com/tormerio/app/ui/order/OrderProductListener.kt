/*
 * Callbacks a row holder calls with its OrderProduct when remove, detail or change is tapped.
 */
package com.tormerio.app.ui.order

import com.tormerio.app.core.domains.order.OrderProduct

interface OrderProductListener {

    interface OnRemoveProductListener {
        fun onRemoveProduct(orderProduct: OrderProduct)
    }

    interface OnDetailProductListener {
        fun onDetailProduct(orderProduct: OrderProduct)
    }

    interface OnChangeProductListener {
        fun onChangeProduct(orderProduct: OrderProduct)
    }

}
