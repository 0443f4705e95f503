/*
 * Checks the password screen opened from the profile: the field's background and the save button's
 * enabled state follow the typed text, and saving takes a confirmation dialog. After the screen
 * closes, logging in on the backend with the new password must succeed and with the old one must
 * fail.
 */
package com.tormerio.app.ui.menuprofile.password

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.ProfileScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J40: a password that breaks the rule is marked, a cleared one can't be saved; a valid one, confirmed in the dialog, is saved and signs in. */
@RunWith(RobolectricTestRunner::class)
class J40PasswordTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun invalidPasswordIsMarkedAndAValidOneIsSavedAfterConfirming() {
        val screen = ProfileScreens.open(R.id.rl_password)
        assertTrue(screen is PasswordActivity)
        // Ana has a password: the screen offers to change it.
        assertTrue(Journey.texts(screen).contains(screen.getString(R.string.lbl_button_update_password)))
        val field = screen.findViewById<EditText>(R.id.et_password)
        val button = screen.findViewById<View>(R.id.btn_register_alias)

        field.setText("abcdefgh")   // no digit
        Journey.idle()
        // The background is compared by the drawable resource it was built from, so the error look
        // is told apart from the normal one.
        assertEquals(R.drawable.bg_rounded_error_edit_text, shadowOf(field.background).createdFromResId)
        assertFalse(button.isEnabled)

        field.setText("Nuevo2026")
        Journey.idle()
        assertEquals(R.drawable.bg_rounded_edit_text, shadowOf(field.background).createdFromResId)
        assertTrue(button.isEnabled)

        // An empty field disables saving; only the button is checked here, not the background.
        field.setText("")   // cleared: nothing is left to save
        Journey.idle()
        assertFalse(button.isEnabled)
        field.setText("Nuevo2026")
        Journey.idle()
        assertTrue(button.isEnabled)

        button.performClick()
        Journey.idle()
        // The confirmation dialog is found through the activity's fragment manager and must be the
        // only one.
        val dialog = (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<UpdatePasswordDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        // The screen finishes only after the update is confirmed, so waiting on it orders the
        // login checks after the save.
        Journey.waitFor { screen.isFinishing }

        // The backend now takes the new password and refuses the old one.
        assertEquals(1L, ProfileScreens.login("+525512345678", "Nuevo2026").first)
        // The old password is expected to make the login call throw.
        assertTrue(runCatching { ProfileScreens.login("+525512345678", "Cafe1234") }.isFailure)
    }
}
