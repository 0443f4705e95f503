/*
 * Walks Ana from the profile menu into her cards: the list, the add-card form's checks, a declined
 * save, an allowed save, and a delete through the confirm sheet. Each step is checked against up
 * to three sources: the rows on screen, the cards the OpenPay stub holds for her customer, and the
 * card ids the backend stores for her. Saving fails until the test switches on
 * Openpay.setTokensAllowed and BackendServer.allowCardTokens.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.ProfileScreens
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardActivity
import com.tormerio.stubs.backend.BackendServer
import mx.openpay.android.Openpay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J39: the cards row lists Ana's cards; adding one is declined by default and added when allowed; deleting removes it. */
@RunWith(RobolectricTestRunner::class)
class J39CardsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }

        /**
         * The customer id whose cards openPayCards reads. The first checks expect Ana's single
         * card there.
         */
        const val CUSTOMER = "cseedana0000000000001"
    }

    /**
     * Reads the card number of each row the RecyclerView has laid out, in screen order.
     */
    private fun cardNumbers(cards: Activity): List<String> {
        val list = cards.findViewById<RecyclerView>(R.id.rv_cards)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_card_number).text.toString() }
    }

    private fun openPayCards() = ProfileScreens.call("GET", "/openpay/v1/m/customers/$CUSTOMER/cards").map { it.path("card_number").asText() }

    /**
     * Logs in against the backend directly with the +52 form of Ana's phone, leaving the app's
     * session untouched, and returns the stored card ids.
     */
    private fun tormeRioCards(): List<String> {
        val (uid, jwt) = ProfileScreens.login("+525512345678", "Cafe1234")
        return ProfileScreens.call("GET", "/th-app/users/$uid/cards", jwt = jwt).map { it.path("idCard").asText() }
    }

    /**
     * The add screen reports results in a toast with its own layout, so the title is read from the
     * toast's view. The result is null if no toast has been shown.
     */
    private fun toastTitle(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_card_request_title)?.text?.toString()

    private fun openCards(menu: Activity): Activity {
        menu.findViewById<View>(R.id.rl_cards).performClick()
        val cards = Journey.awaitNext(menu)
        assertTrue(cards is CardsActivity)
        return cards
    }

    @Test
    fun listsAddsWhenAllowedAndDeletes() {
        val menu = ProfileScreens.profileMenu()
        val cards = openCards(menu)
        Journey.waitFor { cardNumbers(cards).isNotEmpty() }
        assertEquals(listOf("411111******1111"), cardNumbers(cards))

        cards.findViewById<View>(R.id.btn_add_card).performClick()
        val add = Journey.awaitNext(cards)
        assertTrue(add is AddCardActivity)
        val save = add.findViewById<View>(R.id.btn_save_card)
        fun type(id: Int, text: String) {
            add.findViewById<EditText>(id).setText(text)
            Journey.idle()
        }
        // A number too short keeps the form closed and marks the field.
        type(R.id.et_card_number, "4242424242")
        type(R.id.et_expiration, "1230")
        type(R.id.et_secure_code, "123")
        type(R.id.et_owner_name, "Ana Lopez")
        // Ten digits is too short, so save stays disabled and the number field gets the error
        // background.
        assertFalse(save.isEnabled)
        assertEquals(R.drawable.bg_rounded_error_edit_text,
            shadowOf(add.findViewById<EditText>(R.id.et_card_number).background).createdFromResId)
        type(R.id.et_card_number, "4242424242424242")
        // Sixteen digits are accepted and shown in groups of four.
        assertEquals("4242 4242 4242 4242", add.findViewById<EditText>(R.id.et_card_number).text.toString())
        assertTrue(save.isEnabled)

        // By default OpenPay declines the card: the error shows, nothing is stored.
        save.performClick()
        Journey.waitFor { toastTitle() == "Error al agregar tarjeta" }
        assertFalse(add.isFinishing)
        // The customer still has one card, because the declined save stored nothing.
        assertEquals(1, openPayCards().size)

        // Allowed: the card is tokenised, stored on the OpenPay customer and in the backend, and the screen closes.
        Openpay.setTokensAllowed(true)
        BackendServer.allowCardTokens(true)
        save.performClick()
        Journey.waitFor { add.isFinishing }
        // OpenPay masks the middle digits with X, while the app's rows show them with *.
        assertEquals(listOf("411111XXXXXX1111", "424242XXXXXX4242"), openPayCards())
        assertEquals(2, tormeRioCards().size)

        // The list shows it; deleting it asks first, then removes it from OpenPay and the backend.
        val again = openCards(menu)
        // A new cards screen loads the list again and must show both cards.
        Journey.waitFor { cardNumbers(again).size == 2 }
        val list = again.findViewById<RecyclerView>(R.id.rv_cards)
        // Index 1 is the card just added, second in the list. The delete icon only opens the
        // confirm sheet.
        list.getChildAt(1).findViewById<View>(R.id.iv_delete_card).performClick()
        Journey.idle()
        val sheet = (again as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DeleteCardBottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(R.id.btn_delete).performClick()
        // After confirming, only the card Ana started with remains, on screen, on OpenPay and in
        // the backend.
        Journey.waitFor { cardNumbers(again) == listOf("411111******1111") }
        assertEquals(listOf("411111XXXXXX1111"), openPayCards())
        assertEquals(listOf("kseedana0000000000001"), tormeRioCards())
    }
}
