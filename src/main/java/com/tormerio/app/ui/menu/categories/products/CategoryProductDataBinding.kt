/*
 * Binding adapters that draw a Product into a category list row: its name, its formatted price,
 * the out-of-stock marker and the row background. Each is @JvmStatic so layouts can call it
 * through its "category:" attribute. Each one accepts a null product and handles it in its own
 * way.
 */
package com.tormerio.app.ui.menu.categories.products

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.tormerio.R
import com.tormerio.app.core.domains.product.Product

object CategoryProductDataBinding {

    @BindingAdapter("category:categoryProductName")
    @JvmStatic
    fun setCategoryProductName(textView: TextView, product: Product?) {
        // A null product or a null name leaves the view's current text as it is.
        product?.let {
            product.name?.let { textView.text = it }
        }
    }

    @BindingAdapter("category:categoryProductPrice")
    @JvmStatic
    fun setCategoryProductPrice(textView: TextView, product: Product?) {

        // If any local group has isSize true, the price gets the prefix "desde ". For example, a
        // price of 1234.5 shows as "desde $1,234.50" under an English default locale. A null price
        // shows as $0.00.
        product?.localGroups?.let { localGroups ->
            val sizeExists = localGroups.any { modifierGroup -> modifierGroup.isSize == true }
            if (sizeExists) {
                textView.text = "desde ${
                    String.format(
                        "$%,.2f",
                        product.price ?: 0.0
                    )
                }"
            } else {
                textView.text = String.format(
                    "$%,.2f",
                    product.price ?: 0.0
                )
            }
        } ?: kotlin.run {
            textView.text = String.format(
                "$%,.2f",
                product?.price ?: 0.0
            )
        }

    }

    @BindingAdapter("category:categoryProductOutStock")
    @JvmStatic
    fun categoryProductOutStock(view: View, product: Product?) {
        // Only true counts as out of stock. Null or false uses GONE, so the marker takes no layout
        // space.
        if (product?.outOfStock == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("category:categoryProductOutStockBackGround")
    @JvmStatic
    fun categoryProductOutStockBackGround(view: View, product: Product?) {
        // This uses the same test as the marker. The else branch sets the background back to
        // white, so a reused row does not keep the out-of-stock color.
        if (product?.outOfStock == true) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.outOfStockBackground
                )
            )
        } else {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white
                )
            )
        }
    }
}
