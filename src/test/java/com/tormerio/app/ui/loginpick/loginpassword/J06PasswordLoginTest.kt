/*
 * Drives the password login screen through three submissions on the same form. It first tries a
 * wrong password and then an unknown e-mail, checking the error text each shows. Last come valid
 * credentials, which must open home as user 1. The same error view serves every attempt, so each
 * wait checks its text, not only its visibility.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.session.core.Session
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

/** J6: password login; a wrong password and an unknown account show their texts; e-mail and password sign in. */
@RunWith(RobolectricTestRunner::class)
class J06PasswordLoginTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun passwordLoginWithItsErrors() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val login = Journey.awaitNext(pick)
        // Read once and reused, since each attempt shows its message in this same view.
        val error = login.findViewById<TextView>(R.id.tv_error_account)

        // A phone number is accepted in the user field here.
        submit(login, "5512345678", "Wrong1234")
        Journey.waitFor { error.isShown }
        assertEquals(login.getString(R.string.lbl_lp_error_invalid_password), error.text.toString())

        submit(login, "nadie@tormerio.example", "Cafe1234")
        // The view is still shown from the previous attempt, so waiting on visibility alone would
        // pass before the new reply arrives; the text has to match too.
        Journey.waitFor { error.isShown && error.text.toString() == login.getString(R.string.lbl_lp_error_no_account_associated) }

        submit(login, "ana@tormerio.example", "Cafe1234")
        // The error is already hidden when `submit` returns.
        assertFalse(error.isShown)
        assertTrue(Journey.awaitNext(login) is HomeActivity)
        assertEquals(1L, Session.getInstance().userId)
    }

    /**
     * Idle after typing lets the text watchers update the button before it is read.
     */
    private fun submit(login: Activity, user: String, password: String) {
        login.findViewById<EditText>(R.id.et_phone_login_phone).setText(user)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        Journey.idle()
        val button = login.findViewById<View>(R.id.btn_continue_login_phone)
        // `performClick` would still run the listener of a disabled view, so this check is what
        // shows the form accepted the input.
        assertTrue(button.isEnabled)
        button.performClick()
    }
}
