/*
 * Callback through which the adapter passes the tapped card to the host screen.
 */
package com.tormerio.app.ui.order.paymentmethod

import com.tormerio.io.cards.OpenPayCardDto

interface PaymentMethodListener {
    fun onPaymentMethodSelected(openPayCard: OpenPayCardDto)
}
