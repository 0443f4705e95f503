package com.tormerio.app.ui.loginpick.phone

import android.app.Activity
import androidx.core.widget.doAfterTextChanged
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.otp.OtpActivity
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements

/** J7: phone login: a number with no account under the country picked shows its message; the code is sent, a wrong one clears the boxes, resend sends a new one (then waits out its countdown), which signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [J07PhoneLoginOtpTest.RunningCountDownTimer::class])
class J07PhoneLoginOtpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /** Robolectric's own CountDownTimer shadow never ticks; with this one the real timer runs on the main looper, as on a device. */
    @Implements(CountDownTimer::class)
    class RunningCountDownTimer

    @Test
    fun phoneLoginWithOtp() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val password = Journey.awaitNext(pick)
        password.findViewById<View>(R.id.tv_no_have_password).performClick()
        val phone = Journey.awaitNext(password)
        assertTrue(phone is LoginPhoneActivity)

        // Ana's number under the country picked, USA (+1), has no account.
        val countries = phone.findViewById<Spinner>(R.id.sp_gender_onboarding22)
        countries.setSelection(1)
        phone.findViewById<EditText>(R.id.et_phone_login_phone).setText("5587654321")
        Journey.idle()
        phone.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        Journey.waitFor { Journey.texts(phone).contains(phone.getString(R.string.msg_user_not_exist_login_phone)) }
        countries.setSelection(0)

        phone.findViewById<EditText>(R.id.et_phone_login_phone).setText("5587654321")
        Journey.idle()
        phone.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        val otp = Journey.awaitNext(phone)
        assertTrue(otp is OtpActivity)
        val sent = BackendServer.lastOtp("+525587654321")!!
        assertTrue(Journey.texts(otp).any { it.contains("87654321") })

        type(otp, if (sent == "000000") "111111" else "000000")
        val first = otp.findViewById<EditText>(R.id.et_otp_one)
        Journey.waitFor { first.text.isEmpty() && otp.findViewById<EditText>(R.id.et_otp_six).text.isEmpty() }
        assertTrue(Session.getInstance().jwt.isEmpty())

        val resend = otp.findViewById<TextView>(R.id.btn_resend)
        val labels = mutableListOf<String>()
        resend.doAfterTextChanged { labels += "${resend.isEnabled} $it" }
        resend.performClick()
        Journey.waitFor { BackendServer.lastOtp("+525587654321") != sent }
        // the button counts 30 s down, disabled, before it can resend again
        Journey.waitFor { labels.lastOrNull() == "true " + otp.getString(R.string.lbl_button_resend_otp) }
        assertTrue(labels.toString(), labels.containsAll(listOf("false Reenviar código en 29 s", "false Reenviar código en 0 s")))

        type(otp, BackendServer.lastOtp("+525587654321")!!)
        assertTrue(Journey.awaitNext(otp) is HomeActivity)
        assertEquals(2L, Session.getInstance().userId)
    }

    private fun type(otp: Activity, code: String) {
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()); Journey.idle() }
    }
}
