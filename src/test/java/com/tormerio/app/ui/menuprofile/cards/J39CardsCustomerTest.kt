package com.tormerio.app.ui.menuprofile.cards

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.alias.AliasBottomSheetFragment
import com.tormerio.app.ui.menuprofile.J37ProfileMenuTest
import com.tormerio.app.ui.menuprofile.ProfileScreens
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: a Facebook user has no name, so OpenPay refuses a customer at sign-in; once the name is given in my account, opening cards makes it. */
@RunWith(RobolectricTestRunner::class)
class J39CardsCustomerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in this class, so every test here shares one backend and
            // its state.
            Backend.start()
        }
    }

    @Test
    fun cardsMakeTheCustomerOnceTheNameIsGiven() {
        val pick = Journey.startAtLoginPick()
        // The user this sign-in creates has no name, which is the case the customer creation
        // depends on.
        pick.findViewById<View>(R.id.btn_fb_login).performClick()
        val home = Journey.awaitNext(pick)
        // Reads the profile afresh on each call, using the session's current user id and jwt, so
        // it sees writes made after sign-in.
        fun profile() = ProfileScreens.call("GET", "/th-app/users/${Session.getInstance().userId}/profile", jwt = Session.getInstance().jwt)

        // Home first asks for an alias and a phone verified by code.
        fun sheet() = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AliasBottomSheetFragment>().singleOrNull()
        // singleOrNull() gives null while the sheet is absent, so this waits until the sheet
        // exists and has its view.
        Journey.waitFor { sheet()?.view != null }
        val aliasSheet = sheet()!!.requireView()
        aliasSheet.findViewById<EditText>(R.id.et_edit_alias).setText("Caro")
        aliasSheet.findViewById<EditText>(R.id.ed_phone).setText("5522223333")
        // Lets pending work run after typing, before the click reads the fields.
        Journey.idle()
        aliasSheet.findViewById<View>(R.id.btn_register_alias).performClick()
        val otp = aliasSheet.findViewById<EditText>(R.id.et_otp)
        // The backend keys the code by the typed ten digits prefixed with +52, and it may issue
        // the code after the field appears, so both are awaited.
        Journey.waitFor { otp.isShown && BackendServer.lastOtp("+525522223333") != null }
        otp.setText(BackendServer.lastOtp("+525522223333"))
        // The sheet is removed only after the code is accepted.
        Journey.waitFor { sheet() == null }

        // My account: the name and the other empty fields are given and saved.
        val menu = J37ProfileMenuTest.openProfileMenu(home)
        menu.findViewById<View>(R.id.rl_my_account).performClick()
        val account = Journey.awaitNext(menu)
        // Waiting for the loaded phone first keeps the profile load from overwriting the values
        // typed next.
        Journey.waitFor { account.findViewById<EditText>(R.id.ed_phone).text.toString() == "5522223333" }
        account.findViewById<EditText>(R.id.ed_name).setText("Carolina")
        account.findViewById<EditText>(R.id.ed_last_name).setText("Ruiz")
        account.findViewById<EditText>(R.id.ed_birth_date).setText("02-03-1995")
        account.findViewById<Spinner>(R.id.sp_gender_onboarding).setSelection(2)
        Journey.idle()
        account.findViewById<View>(R.id.btn_signup).performClick()
        // Saving is asynchronous, so the backend is polled until the name lands.
        Journey.waitFor { profile().path("names").asText() == "Carolina" }
        // Saving the name alone makes no customer.
        assertTrue(profile().path("clientId").isMissingNode)
        // Back on the menu, its cards row can be tapped.
        account.onBackPressed()

        // Cards: the customer is made (OpenPay needs the name) and its id stored on the user and the session.
        menu.findViewById<View>(R.id.rl_cards).performClick()
        val cards = Journey.awaitNext(menu)
        assertTrue(cards is CardsActivity)
        // The customer id is written some time after the cards screen opens.
        Journey.waitFor { profile().hasNonNull("clientId") }
        val clientId = profile().path("clientId").asText()
        assertEquals(0, ProfileScreens.call("GET", "/openpay/v1/m/customers/$clientId/cards").size())
        // The session must hold the same id the backend stored.
        assertEquals(clientId, Session.getInstance().clientId)
    }
}
