/*
 * Callback for the add-product-to-order action, receiving the clicked view.
 */
package com.tormerio.app.ui.menu.product

import android.view.View

interface ProductDetailViewEvents {
    fun onAddProductToOrder(v: View)
}
