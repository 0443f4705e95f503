/*
 * Binding adapters for the checkout screen turn an Order, an OpenPayCardDto, a coupon list or an
 * OrderCheckoutViewState into text, visibility, images and enabled states on views. Each adapter
 * is static and keeps no state; the data-binding framework calls it whenever the bound attribute's
 * value changes. The only shared state read here is phone verification, taken from the Session
 * singleton. The pay button is enabled only when every checkout condition holds at once.
 */
package com.tormerio.app.ui.order

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.R
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.utils.Utils
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto
import com.tormerio.session.core.Session

object OrderCheckoutDataBinding {
    // Products needing configuration or out of stock come first; only the first two are shown.
    @BindingAdapter("orderCheckout:orderCheckoutProducts")
    @JvmStatic
    fun orderCheckoutProducts(recyclerView: RecyclerView, order: Order?) {
        // Nothing happens if the RecyclerView has no adapter yet; any adapter that is set must be
        // an OrderProductsAdapter or the cast throws.
        recyclerView.adapter?.apply {
            // sortedByDescending is stable, so the second sort groups out-of-stock items first
            // while keeping the requiredConf order within each group; for example, A needing
            // configuration, B out of stock and plain C become B, A, C.
            var orderProducts = order?.orderProducts?.sortedByDescending { it.requiredConf }
                ?.sortedByDescending { it.outOfStock }
            // A list of five products is cut to its first two; two or fewer pass through
            // unchanged, and a null order submits null.
            if (orderProducts != null && orderProducts.size > 2) orderProducts =
                orderProducts.subList(0, 2)
            (this as OrderProductsAdapter).submitList(orderProducts)
        }
    }

    @BindingAdapter("orderCheckout:bottomOrderProducts")
    @JvmStatic
    fun bottomOrderProducts(recyclerView: RecyclerView, order: Order?) {
        recyclerView.adapter?.apply {
            // Uses the same ordering as orderCheckoutProducts, but without the two-item cap, so
            // every product is submitted.
            val orderProducts = order?.orderProducts?.sortedByDescending { it.requiredConf }
                ?.sortedByDescending { it.outOfStock }
            (this as OrderProductsAdapter).submitList(orderProducts)
        }
    }

    @BindingAdapter("orderCheckout:productsTotalAmount")
    @JvmStatic
    fun setProductTotalAmount(textView: TextView, order: Order?) {
        val orderAmount = order?.totalAmount ?: 0.0
        // %,.2f groups thousands and keeps two decimals, so 1234.5 shows as "Total $1,234.50"
        // under the device's default locale; a null order shows $0.00.
        textView.text = String.format("Total $%,.2f", orderAmount)
    }

    @BindingAdapter("orderCheckout:totalAmount")
    @JvmStatic
    fun setOrderTotalAmount(textView: TextView, order: Order?) {
        val orderAmount = order?.totalAmount ?: 0.0
        textView.text = String.format("$%,.2f", orderAmount)
    }

    @BindingAdapter("orderCheckout:visibilitySeeAllProducts")
    @JvmStatic
    fun setIsVisibleSeeAllProducts(view: View, order: Order?) {
        val size = order?.orderProducts?.size ?: 0
        // This matches the two-item cap in orderCheckoutProducts: the view shows only when some
        // products are hidden.
        view.visibility = if (size > 2) View.VISIBLE else View.GONE
    }

    @BindingAdapter("orderCheckout:cardNumberFormat")
    @JvmStatic
    fun setCardNumberFormat(textView: TextView, openPayCard: OpenPayCardDto?) {
        // Masking characters X become *; a missing card or number shows the add-card prompt
        // instead.
        textView.text =
            openPayCard?.card_number?.replace("X", "*") ?: "Agrega una tarjeta"
    }

    @BindingAdapter("orderCheckout:cardHolderName")
    @JvmStatic
    fun setAliasPaymentMethod(textView: TextView, openPayCard: OpenPayCardDto?) {
        textView.text = openPayCard?.holder_name.orEmpty()
    }

    @BindingAdapter("orderCheckout:visibilityCardHolderName")
    @JvmStatic
    fun setIsVisibleCardHolderName(view: View, openPayCard: OpenPayCardDto?) {
        // The view is hidden for a null card, a missing name, or a name that is empty or only
        // whitespace.
        view.visibility = if (openPayCard?.holder_name.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("orderCheckout:cardBrand")
    @JvmStatic
    fun setCardBrand(imageView: ImageView, openPayCard: OpenPayCardDto?) {
        val cardBrand = openPayCard?.brand.orEmpty()
        // A missing brand is passed as an empty string, and Utils chooses the drawable.
        imageView.setImageResource(Utils.getCardDrawableByBrand(cardBrand))
    }

    @BindingAdapter("orderCheckout:totalAmountPayFormat")
    @JvmStatic
    fun setTotalAmountButtonPayFormat(textView: TextView, order: Order?) {
        val orderAmount = order?.totalAmount ?: 0.0
        textView.text = String.format("Pagar ($%,.2f)", orderAmount)
    }

    @BindingAdapter("orderCheckout:labelPromotion")
    @JvmStatic
    fun setLabelPromotion(textView: TextView, coupons: List<CouponDto>) {
        textView.text = if (coupons.isNotEmpty()) "Tienes cupones disponibles" else "Sin cupones disponibles"
    }

    @BindingAdapter(value = ["orderCheckout:titlePromotion"], requireAll = true)
    @JvmStatic
    fun setTitlePromotion(textView: TextView, viewState: OrderCheckoutViewState) {
        // An applied promotion's title takes priority; only without one does the text fall back to
        // the coupon prompts.
        textView.text = if (viewState.currentOrder?.promotion != null)
            viewState.currentOrder?.promotion?.title.orEmpty()
        else if (viewState.coupons.isNotEmpty()) "Elige un cupón" else "No hay cupones disponibles"
    }

    @BindingAdapter("orderCheckout:visibilityPromotion")
    @JvmStatic
    fun visibilityPromotion(view: View, viewState: OrderCheckoutViewState) {
        view.visibility = if (viewState.currentOrder?.promotion != null) View.VISIBLE else View.GONE
    }

    @BindingAdapter("orderCheckout:subtotalAmount")
    @JvmStatic
    fun setOrderSubtotalAmount(textView: TextView, order: Order?) {
        val orderAmount = order?.amount ?: 0.0
        textView.text = String.format("$%,.2f", orderAmount)
    }

    @BindingAdapter("orderCheckout:firstDeliveryOption")
    @JvmStatic
    fun setFirstDeliveryOption(textView: TextView, order: Order?) {
        // When there is no first option, the early return leaves the view's previous text in
        // place.
        textView.text = order?.branchOffices?.delivery?.firstOrNull()?.format ?: return
    }

    @BindingAdapter("orderCheckout:secondDeliveryOption")
    @JvmStatic
    fun setSecondDeliveryOption(textView: TextView, order: Order?) {
        val delivery = order?.branchOffices?.delivery
        // Index 1 is read only when at least two options exist; otherwise the text is cleared.
        textView.text = if (delivery != null && delivery.size > 1) delivery[1].format.orEmpty() else ""
    }

    @BindingAdapter("orderCheckout:visibilitySecondDeliveryOption")
    @JvmStatic
    fun setVisibilitySecondDeliveryOption(view: View, order: Order?) {
        val delivery = order?.branchOffices?.delivery
        view.visibility = if (delivery.orEmpty().size > 1) View.VISIBLE else View.GONE
    }

    @BindingAdapter("orderCheckout:enableFirstDeliveryOption")
    @JvmStatic
    fun setEnableFirstDeliveryOption(radioButton: RadioButton, order: Order?) {
        val delivery = order?.branchOffices?.delivery
        // With zero or one delivery option, the first option's radio button is disabled.
        radioButton.isEnabled = delivery.orEmpty().size > 1
    }

    @BindingAdapter("orderCheckout:orderCheckoutLabelRangDeliveryTime")
    @JvmStatic
    fun labelRangDeliveryTime(textView: TextView, viewState: OrderCheckoutViewState?) {
        // Shows the selected range's label, or the no-schedule string resource when no range is
        // set.
        viewState?.scheduleRangeDelivery?.apply {
            textView.text = label
        } ?: run {
            textView.text = textView.context.getString(R.string.lbl_order_no_schedule)
        }
    }

    @BindingAdapter("orderCheckout:visibilityInputPhoneNumber")
    @JvmStatic
    fun isVisibleInputPhoneNumber(view: View, order: Order?) {
        // Visibility depends only on the session's verification flag; the order argument is not
        // read.
        view.visibility =
            if (Session.getInstance().isPhoneVerify()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("orderCheckout:promotionAppliedTitle")
    @JvmStatic
    fun setPromotionAppliedTitle(textView: TextView, order: Order?) {
        // A null order or discount returns early and keeps the existing text.
        textView.text = order?.discount ?: return
    }

    @BindingAdapter("orderCheckout:amountDiscount")
    @JvmStatic
    fun setAmountDiscount(textView: TextView, order: Order?) {
        val amountDiscount = order?.amountDiscount
        // With no discount amount, the view keeps whatever text it already had.
        if (amountDiscount != null) {
            textView.text = String.format("$%,.2f", amountDiscount)
        }
    }

    @BindingAdapter("orderCheckout:enablePayButton")
    @JvmStatic
    fun setEnablePayButton(button: Button, viewState : OrderCheckoutViewState) {
        // At least one delivery option must be checked; a missing order, branch office or delivery
        // list counts as false.
        val cardBranchDeliveryCondition =
            viewState.currentOrder?.branchOffices?.delivery?.any { it.isChecked } ?: false

        // A missing order or product list makes the out-of-stock and configuration checks default
        // to true, which disables the button. The phone is valid either by input or by session
        // verification. isPaying must be non-null or the !! throws.
        button.isEnabled = cardBranchDeliveryCondition && viewState.openPayCard != null
                && (viewState.dataBinding.isValidPhone || Session.getInstance().isPhoneVerify())
                && (viewState.currentOrder?.orderProducts?.any { it.outOfStock == true } ?: true).not()
                && (viewState.currentOrder?.orderProducts?.any { it.requiredConf == true }
            ?: true).not()
                && viewState.schedule != null && viewState.scheduleRangeDelivery != null

                && viewState.isPaying!!.not()
    }
}
