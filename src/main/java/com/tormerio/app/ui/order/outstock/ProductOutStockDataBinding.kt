/*
 * Binding adapters that show an order's out-of-stock state in a layout. Products are split by
 * their outOfStock flag, where only true counts as out of stock, to fill the list and to enable
 * buttons or toggle views. The sign of paymentAdditional decides whether refund text, charge text
 * or no-charge text is shown. Card brand and masked number come from the first transaction that
 * has resOpenPay. setOutStockTimer counts down to ten minutes after updatedAt and notifies its
 * listener at zero, and outStockTimers keeps at most one running timer per TextView across
 * rebinds.
 */
package com.tormerio.app.ui.order.outstock

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.app.utils.Utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.WeakHashMap

import kotlin.jvm.JvmStatic
import kotlin.math.abs

object ProductOutStockDataBinding {

    /**
     * Weak keys let an entry go once its TextView is no longer referenced; setOutStockTimer also
     * removes entries when a view detaches.
     */
    private val outStockTimers = WeakHashMap<TextView, CountDownTimer>()

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockProducts"]
    )
    fun setOrderOutStockOrderProducts(recyclerView: RecyclerView, order: Order?) {
        // Does nothing until an adapter is set. A null order or product list submits null, and
        // products with a null flag are left out.
        recyclerView.adapter?.apply {
            val filterProducts = order?.orderProducts?.filter { it.outOfStock == true }
            (this as OrderProductsAdapter).submitList(filterProducts)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockLabelTotalAmount"]
    )
    fun setLabelPaymentAdditionalAmount(textView: TextView, order: Order?) {

        // A null order or null paymentAdditional leaves the label as it was; zero clears it.
        if (order == null) return

        when {
            order.paymentAdditional == null -> return
            order.paymentAdditional!! < 0 -> {
                textView.text = "Reembolso:"
            }
            order.paymentAdditional!! > 0 -> {
                textView.text = "Cobro:"
            }
            else -> {
                textView.text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockOrderTotalAmount"]
    )
    fun setOutStockOrderPaymentAdditionalAmount(textView: TextView, order: Order?) {
        if (order == null) return

        when {
            order.paymentAdditional == null -> return
            // Shows the absolute value with grouping, so both -1234.5 and 1234.5 display
            // $1,234.50; the label adapter tells a refund from a charge.
            order.paymentAdditional != 0.0 -> {
                val paymentAdditional = String.format("$%,.2f", abs(order.paymentAdditional!!))
                textView.text = paymentAdditional
            }
            else -> {
                textView.text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockEnableContinueWithoutProducts"]
    )
    fun outStockEnableContinueWithoutProducts(button: Button, order: Order?) {
        // Enabled only while the order has both out-of-stock and in-stock products, as reported by
        // the Order helpers; a null order disables it.
        button.isEnabled = order?.hasOutStockProducts() == true && order?.hasStockProducts() == true
    }

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockEnableUpdateOrder"]
    )
    fun setOutStockEnableUpdateOrder(button: Button, order: Order?) {
        val isOutOfStock = order?.orderProducts?.filter { it.outOfStock == true }
        val isStock = order?.orderProducts?.filter { it.outOfStock != true }

        // Enabled only once no product is flagged out of stock and at least one remains; a null
        // product list disables it.
        val owner = (order != null)
                && (isOutOfStock == null || isOutOfStock.isEmpty())
                && (isStock != null && isStock.isNotEmpty())
        button.isEnabled = owner
    }

    @JvmStatic
    @BindingAdapter(
        value = ["orderOutStockProducts:outStockPaymentAdditional"]
    )
    fun setOutStockPaymentAdditional(textView: TextView, order: Order?) {
        if (order == null) return

        when {
            // Example: -45.3 gives the refund sentence with $45.30, 45.3 the extra-charge
            // sentence, and 0.0 the no-charge sentence; null leaves the text unchanged.
            order.paymentAdditional == null -> return
            order.paymentAdditional!! < 0 -> {
                val refundBalance =
                    String.format("¡Te reembolsaremos $%,.2f!", abs(order.paymentAdditional!!))
                textView.text = refundBalance
            }
            order.paymentAdditional!! > 0 -> {
                val extraCharge =
                    String.format("Haremos un cargo extra a tu tarjeta por $%,.2f", abs(order.paymentAdditional!!))
                textView.text = extraCharge
            }
            else -> {
                textView.text = "Actualizaremos tu pedido sin cargo extra."
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockCaptionVisibility"])
    fun setOutStockCaptionVisibility(view: View, order: Order?) {
        if (order == null) return

        when {
            order.paymentAdditional == null -> return
            // The caption shows only for a refund; zero or a charge hides it.
            order.paymentAdditional!! < 0 -> {
                view.visibility = View.VISIBLE
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockCardVisibility"])
    fun setOutStockCardVisibility(view: View, order: Order?) {
        if (order == null) return

        when {
            order.paymentAdditional == null -> return
            // This is the opposite case to the caption: the card shows only for a positive charge
            // and is hidden for zero or a refund.
            order.paymentAdditional!! <= 0 -> {
                view.visibility = View.GONE
            }
            else -> {
                view.visibility = View.VISIBLE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockCardBrand"])
    fun setCardBrand(imageView: ImageView, order: Order?) {
        // No transaction with resOpenPay, or a null transactions list, gives the empty brand.
        val brand = order?.transactions?.firstOrNull { it.resOpenPay != null }?.resOpenPay?.card?.brand
        imageView.setImageResource(Utils.getCardDrawableByBrand(brand ?: ""))
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockCardNumberFormat"])
    fun setCardNumberFormat(textView: TextView, order: Order?) {

        // Same lookup as the card brand, so it gives null under the same condition.
        val cardNumber = order?.transactions?.firstOrNull { it.resOpenPay != null }?.resOpenPay?.card?.cardNumber
        if (cardNumber != null)
            // Masked digits change from X to *, so XXXXXXXXXXXX1234 shows as ************1234;
            // with no card number the text is left unchanged.
            textView.text = cardNumber.replace("X", "*")
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockEmptyState"])
    fun outStockEmptyState(view: View, order: Order?) {
        // Visible only for a loaded order whose product list is null or empty; a null order hides
        // it.
        view.visibility =
            if (order != null && order.orderProducts.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(value = ["orderOutStockProducts:outStockProcessCancelOrder"])
    fun outStockProcessCancelOrder(view: View, order: Order?) {
        // A null order or product list counts as having neither kind of product, which hides the
        // view.
        val hasOutOfStock = order?.orderProducts?.any { it.outOfStock == true } ?: false
        val hasStock = order?.orderProducts?.any { it.outOfStock != true } ?: false
        // Shown only when no product is out of stock and at least one is in stock
        view.visibility =
            if (order != null && !hasOutOfStock && hasStock) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "orderOutStockProducts:outStockTimer",
            "orderOutStockProducts:outStockTimerListener"
        ]
    )
    /**
     * Starts a new timer on every rebind, cancelling the earlier one for the same view; the timer
     * is also cancelled when the view detaches from its window.
     */
    fun setOutStockTimer(textView: TextView, order: Order?, onOutOfStockTextChangeListener: OnOutOfStockTextChangeListener) {
        if (order == null) return

        // An unknown status makes safeValueOf return null, and any status other than
        // REJECTED_OUT_OF_STOCK starts no timer; in both cases a timer already running for this
        // view keeps running.
        val orderStatus = OrderStatus.safeValueOf(order.status)?: return

        if (orderStatus == OrderStatus.REJECTED_OUT_OF_STOCK) {
            // Count down to ten minutes after the order's last update
            val startCalendar = Calendar.getInstance(TimeZone.getDefault())
            // Without updatedAt, the deadline is ten minutes from now.
            startCalendar.time = order.updatedAt?: Date()
            startCalendar.add(Calendar.MINUTE, 10)

            val endDateInMillis = startCalendar.timeInMillis
            val endDate = Date(endDateInMillis)
            val currentDate = Date()
            // Remaining time to the deadline; for example, a deadline 150 seconds ahead gives
            // 150000 ms, and a past deadline gives a negative value.
            val millisInFuture = endDate.time - currentDate.time

            val timer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds are split into minutes and seconds: 149400 ms becomes 149 s,
                    // which displays as 02:29.
                    val timeToDisplay = String.format(
                        "%02d:%02d",
                        (millisUntilFinished / 1000) / 60,
                        (millisUntilFinished / 1000) % 60
                    )
                    textView.text = timeToDisplay
                }
                override fun onFinish() {
                    // The last tick leaves a nonzero time on screen, so 00:00 is written here
                    // before the listener is notified.
                    textView.text = "00:00"
                    onOutOfStockTextChangeListener.onOutOfStockTextFinish()
                }
            }
            // put returns the timer it replaced, and cancelling that timer keeps one countdown per
            // view. The detach listener is added only when no timer was tracked, because one
            // listener stays registered until detach and removes whichever timer is current.
            val previous = outStockTimers.put(textView, timer)
            if (previous != null) {
                previous.cancel()
            } else {
                textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener unregisters itself and clears the entry, so a bind after
                        // reattachment finds no previous timer and registers a new listener.
                        v.removeOnAttachStateChangeListener(this)
                        outStockTimers.remove(textView)?.cancel()
                    }
                })
            }
            // The timer starts only after its map entry exists; with a past deadline, start calls
            // onFinish straight away.
            timer.start()
        }
    }
}
