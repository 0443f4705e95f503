/*
 * Data binding adapters that fill one charge-history row from an order and one of its metadata
 * entries. Most look up the entry's transaction among order.transactions and read its resOpenPay
 * payment response. Text setters fall back to "N/A" or leave the view unchanged when data is
 * missing. Other adapters fill the entry's products list or show or hide the card brand and auth
 * detail views.
 */
package com.tormerio.app.ui.order.status.charges

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderMetadata
import com.tormerio.app.ui.order.OrderProductsAdapter
import com.tormerio.app.utils.Utils

import java.util.Locale
import kotlin.math.abs

object OrderHistoryDataBinding {
	
	@BindingAdapter(
		value = ["orderHistory:transactionDate", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setTransactionDate(textView: TextView, order: Order?, orderMetadata: OrderMetadata?) {
		// With either argument null the text keeps its previous value. The pattern uses a 12-hour
		// hour and an am/pm marker, and the whole result is lowercased.
		if (order != null && orderMetadata != null) {
			textView.text = orderMetadata.transaction(order.transactions)
				?.resOpenPay?.operationDate?.let {
					Utils.dateFormat("dd/MM/yyyy hh:mm:ss aa", it).lowercase(Locale.getDefault())
				} ?: "N/A"
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:transactionCard", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setTransactionCard(textView: TextView, order: Order?, orderMetadata: OrderMetadata?) {
		if (order != null && orderMetadata != null) {
			textView.text = orderMetadata.transaction(order.transactions)
				?.resOpenPay?.card?.cardNumber?.let { cardNumber ->
					val cardLastNumber =
						if (cardNumber.length >= 8) cardNumber.takeLast(8) else cardNumber
					// Lowercasing first lets one replace catch both x and X. Example:
					// "XXXXXXXXXXXX1234" keeps its last 8 characters, "XXXX1234", then becomes
					// "****1234". Numbers shorter than 8 characters are kept whole.
					cardLastNumber.lowercase(Locale.getDefault()).replace("x", "*")
				} ?: "N/A"
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:transactionCardType", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setTransactionCardType(textView: TextView, order: Order?, orderMetadata: OrderMetadata?) {
		if (order != null && orderMetadata != null) {
			// Uppercasing makes the match case-insensitive, so "debit" shows "DÉBITO". A missing
			// type becomes "N/A" and passes through the else branch unchanged.
			val type = orderMetadata.transaction(order.transactions)
				?.resOpenPay?.card?.type?.uppercase(Locale.getDefault()) ?: "N/A"
			textView.text = when (type) {
				"DEBIT" -> "DÉBITO"
				"CREDIT" -> "CRÉDITO"
				else -> type
			}
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:transactionAuthCode", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setTransactionAuthCode(textView: TextView, order: Order?, orderMetadata: OrderMetadata?) {
		if (order != null && orderMetadata != null) {
			textView.text = orderMetadata.transaction(order.transactions)
				?.resOpenPay?.authorization ?: "N/A"
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:statusOrderProducts", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun orderStatusOrderProducts(
		recyclerView: RecyclerView,
		order: Order?,
		orderMetadata: OrderMetadata?
	) {
		// Does nothing until an adapter is attached, and that adapter must be an
		// OrderProductsAdapter or the cast below throws.
		if (recyclerView.adapter != null) {
			val orderProductsHistory = orderMetadata?.let { orderMetaData ->
				orderMetaData.adapterPosition?.let { position ->
					// Previous entry's order data, or the first entry's own for position 0
					val orderMetaDataIndex =
						if (position > 0) {
							// position must lie within order.orderMetadata, or get throws.
							// Example: the entry at position 2 compares against entry 1's
							// orderData.
							order?.orderMetadata?.get(position - 1)
						} else {
							order?.orderMetadata?.get(position)
						}
					// If the entry or its adapterPosition is null, null is submitted to the
					// products adapter.
					orderMetaData.getOrderProductsHistory(orderMetaDataIndex?.orderData)
				}
			}
			(recyclerView.adapter as OrderProductsAdapter).submitList(
				orderProductsHistory?.toMutableList()
			)
		}
	}
	
	
	@BindingAdapter(
		value = ["orderHistory:orderLabelPaymentAdditional", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setLabelTotalAmount(textView: TextView, order: Order?, orderMetaData: OrderMetadata?) {
		if (order != null && orderMetaData != null) {
			val transaction = orderMetaData.transaction(order.transactions)
			val amount = transaction?.amount
			if (amount != null) {
				// The sign of the transaction amount picks the label. For example, -150.0 gives
				// "Reembolso: " and 0.0 gives an empty label. A null amount leaves the text
				// unchanged.
				textView.text = when {
					amount < 0.0 -> "Reembolso: "
					amount > 0.0 -> "Cobro: "
					else -> ""
				}
			}
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:orderPaymentAdditional", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun setRefundAmountOrderMetadata(textView: TextView, order: Order?, orderMetaData: OrderMetadata?) {
		if (order != null && orderMetaData != null) {
			val transaction = orderMetaData.transaction(order.transactions)
			val amount = transaction?.amount
			// Zero and null amounts leave the text unchanged. Otherwise the sign is dropped, so
			// -1234.5 shows "$1,234.50", with separators from the default locale.
			if (amount != null && (amount > 0.0 || amount < 0.0)) {
				textView.text = String.format("$%,.2f", abs(amount))
				
			}
		}
	}
	
	@BindingAdapter("orderHistory:orderHistoryTotalAmount")
	@JvmStatic
	fun setTotalAmountOrderMetadata(textView: TextView, orderMetaData: OrderMetadata?) {
		val amount = orderMetaData?.amount
		if (amount != null) {
			// Unlike the refund amount, the sign is kept here, so -20.0 shows "$-20.00".
			textView.text = String.format("$%,.2f", amount)
		}
	}
	
	@BindingAdapter(
		value = ["orderHistory:outStockCardBrand", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun outStockCardBrand(imageView: ImageView, order: Order?, orderMetaData: OrderMetadata?) {
		// A null order passes null transactions into the lookup. Any missing step hides the image
		// with GONE, so it takes no space.
		val brand = orderMetaData?.transaction(order?.transactions)?.resOpenPay?.card?.brand
		brand?.let {
			imageView.visibility = View.VISIBLE
			imageView.setImageResource(Utils.getCardDrawableByBrand(it))
		} ?: run { imageView.visibility = View.GONE }
	}
	
	@BindingAdapter(
		value = ["orderHistory:isVisibleAuthTransactionDetail", "orderHistory:orderMetadata"],
		requireAll = true
	)
	@JvmStatic
	fun authTransactionDetail(view: View, order: Order?, orderMetaData: OrderMetadata?) {
		val transaction = orderMetaData?.transaction(order?.transactions)?.resOpenPay
		// Shown only when the entry's transaction has a resOpenPay response.
		view.visibility = if (transaction != null) View.VISIBLE else View.GONE
	}
}
