package com.tormerio.app.ui.menuprofile.myaccount

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.ProfileScreens
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyPhoneBottomSheetFragment
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J38: a phone not verified yet is verified from my account: the typed number is saved and a code sent
 * to it; a wrong code shows the invalid-code text, the right one verifies it.
 */
@RunWith(RobolectricTestRunner::class)
class J38PhoneVerifyTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun verifiesAPhoneWithTheCodeSentToIt() {
        // Ana changed her phone elsewhere (another device); it is not verified yet. (Changed after
        // sign-in instead, the session's sign-in e-mail flag would hide the e-mail's verify text.)
        val (uid, jwt) = ProfileScreens.login("+525512345678", "Cafe1234")
        // Changed before the menu signs in; the reason is given above.
        ProfileScreens.call("POST", "/th-app/users/$uid", mapOf("phone" to "+525511112222"), jwt)
        // Reads with the same jwt each time, so it sees the phone and verify status as saved.
        fun profile() = ProfileScreens.call("GET", "/th-app/users/$uid/profile", jwt = jwt)

        val menu = ProfileScreens.profileMenu("5511112222")
        menu.findViewById<View>(R.id.rl_my_account).performClick()
        val screen = Journey.awaitNext(menu)
        val phone = screen.findViewById<EditText>(R.id.ed_phone)
        Journey.waitFor { phone.text.toString() == "5511112222" }
        val verify = screen.findViewById<View>(R.id.tv_verify_phone)
        // An unverified phone stays editable and offers verification.
        assertTrue(phone.isEnabled && verify.isShown)
        assertFalse(screen.findViewById<View>(R.id.iv_phone_validated).isShown)

        // She types the number she uses now and taps verify: it is saved and a code is sent to it.
        phone.setText("5533334444")
        Journey.idle()
        verify.performClick()
        val fragment = (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().single()
        fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<VerifyPhoneBottomSheetFragment>().singleOrNull()
        // The sheet and the backend's code can arrive in either order, so both are awaited.
        Journey.waitFor { sheet()?.view != null && BackendServer.lastOtp("+525533334444") != null }
        // The typed number is saved before the code is sent to it.
        assertEquals("+525533334444", profile().path("phone").asText())
        val code = BackendServer.lastOtp("+525533334444")!!
        val otp = sheet()!!.requireView().findViewById<EditText>(R.id.et_otp)
        // The wrong code always differs from the real one.
        otp.setText(if (code == "000000") "111111" else "000000")
        Journey.waitFor { sheet()!!.requireView().findViewById<View>(R.id.tv_invalid_code).isShown }

        otp.setText(code)
        Journey.waitFor { sheet() == null }
        assertTrue(profile().path("phoneVerify").path("status").asBoolean())
        // Once verified, the verify text hides and the validated mark shows.
        assertFalse(verify.isShown)
        assertTrue(screen.findViewById<View>(R.id.iv_phone_validated).isShown)
    }
}
