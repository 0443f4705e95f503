/*
 * Takes Beto through the phone sign-in with a one-time code, then checks that the sign-in left an
 * OpenPay customer behind. The code comes from the backend stub. The profile is read straight from
 * the backend with the session's token, and the customer is looked up on the OpenPay stub by the
 * id the profile holds.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.view.View
import android.widget.EditText
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: Beto has no OpenPay customer; after his phone sign-in the app creates one and the backend stores its id. */
@RunWith(RobolectricTestRunner::class)
class J09OpenPayCustomerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun customerCreatedAfterSignIn() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val password = Journey.awaitNext(pick)
        // The password screen's no-password link leads to the phone screen.
        password.findViewById<View>(R.id.tv_no_have_password).performClick()
        val phone = Journey.awaitNext(password)
        phone.findViewById<EditText>(R.id.et_phone_login_phone).setText("5587654321")
        Journey.idle()
        phone.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        val otp = Journey.awaitNext(phone)
        // The stub keeps the last code sent to each number, keyed by the number with the +52
        // prefix added to the ten digits typed.
        val code = BackendServer.lastOtp("+525587654321")!!
        // Types one digit per field, in order, with Journey.idle after each so the screen reacts
        // to every digit before the next. The sixth digit completes the code and must lead to
        // home.
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()); Journey.idle() }
        assertTrue(Journey.awaitNext(otp) is HomeActivity)

        val session = Session.getInstance()
        val base = System.getProperty("tormerio.backend.url")
        val c = URL("$base/th-app/users/${session.userId}/profile").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${session.jwt}")
        val clientId = ObjectMapper().readTree(c.inputStream).get("data").get("clientId").asText()
        assertTrue(clientId.isNotEmpty())
        // The clientId stored on the backend profile must be the same one the session holds.
        assertEquals(clientId, session.clientId)
        // A 200 reply for the customer's cards shows that the OpenPay stub knows this customer.
        val customer = URL("${BackendServer.openPayBaseUrl()}YOUR_OPENPAY_MERCHANT_ID/customers/$clientId/cards").openConnection() as HttpURLConnection
        assertEquals(200, customer.responseCode)
    }
}
