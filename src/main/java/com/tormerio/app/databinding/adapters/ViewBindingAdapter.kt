/*
 * Supplies static data-binding adapters that turn layout attribute values into view changes: color
 * and drawable resource ids become backgrounds and text colors, numbers become price, quantity and
 * total strings with grouping and two decimals, order line items become one comma-separated
 * summary, and nullable flags toggle visibility. Generated binding code calls each method whenever
 * its bound expression changes. Each method works only on the view passed in and keeps no state
 * between calls.
 */
package com.tormerio.app.databinding.adapters

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.tormerio.R
import com.tormerio.app.core.domains.order.OrderProductItem
import com.tormerio.io.products.ProductDto

object ViewBindingAdapter {

    @BindingAdapter("bind:background")
    @JvmStatic
    fun setTextBackground(view: View, drawableId: Int) {
        // Ids of zero or below are skipped, so a binding that evaluates to 0 leaves the current
        // background untouched.
        if (drawableId > 0) {

            // ContextCompat.getDrawable returns a nullable Drawable, and apply still runs on null,
            // so a null result clears the background.
            ContextCompat.getDrawable(view.context, drawableId).apply {
                view.background = this
            }
        }
    }

    /**
     * Binding picks this overload when the expression is an Int color resource id; non-positive
     * ids are ignored.
     */
    @BindingAdapter("bind:cardBackgroundColor")
    @JvmStatic
    fun setCardBackgroundColor(view: CardView, drawableId: Int) {
        if (drawableId > 0) {
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, drawableId))
        }

    }
    /**
     * Overload for a color string such as "#FF0000"; null leaves the card unchanged, and a string
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    @BindingAdapter("bind:cardBackgroundColor")
    @JvmStatic
    fun setCardBackgroundColor(view: CardView, color: String?) {
        color?.let {
            view.setCardBackgroundColor(Color.parseColor(it))
        }
    }

    @BindingAdapter("bind:textColor")
    @JvmStatic
    fun setTextColor(view: TextView, colorId: Int) {
        if (colorId > 0) {
            view.setTextColor(ContextCompat.getColor(view.context,colorId))
        }
    }

    @BindingAdapter("bind:priceOrderProduct")
    @JvmStatic
    fun setPriceOrderProduct(view: TextView, price: Double) {
        // Formats with grouping and two decimals in the default locale, so 1234.5 gives "1,234.50"
        // under an English locale, then inserts it into the resource's format string.
        view.text = view.context.getString(
            R.string.price_product_order,
            String.format("%,.2f", price)
        )
    }

    @BindingAdapter("bind:quantityOrderProduct")
    @JvmStatic
    fun setQuantityOrderProduct(view: TextView, quantity: Int?) {
        // A null quantity leaves the previous text in place rather than clearing it.
        if (quantity != null)
            view.text = view.context.getString(R.string.quantity_product_order, quantity.toString())

    }

    @BindingAdapter("bind:amountOrder")
    @JvmStatic
    fun setAmountOrder(view: TextView, amount: Double?) {
        amount?.let {

            view.text = view.context.getString(
                R.string.amount_order,
                String.format("%,.2f", it)
            )
        }

    }

    @BindingAdapter("bind:buttonAmountText")
    @JvmStatic
    fun setButtonAmountText(view: TextView, amount: Double?) {
        // A null amount is shown as 0.00 instead of being skipped, so the label is set on every
        // call.
        view.text = view.context.getString(
            R.string.lbl_btn_order,
            String.format("%,.2f", amount ?: 0.0)
        )
    }

    @BindingAdapter("bind:itemsDetail")
    @JvmStatic
    fun setItemsDetail(view: TextView, items: List<OrderProductItem>?) {
        items?.let { itemList ->

            val subItemsOrder = StringBuilder()

            // Builds one line such as "2 Taco ($10.50), Soda" from [quantity 2, Taco, 10.5] and
            // [quantity 1, Soda, 0.0]: quantities above 1 prefix the name, positive unit prices
            // follow it, and every item but the last ends with ", ".
            itemList.forEachIndexed { index, item ->

                val quantity = item.quantity

                if (quantity != null && quantity > 1) {
                    subItemsOrder.append(quantity)
                    subItemsOrder.append(" ")
                }


                if (index != itemList.size - 1) {

                    // The !! on priceUnit below throws when it is null, so every item must carry a
                    // unit price; a null item or name adds an empty name.
                    subItemsOrder.append(item.item?.name ?: "")

                    //show sub item price
                    if (item.priceUnit!! > 0) {
                        val priceUnitFormatted = String.format("%,.2f", item.priceUnit)
                        subItemsOrder.append(" ($$priceUnitFormatted)")
                    }

                    //append a divider
                    subItemsOrder.append(", ")

                } else {

                    subItemsOrder.append(item.item?.name ?: "")

                    //show sub item price
                    if (item.priceUnit!! > 0) {
                        val priceUnitFormatted = String.format("%,.2f", item.priceUnit)
                        subItemsOrder.append(" ($$priceUnitFormatted)")
                    }
                }
            }

            val orderItemsString = subItemsOrder.toString()

            // The string is empty when the list is empty or no item adds any text, and the view is
            // then hidden.
            if (orderItemsString.isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.text = subItemsOrder.toString()
            }
        }
    }

    @BindingAdapter("bind:textPrice")
    @JvmStatic
    fun setTextPrice(view: TextView, product: ProductDto?) {
        // Prefixes "desde " when any local group has isSize true; with no product or no groups
        // only the plain price is shown, and a null price shows as $0.00.
        if (product != null && product.localGroups != null) {
            val price = product.price ?: 0.0
            product.localGroups?.let {
                if (it.any { it.isSize == true }) {
                    view.text = "desde " + String.format("$%,.2f", price)
                } else {
                    view.text = String.format("$%,.2f", price)
                }
            }
        } else {
            val price = product?.price ?: 0.0
            view.text = String.format("$%,.2f", price)
        }
    }

    @BindingAdapter("bind:requiredConfig")
    @JvmStatic
    fun setRequiredConfig(view: TextView, requiredConf: Boolean?){
        // Only an explicit true shows the view; false and null both use GONE, which also removes
        // it from layout.
        if (requiredConf == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("bind:outOfStockVisibility")
    @JvmStatic
    fun setOutOfStockVisibility(view: TextView, outOfStock: Boolean?){
        if (outOfStock == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
