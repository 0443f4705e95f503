package com.tormerio.app.ui.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J12: a signed-in user without alias must give one, with a phone that is then verified by a code. */
@RunWith(RobolectricTestRunner::class)
class J12AliasSheetTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun userWithoutAliasGivesAliasAndVerifiesPhone() {
        // Beto has no alias: he signs in with his phone and the code sent to it.
        val home = signInWithCode("5587654321")
        assertTrue(home is HomeActivity)
        val sheet = Journey.run { var s: AliasBottomSheetFragment? = null; waitFor { s = sheet(home); s?.view != null }; s!! }
        assertFalse(sheet.isCancelable)
        val view = sheet.requireView()
        val alias = view.findViewById<EditText>(R.id.et_edit_alias)
        val phone = view.findViewById<EditText>(R.id.ed_phone)
        val save = view.findViewById<View>(R.id.btn_register_alias)

        // Too short an alias or phone shows its error, and Save stays off.
        alias.setText("B"); alias.setText("")
        phone.setText("55111")
        Journey.idle()
        assertTrue(framed(alias, R.drawable.bg_rounded_error_edit_text))
        assertTrue(framed(phone, R.drawable.bg_rounded_error_edit_text))
        assertFalse(save.isEnabled)

        alias.setText("Betito")
        view.findViewById<Spinner>(R.id.sp_gender_onboarding4).setSelection(6)   // his phone is Colombian, COL +57
        phone.setText("5511112222")
        Journey.idle()
        assertTrue(framed(alias, R.drawable.bg_rounded_edit_text))
        assertTrue(framed(phone, R.drawable.bg_rounded_edit_text))
        assertTrue(save.isEnabled)
        save.performClick()

        // A code goes to the new phone, under the country picked; typing it verifies the phone and saves the alias.
        val otp = view.findViewById<EditText>(R.id.et_otp)
        Journey.waitFor { otp.isShown && BackendServer.lastOtp("+575511112222") != null }
        assertTrue(view.findViewById<TextView>(R.id.tv_subtitle).text.contains("5511112222"))
        otp.setText(BackendServer.lastOtp("+575511112222"))
        Journey.waitFor { sheet(home) == null }
        assertEquals("Betito", Session.getInstance().getAlias())

        val profile = ObjectMapper().readTree(get("/th-app/users/${Session.getInstance().getUserId()}/profile")).path("data")
        assertEquals("Betito", profile.path("alias").asText())
        assertEquals("+575511112222", profile.path("phone").asText())
        assertTrue(profile.path("phoneVerify").path("status").asBoolean())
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
        val code = BackendServer.lastOtp(phone)!!
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code.substring(i, i + 1)); Journey.idle() }
        return Journey.awaitNext(otp)
    }

    /** The field has the frame [drawable] (the red one marks a field in error). */
    private fun framed(field: View, drawable: Int) =
        field.background?.constantState == ContextCompat.getDrawable(field.context, drawable)!!.constantState

    private fun sheet(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<AliasBottomSheetFragment>().firstOrNull { it.isAdded }

    private fun get(path: String): String {
        val c = URL(BackendServer.start() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + Session.getInstance().getJwt())
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
