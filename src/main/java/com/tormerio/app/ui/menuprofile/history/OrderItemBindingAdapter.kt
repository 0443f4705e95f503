/*
 * Data-binding adapters that turn order fields into text and icon visibility for order rows. Every
 * adapter returns without touching the view when its value is null, so the view keeps whatever it
 * showed before. The three status adapters map the raw status string through
 * OrderStatus.safeValueOf and choose a Spanish label or the warning icon from it. The rejected and
 * unpaid statuses that get the update prompt are the same ones that show the warning icon.
 */
package com.tormerio.app.ui.menuprofile.history

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.tormerio.app.core.domains.order.OrderStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderItemBindingAdapter {


    @BindingAdapter("orderHistory:price")
    @JvmStatic
    fun setOrderItemPrice(view: TextView, totalAmount: Double?) {
        totalAmount?.let {
            // %,.2f groups thousands and keeps two decimals, with separators from the default
            // locale, so 1234.5 becomes "1,234.50" and the view shows "$1,234.50".
            val formattedNumber = String.format("%,.2f", totalAmount)
            view.text = "$${formattedNumber}"
        }
    }

    @BindingAdapter("orderHistory:commercialNumber")
    @JvmStatic
    fun setIdOrder(view: TextView, commercialNumber: String?) {
        commercialNumber?.let {
            view.text = commercialNumber
        }
    }

    @BindingAdapter("orderHistory:format")
    @JvmStatic
    fun setFormat(view: TextView, format: String?) {


        format?.let {
            // Each underscore-separated part is lowercased, its first letter capitalized and a
            // space appended, so "HOME_DELIVERY" folds to "Home Delivery " and trim drops the
            // trailing space.
            val titleCased = format.split("_").fold("") { acc, s -> acc + s.lowercase().capitalize() + " " }

            view.text = titleCased.trim()
        }
    }

    @BindingAdapter("orderHistory:requestHour")
    @JvmStatic
    fun setHour(view: TextView, harvestTimeStart: String?) {
        harvestTimeStart?.let {
            // Reparses a time such as "14:30:00" and shows it as "14:30"; parse throws
            // ParseException when the string does not match HH:mm:ss.
            view.text = SimpleDateFormat("HH:mm", Locale.US).format(SimpleDateFormat("HH:mm:ss", Locale.US).parse(it))
        }
    }

    @BindingAdapter("orderHistory:productResume")
    @JvmStatic
    fun setProductResume(view: TextView, productResume: List<String>?) {

        productResume?.let {

            // Names are joined with ", " and no trailing separator, so ["Latte", "Bagel"] gives
            // "Latte, Bagel" and an empty list gives empty text.
            val finalText = StringBuilder()

            (productResume).forEachIndexed { index, product ->
                if (index == 0) finalText.append(product) else finalText.append(", $product")
            }

            view.text = finalText.toString()

        }

    }


    /**
     * requireAll = false lets this adapter run when only one of the two attributes is bound; the
     * missing one arrives as null.
     */
    @BindingAdapter(value = ["orderHistory:orderHistoryStatus", "orderHistory:updateDate"], requireAll = false)
    @JvmStatic
    fun setHistoryTextStatus(view: TextView, orderStatus: String?, updateDate: Date?) {

        orderStatus?.let {

            val statusEnum = OrderStatus.safeValueOf(it)

            // Only cancel and delivered statuses change the text; every other status returns early
            // and leaves the current text as it was.
            when (statusEnum) {
                OrderStatus.CANCEL_BY_CUSTOMER,
                OrderStatus.CANCEL_BY_BRANCH,
                OrderStatus.CANCEL_TIME_OUT_CUSTOMER -> {
                    view.apply {
                        text = "Cancelado"
                    }
                }
                OrderStatus.DELIVERED -> {
                    // A delivered order shows the day/month/two-digit-year date with the hour in
                    // brackets, in the device locale; without an updateDate the text stays
                    // unchanged.
                    updateDate?.let { date ->
                        view.apply {

                            text = "Entregado el ${
                                SimpleDateFormat("dd/MM/yy (HH:mm)", Locale.getDefault()).format(date)
                            }"
                        }
                    }
                }
                else -> return
            }

        }


    }

    @BindingAdapter("orderHistory:orderRequestStatus")
    @JvmStatic
    fun setRequestTextStatus(view: TextView, orderStatus: String?) {

        orderStatus?.let {

            val statusEnum = OrderStatus.safeValueOf(it)

            // Unlike the history adapter, a status with no label here clears the text, so no
            // earlier label stays on the view.
            when (statusEnum) {
                OrderStatus.REJECTED_OUT_OF_STOCK,
                OrderStatus.PENDING_PAID,
                OrderStatus.REJECTED_BY_TIME_OUT_BRANCH ->
                    view.text = "Actualizar pedido."
                OrderStatus.REQUEST_TO_BRANCH,
                OrderStatus.REQUEST_TO_BRANCH_SCHEDULED ->
                    view.text = "Un momento… un Team Member aprobará tu pedido en sucursal."
                OrderStatus.IN_PROGRESS -> view.text = "¡Listo! Ya estamos preparando tu pedido."
                OrderStatus.SCHEDULED -> view.text = "Tu pedido ha sido agendado."
                OrderStatus.FULL_FILLED -> view.text = "Tu pedido esta listo para entregar."
                OrderStatus.DELIVERED -> view.text = "Listo para entrega."
                else -> view.text = ""
            }

        }
    }

    @BindingAdapter("orderHistory:warningVisibility")
    @JvmStatic
    fun warningVisibility(view: ImageView, orderStatus: String?) {

        orderStatus?.let {

            // GONE also frees the icon's layout space, so for any other status the row lays out as
            // if the icon were absent.
            when (OrderStatus.safeValueOf(it)) {
                OrderStatus.REJECTED_OUT_OF_STOCK,
                OrderStatus.PENDING_PAID,
                OrderStatus.REJECTED_BY_TIME_OUT_BRANCH ->
                    view.visibility = View.VISIBLE
                else -> view.visibility = View.GONE
            }
        }
    }

}
