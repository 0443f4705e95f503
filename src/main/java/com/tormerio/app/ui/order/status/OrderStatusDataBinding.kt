/*
 * Data-binding adapters that turn a possibly-null Order into the text, images and visibility of
 * the order status screen. Layouts reach each static adapter through its custom attribute name,
 * and each adapter reads only the fields it needs, so they can be bound in any order. Branch text
 * and the static map read the branch office address. Money fields share one currency format, and
 * two adapters map the order status to a message and a step image. The only shared state is a
 * lazily built Picasso instance that adds the session token to promotion icon requests.
 */
package com.tormerio.app.ui.order.status

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Address
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.ui.order.status.charges.OrderHistoryAdapter
import com.tormerio.app.utils.Utils
import com.tormerio.session.core.Session
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object OrderStatusDataBinding {
    /**
     * Cached for all bindings once the first promotion icon loads, so every later icon reuses one
     * OkHttp client instead of building a new loader per call.
     */
    private var promotionPicasso: Picasso? = null
    @JvmStatic
    @BindingAdapter("orderStatus:paymentStatus")
    fun setPaymentStatus(textView: TextView, order: Order?) {
        // Sets the approved message only when a transaction whose id equals the first metadata
        // entry's charge id exists and its status is exactly "completed"; otherwise the text is
        // left as it was, so the layout default stays.
        if (order?.orderMetadata?.firstOrNull()?.idCharge == order?.transactions?.firstOrNull { transaction -> transaction.id == order.orderMetadata?.firstOrNull()?.idCharge }?.id && order?.transactions?.firstOrNull { transaction -> transaction.id == order.orderMetadata?.firstOrNull()?.idCharge }?.status == "completed") {
            textView.text = "Tu pago fue aprobado"
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:branchName")
    fun setBranchName(textView: TextView, order: Order?) {
        // No change when the branch name is missing.
        order?.branchOffices?.name?.let {
            textView.text = it
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:branchAddress")
    fun setBranchAddress(textView: TextView, order: Order?) {
        val address = order?.branchOffices?.address
        textView.text = getAddress(address)
    }

    @JvmStatic
    @BindingAdapter("orderStatus:deliveryType")
    fun setDeliveryType(textView: TextView, order: Order?) {
        // Known format codes get display labels, any other code is shown as-is, and a missing
        // format clears the text.
        order?.orderShipping?.format?.let {
            when (it) {
                "DRIVE_THRU" -> textView.text = "Drive Thru"
                "PICKUP" -> textView.text = "Pickup"
                else -> textView.text = order.orderShipping?.format
            }
        } ?: run {
            textView.text = order?.orderShipping?.format ?: ""
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:dateDelivery")
    fun setDate(textView: TextView, order: Order?) {
        // Shown as day/month/two-digit year; with no shipping date the text is cleared.
        order?.orderShipping?.date?.let { date ->
            val isToday = DateUtils.isToday(date.time)
            textView.text = Utils.dateFormat("dd/MM/yy", date).toString()
        } ?: kotlin.run {
            textView.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:timeDelivery")
    fun setTime(textView: TextView, order: Order?) {
        // Harvest times arrive as 24-hour HH:mm:ss strings and are re-rendered on a 12-hour clock
        // with an AM/PM marker. A missing side stays blank, so a start with no end yields text
        // like "02:30 PM - ".
        val start = order?.orderShipping?.harvestTimeStart?.let { Utils.getDateFromString("HH:mm:ss", it) }
        val end = order?.orderShipping?.harvestTimeEnd?.let { Utils.getDateFromString("HH:mm:ss", it) }
        val startFormatted = start?.let { Utils.dateFormat("hh:mm aa", it) }
        val endFormatted = end?.let { Utils.dateFormat("hh:mm aa", it) }
        textView.text = "${startFormatted ?: ""} - ${endFormatted ?: ""}"
    }

    @JvmStatic
    fun getAddress(branchAddress: Address?): String {
        if (branchAddress == null)
            return ""

        val address =
            if (branchAddress.address.isNullOrBlank()) {
                ""
            } else {
                "${branchAddress.address}"
            }
        // The street number is joined with a hyphen, not a comma.
        val externalNumber =
            if (branchAddress.externalNumber.isNullOrBlank()) {
                ""
            } else {
                "-${branchAddress.externalNumber}"
            }
        val suburb =
            if (branchAddress.suburb.isNullOrBlank()) {
                ""
            } else {
                ", ${branchAddress.suburb}"
            }

        val city =
            if (branchAddress.city.isNullOrBlank()) {
                ""
            } else {
                ", ${branchAddress.city}"
            }

        val state =
            if (branchAddress.state.isNullOrBlank()) {
                ""
            } else {
                ", ${branchAddress.state}"
            }

        val cp =
            if (branchAddress.postcode.isNullOrBlank()) {
                ""
            } else {
                ", ${branchAddress.postcode}"
            }

        return "${address}${externalNumber}${suburb}${cp}${city}${state}"
    }


    @BindingAdapter("orderStatus:staticMap")
    @JvmStatic
    fun setStaticMap(imageView: ImageView, order: Order?) {
        // Builds a static map URL with a red marker on the branch coordinates at zoom 18 and
        // points of interest hidden. It loads through the default Picasso instance, so no session
        // token is sent. Without an address the image is left unchanged.
        order?.branchOffices?.address?.let { address ->
            val latitude = address.latitude
            val longitude = address.longitude
            val url =
                "https://maps.googleapis.com/maps/api/staticmap?size=400x400&zoom=18&markers=color:red|label:T|$latitude,$longitude&key=YOUR_GOOGLE_MAPS_API_KEY&style=feature:poi|visibility:off"
            Picasso.get()
                .load(url).into(imageView)
        }
    }


    @JvmStatic
    @BindingAdapter("orderStatus:promotion")
    fun setPromotion(textView: TextView, order: Order?) {
        textView.text = order?.promotion?.title ?: ""
    }

    /**
     * Either attribute may be bound alone since requireAll is false; without an icon source the
     * method returns before any loader is touched.
     */
    @BindingAdapter(value = ["orderStatus:promotionIcon", "bind:loadCallback"], requireAll = false)
    @JvmStatic
    fun loadImageWithToken(view: ImageView, order: Order?, callback: Callback?) {
        val source = order?.promotion?.icon?.src ?: return
        val logging = HttpLoggingInterceptor()
        // The client is built only when the loader is first made.
        val client by lazy { OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                // Reads the token from Session on every request, so the cached loader sends the
                // current token rather than the one present when it was built.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request =
                        chain.request().newBuilder()
                            .addHeader("authorization", "Bearer ${Session.getInstance().jwt}")
                            .build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(logging)
            .build() }

        // Built with the application context because the instance is kept in the object beyond the
        // life of this view.
        val picasso = promotionPicasso ?: Picasso.Builder(view.context.applicationContext)
            .downloader(OkHttp3Downloader(client))
            .build().also { promotionPicasso = it }

        // The icon source becomes the search query parameter of the attachments endpoint.
        val request = picasso
            .load("https://app-back.example/th/attachments/show-files?search=${source}")

        // The coupon drawable shows while loading; if it cannot be resolved, no placeholder is
        // set.
        ContextCompat.getDrawable(view.context, R.drawable.ic_coupon)?.let {
            request.placeholder(it)
        }

        // When bound, the callback is told whether the load succeeded or failed.
        callback?.let {
            request.into(view, callback)
        } ?: kotlin.run {
            request.into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:promotionVisibility")
    fun setPromotionVisibility(view: View, order: Order?) {
        // Visibility follows the presence of a promotion, not of its title or icon, so a promotion
        // with an empty title still shows the view.
        order?.promotion?.let {
            view.visibility = View.VISIBLE
        } ?: kotlin.run {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:subtotalAmount")
    fun setSubtotalAmount(textView: TextView, order: Order?) {
        // Formats with grouping and two decimals in the default locale, e.g. 1234.5 becomes
        // $1,234.50 where commas group; a null amount leaves the text unchanged.
        order?.amount?.let {
            textView.text = String.format("$%,.2f", order.amount)
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:promotionDiscountLabel")
    fun setPromotionDiscountLabel(textView: TextView, order: Order?) {
        // A null order or discount leaves the text as it was.
        if (order != null) {
            if (order.discount != null)
                textView.text = order.discount
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:promotionDiscountAmount")
    fun setPromotionDiscountAmount(textView: TextView, order: Order?) {
        // Same currency format as the subtotal; a null discount amount leaves the text unchanged.
        order?.amountDiscount?.let {
            textView.text = String.format("$%,.2f", order.amountDiscount)
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:totalAmount")
    fun setTotalAmount(textView: TextView, order: Order?) {
        // Same currency format; a null total leaves the text unchanged.
        order?.totalAmount?.let {
            textView.text = String.format("$%,.2f", order.totalAmount)
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:statusOrderHistory")
    fun setOrderHistory(recyclerView: RecyclerView, order: Order?) {

        // Nothing happens until an adapter is attached, and the attached adapter must be an
        // OrderHistoryAdapter or the cast throws.
        recyclerView.adapter?.let {
            order?.let { order ->
                val adapter = it as OrderHistoryAdapter
                adapter.setOrder(order)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:statusOrderNumber")
    fun setOrderNumber(textView: TextView, order: Order?) {
        // The commercial number is written only when totalAmount is non-null.
        order?.totalAmount?.let {
            textView.text = order.commercialNumber
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:statusOrderAlias")
    fun setOrderAlias(textView: TextView, order: Order?) {
        // Ignores the order: the greeting uses the alias held by the current Session.
        textView.text = "Gracias por tu pedido, ${Session.getInstance().alias}"


    }

    @JvmStatic
    @BindingAdapter("orderStatus:statusTextStep")
    fun setTextStep(textView: TextView, order: Order?) {
        // Any status not listed clears the text, and REQUEST_TO_BRANCH_SCHEDULED shares the
        // waiting message with REQUEST_TO_BRANCH.
        val status = OrderStatus.safeValueOf(order?.status)
        when (status) {
            OrderStatus.REQUEST_TO_BRANCH, OrderStatus.REQUEST_TO_BRANCH_SCHEDULED -> {
                textView.text = "Un momento… un Team Member aprobará tu pedido en sucursal."
            }
            OrderStatus.IN_PROGRESS -> {
                textView.text = "¡Listo! Ya estamos preparando tu pedido."
            }
            OrderStatus.SCHEDULED -> {
                textView.text = "Tu orden ha sido programada."
            }
            OrderStatus.FULL_FILLED -> {
                textView.text = "Listo para entregar."
            }
            OrderStatus.DELIVERED -> {
                textView.text = "Hemos entregado tu pedido."
            }
            OrderStatus.CANCEL_BY_BRANCH -> {
                textView.text = "Tu orden ha sido rechazada por la sucursal."
            }
            OrderStatus.CANCEL_BY_CUSTOMER -> {
                textView.text = "Orden cancelada por el usuario."
            }
            OrderStatus.CANCEL_TIME_OUT_CUSTOMER -> {
                textView.text = "Orden cancelada por el sistema."
            }
            OrderStatus.REJECTED_BY_TIME_OUT_BRANCH -> {
                textView.text = "La sucursal no aceptó tu pedido."
            }
            else -> {
                textView.text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatus:statusStepIndicator")
    fun setStepIndicator(
        imageView: AppCompatImageView,
        order: Order?,
    ) {
        val status = OrderStatus.safeValueOf(order?.status)

        // Only four statuses have a step image, numbered one to four in progress order. Every
        // other status, including SCHEDULED and REQUEST_TO_BRANCH_SCHEDULED, hides the indicator,
        // while setTextStep still shows a message for them.
        when (status) {
            OrderStatus.REQUEST_TO_BRANCH -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_order_status_steep_one
                    )
                )
            }

            OrderStatus.IN_PROGRESS -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_order_status_steep_two
                    )
                )
            }

            OrderStatus.FULL_FILLED -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_order_status_steep_three
                    )
                )
            }

            OrderStatus.DELIVERED -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_order_status_steep_four
                    )
                )
            }

            else -> {
                imageView.visibility = View.GONE
            }
        }
    }


    @JvmStatic
    @BindingAdapter("orderStatus:branchPhone")
    fun setBranchPhone(textView: TextView, order: Order?) {
        // A missing phone clears the text rather than leaving it unchanged; the email adapter
        // below does the same.
        textView.text = order?.branchOffices?.phone ?: ""
    }

    @JvmStatic
    @BindingAdapter("orderStatus:branchEmail")
    fun setBranchEmail(textView: TextView, order: Order?) {
        textView.text = order?.branchOffices?.email ?: ""
    }


    @JvmStatic
    @BindingAdapter("orderStatus:commentsVisibility")
    fun setCommentsVisibility(view: View, order: Order?) {
        // Any non-null comments, even an empty string, make the view visible.
        if (order != null && order.comments != null) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
