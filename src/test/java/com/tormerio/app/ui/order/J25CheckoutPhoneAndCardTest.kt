package com.tormerio.app.ui.order

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardActivity
import com.tormerio.app.ui.order.paymentmethod.PaymentMethodBottomSheetFragment
import com.tormerio.stubs.backend.BackendServer
import mx.openpay.android.Openpay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J25: Caro's phone is not verified and she has no card: checkout asks for her phone, and a card is added and chosen there. */
@RunWith(RobolectricTestRunner::class)
class J25CheckoutPhoneAndCardTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun unverifiedPhoneIsAskedAndACardIsAddedAtCheckout() {
        // This user's phone is not verified and she has no card.
        val home = Journey.signIn("5566667777", "Cafe1234")
        OrderSteps.newOrder(101)
        OrderCheckoutActivity.startActivity(home)
        val checkout = OrderSteps.awaitScreen(home, OrderCheckoutActivity::class.java)
        // This text shows while no card is chosen.
        OrderSteps.waitForText(checkout, "Agrega una tarjeta")

        // the phone field shows while her phone is not verified
        val phone = checkout.findViewById<EditText>(R.id.btn_phone_number_checkout)
        // viewWithId finds the phone field only while it is shown.
        assertEquals(phone, OrderSteps.viewWithId(checkout, R.id.btn_phone_number_checkout))

        // card: the payment sheet opens the add-card screen; the card added comes back to the sheet and is chosen
        OrderSteps.tapId(checkout, R.id.btn_payment_method_checkout)
        OrderSteps.tapId(checkout, R.id.btn_add_card)
        val add = OrderSteps.awaitScreen(checkout, AddCardActivity::class.java)
        // Each field is idled after typing so its checks run in order.
        mapOf(R.id.et_card_number to "4242424242424242", R.id.et_expiration to "1230", R.id.et_secure_code to "123", R.id.et_owner_name to "Caro Diaz")
            .forEach { (id, text) -> add.findViewById<EditText>(id).setText(text); Journey.idle() }
        // Tokens are allowed before the save, so this card is accepted.
        Openpay.setTokensAllowed(true)
        BackendServer.allowCardTokens(true)
        add.findViewById<View>(R.id.btn_save_card).performClick()
        Journey.waitFor { add.isFinishing }
        // The add screen's result is fed back to checkout by hand, with its own code and intent.
        shadowOf(checkout).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val sheet = (checkout as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PaymentMethodBottomSheetFragment>().single()
        val cards = sheet.requireView().findViewById<RecyclerView>(R.id.rv_payment_methods)
        // The one card is the card just added.
        Journey.waitFor { cards.childCount == 1 }
        cards.getChildAt(0).performClick()
        // Choosing a card closes the sheet.
        Journey.waitFor { !sheet.isAdded }
        OrderSteps.waitForText(checkout, "424242******4242")

        // phone: fewer than 10 digits wears the error and keeps paying off; 10 digits clear it
        phone.setText("55666")
        Journey.idle()
        assertEquals(R.drawable.bg_rounded_error_edit_text, shadowOf(phone.background).createdFromResId)
        assertFalse(OrderSteps.payButton(checkout)!!.isEnabled)
        phone.setText("5566667777")
        Journey.idle()
        assertEquals(R.drawable.bg_rounded_edit_text, shadowOf(phone.background).createdFromResId)
        // Ten digits and a chosen card allow paying again.
        OrderSteps.awaitPayEnabled(checkout)
    }
}
