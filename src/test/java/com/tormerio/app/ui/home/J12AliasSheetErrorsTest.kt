package com.tormerio.app.ui.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.alias.AliasBottomSheetFragment
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J12 error paths: a phone of another account and a wrong code are refused; no alias is saved, no phone verified. */
@RunWith(RobolectricTestRunner::class)
class J12AliasSheetErrorsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun takenPhoneAndWrongCodeAreRefused() {
        // This account has no alias, so home opens the alias sheet.
        val home = signInWithCode("5587654321")
        // Captured inside the predicate, as waitFor only reports whether to stop; the view must
        // exist before its fields are read.
        val sheet = Journey.run { var s: AliasBottomSheetFragment? = null; waitFor { s = sheet(home); s?.view != null }; s!! }
        val view = sheet.requireView()
        val description = view.findViewById<TextView>(R.id.tv_phone_description)
        // A valid alias, so only the phone can be refused.
        view.findViewById<EditText>(R.id.et_edit_alias).setText("Betito")

        // Ana's phone belongs to her account: the sheet says so and sends no code.
        view.findViewById<EditText>(R.id.ed_phone).setText("5512345678")
        // Lets the field's input be handled before Save is clicked.
        Journey.idle()
        view.findViewById<View>(R.id.btn_register_alias).performClick()
        Journey.waitFor { description.text.toString() == home.getString(R.string.lbl_error_phone) }
        // The number is stored with the +52 prefix; null means no code went to it.
        assertNull(BackendServer.lastOtp("+525512345678"))

        // A wrong code is marked invalid; the alias is not saved and the sheet stays.
        view.findViewById<EditText>(R.id.ed_phone).setText("5511112222")
        Journey.idle()
        // Changing the phone puts the usage hint back in place of the error.
        assertEquals(home.getString(R.string.info_usage), description.text.toString())
        view.findViewById<View>(R.id.btn_register_alias).performClick()
        val otp = view.findViewById<EditText>(R.id.et_otp)
        Journey.waitFor { otp.isShown && BackendServer.lastOtp("+525511112222") != null }
        // Whichever of the two differs from the code sent, so it is always wrong.
        val wrong = if (BackendServer.lastOtp("+525511112222") == "000000") "111111" else "000000"
        otp.setText(wrong)
        Journey.waitFor { view.findViewById<View>(R.id.tv_invalid_code).isShown }
        // The sheet is still added after the wrong code.
        assertTrue(sheet(home) != null)
        assertEquals("", Session.getInstance().getAlias())
        val profile = ObjectMapper().readTree(get("/th-app/users/${Session.getInstance().getUserId()}/profile")).path("data")
        // A missing or a null alias both count as not saved.
        assertTrue(profile.path("alias").isMissingNode || profile.path("alias").isNull)
        // The new phone is stored (it is saved before its code is sent) but stays unverified.
        assertEquals("+525511112222", profile.path("phone").asText())
        // A missing status reads as false as well.
        assertFalse(profile.path("phoneVerify").path("status").asBoolean())
    }

    /** Signs in as the app does for an account without password: phone, then the code sent to it. */
    private fun signInWithCode(phone: String): Activity {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val password = Journey.awaitNext(pick)
        password.findViewById<View>(R.id.tv_no_have_password).performClick()
        val phoneScreen = Journey.awaitNext(password)
        phoneScreen.findViewById<EditText>(R.id.et_phone_login_phone).setText(phone)
        Journey.idle()
        phoneScreen.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        val otp = Journey.awaitNext(phoneScreen)
        // The Continue tap must have sent a code, or the !! fails.
        val code = BackendServer.lastOtp(phone)!!
        // One digit per box, with an idle after each so the screen handles it before the next.
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)); Journey.idle() }
        return Journey.awaitNext(otp)
    }

    /** The field has the frame [drawable] (the red one marks a field in error). */
    private fun framed(field: View, drawable: Int) =
        field.background?.constantState == ContextCompat.getDrawable(field.context, drawable)!!.constantState

    /**
     * Null once the sheet is dismissed, as a removed fragment is no longer added.
     */
    private fun sheet(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<AliasBottomSheetFragment>().firstOrNull { it.isAdded }

    private fun get(path: String): String {
        val c = URL(BackendServer.start() + path).openConnection() as HttpURLConnection
        // Uses the session's token at the moment of the call.
        c.setRequestProperty("Authorization", "Bearer " + Session.getInstance().getJwt())
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
