/*
 * Takes the sign-up form into the OTP screen with a phone number that already has an account,
 * which must open the error dialog with the failed-send message. After that dialog is closed, the
 * number is changed through the bottom sheet and the code the stub backend issued is typed in.
 * Because the e-mail is already taken, the dialog shows again with another message, and no session
 * token is stored. Small helpers set text and idle, list the error dialog fragments and read the
 * message of the last one added.
 */
package com.tormerio.app.ui.signup

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.otp.OtpActivity
import com.tormerio.app.ui.otp.OtpChangePhoneBottomSheetFragment
import com.tormerio.app.ui.otp.OtpErrorDialogFragment
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8 error paths: signing up with a number that already has an account opens the OTP error dialog;
 * after changing the number, a code for an e-mail already in use opens it with the e-mail text, and no session is made.
 */
@RunWith(RobolectricTestRunner::class)
class J08SignUpOtpErrorDialogTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun takenPhoneAndEmailOpenTheErrorDialog() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.tv_no_account).performClick()
        val form = Journey.awaitNext(pick)
        type(form, R.id.et_alias, "Dora")
        type(form, R.id.et_email, "ana@tormerio.example")
        type(form, R.id.ed_phone, "5512345678")
        form.findViewById<CheckBox>(R.id.iv_terms_check).performClick()
        // Idles so the form has processed the typed fields and the terms check before sign-up is
        // tapped.
        Journey.idle()
        form.findViewById<View>(R.id.btn_signup).performClick()
        val otp = Journey.awaitNext(form)
        assertTrue(otp is OtpActivity)

        // Ana's number: no code is sent, the dialog says so.
        Journey.waitFor { dialogs(otp).isNotEmpty() }
        // Compares against the string resource, so the check follows the app's own text.
        assertEquals(otp.getString(R.string.msg_failure_send_otp_login_phone), message(otp))
        // The newest dialog is closed so the change-number link can be reached.
        dialogs(otp).last().requireView().findViewById<View>(R.id.iv_close_sign_up).performClick()
        Journey.idle()

        otp.findViewById<View>(R.id.tv_change_number).performClick()
        Journey.idle()
        val sheet = (otp as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<OtpChangePhoneBottomSheetFragment>().single().requireView()
        sheet.findViewById<EditText>(R.id.et_phone_number_otp).setText("5544445555")
        Journey.idle()
        sheet.findViewById<View>(R.id.btn_ok_change_phone_number_otp).performClick()
        // The stub keys codes by the number with a +52 prefix, so a code appearing shows the new
        // number's request reached the backend.
        Journey.waitFor { BackendServer.lastOtp("+525544445555") != null }
        Journey.idle()
        // The first dialog was dismissed, and changing the number added no new one.
        assertTrue(dialogs(otp).none { it.isAdded })

        // Ana's e-mail: the code is right but the account can't be made.
        val code = BackendServer.lastOtp("+525544445555")!!
        // One digit goes into each field, with an idle after each so that field's handling runs
        // before the next; a code shorter than six characters would throw here.
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()); Journey.idle() }
        // Waits until entering the last digit has added an error dialog again.
        Journey.waitFor { dialogs(otp).any { it.isAdded } }
        assertEquals(otp.getString(R.string.otp_error_four), message(otp))
        // An empty token means no session was created.
        assertTrue(Session.getInstance().jwt.isEmpty())
    }

    /**
     * Idles after setting the text so the form reacts before the next field is typed.
     */
    private fun type(form: Activity, id: Int, text: String) {
        form.findViewById<EditText>(id).setText(text)
        Journey.idle()
    }

    /**
     * The cast is needed to reach the support fragment manager; any other activity type throws
     * ClassCastException.
     */
    private fun dialogs(otp: Activity) =
        (otp as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OtpErrorDialogFragment>()

    /**
     * last { isAdded } throws NoSuchElementException when no error dialog is currently added.
     */
    private fun message(otp: Activity) =
        dialogs(otp).last { it.isAdded }.requireView().findViewById<TextView>(R.id.tv_error_message).text.toString()
}
