package com.tormerio.app.ui.signup

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menuprofile.J37ProfileMenuTest
import com.tormerio.app.ui.menuprofile.MenuProfileActivity
import com.tormerio.app.ui.otp.OtpActivity
import com.tormerio.app.ui.terms_and_conditions.TermsAndConditionsActivity
import com.tormerio.app.ui.welcome.WelcomeActivity
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/**
 * J8: the sign-up form marks bad fields and keeps its button off until alias, phone and terms are right;
 * the privacy link opens its page; the code goes to the number (changed on the OTP screen), then welcome and home,
 * where the profile menu shows the account (names left empty).
 */
@RunWith(RobolectricTestRunner::class)
class J08SignUpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun signUpFormOtpWelcomeHome() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.tv_no_account).performClick()
        val form = Journey.awaitNext(pick)
        assertTrue(form is SignUpActivity)
        val button = form.findViewById<View>(R.id.btn_signup)
        // The button starts off on an empty form.
        assertFalse(button.isEnabled)

        // Privacy link: its page opens with its title and address.
        val terms = form.findViewById<TextView>(R.id.tv_terms_and_conditions_signup)
        // The privacy link is taken to be the first ClickableSpan in the terms text.
        val privacy = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        privacy.onClick(terms)
        // Robolectric records the started intent instead of launching it, so the page is built by
        // hand from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup().get()
        Journey.idle()
        assertTrue(Journey.texts(page).contains(form.getString(R.string.lbl_privacy_policy_signup)))
        // lastLoadedUrl checks which address the WebView was given.
        assertEquals(form.getString(R.string.url_signup_terms_privacy), shadowOf(page.findViewById<WebView>(R.id.wv_terms_and_conditions)).lastLoadedUrl)

        // Bad fields are marked and the button stays off.
        type(form, R.id.et_alias, "A")
        type(form, R.id.et_email, "carla@")
        type(form, R.id.ed_phone, "55111")
        type(form, R.id.ed_postal_code, "067")
        form.findViewById<CheckBox>(R.id.iv_terms_check).performClick()
        Journey.idle()
        // Each value is bad for its field: a one-letter alias, an e-mail with no domain, a
        // five-digit phone and a three-digit postal code.
        for (id in listOf(R.id.et_alias, R.id.et_email, R.id.ed_phone, R.id.ed_postal_code)) assertTrue(marked(form, id))
        assertFalse(button.isEnabled)

        type(form, R.id.et_alias, "Carla")
        type(form, R.id.et_email, "carla@tormerio.example")
        // names and surnames are optional: left empty
        type(form, R.id.ed_postal_code, "06700")
        // With the phone still bad the button stays off, even with the other fields right.
        assertFalse(button.isEnabled)
        // Ten digits make the phone valid, and the last rule is met.
        type(form, R.id.ed_phone, "5511112222")
        for (id in listOf(R.id.et_alias, R.id.et_email, R.id.ed_phone, R.id.ed_postal_code)) assertFalse(marked(form, id))
        assertTrue(button.isEnabled)

        button.performClick()
        val otp = Journey.awaitNext(form)
        assertTrue(otp is OtpActivity)
        // The code for the first number is sent before the change below.
        Journey.waitFor { BackendServer.lastOtp("+525511112222") != null }

        // Change the number on the OTP screen: the code goes to the new one.
        otp.findViewById<View>(R.id.tv_change_number).performClick()
        Journey.idle()
        // The change-number sheet is a bottom-sheet fragment over the OTP screen.
        val sheet = otp.supportFragmentManagerDialog()
        sheet.findViewById<EditText>(R.id.et_phone_number_otp).setText("5533334444")
        Journey.idle()
        sheet.findViewById<View>(R.id.btn_ok_change_phone_number_otp).performClick()
        Journey.waitFor { BackendServer.lastOtp("+525533334444") != null }
        // The OTP screen now shows the new number.
        assertTrue(Journey.texts(otp).any { it.contains("33334444") })

        val code = BackendServer.lastOtp("+525533334444")!!
        // One digit per box, idling after each so focus moves and the last digit triggers the
        // check.
        listOf(R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four, R.id.et_otp_five, R.id.et_otp_six)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()); Journey.idle() }
        val welcome = Journey.awaitNext(otp)
        assertTrue(welcome is WelcomeActivity)
        // The alias typed on the form is the one the session holds after the code is accepted.
        assertEquals("Carla", Session.getInstance().alias)
        welcome.findViewById<View>(R.id.btn_continue_welcome).performClick()
        val home = Journey.awaitNext(welcome)
        assertTrue(home is HomeActivity)
        // This reuses the profile-menu test's helper to reach the menu from home.
        val menu = J37ProfileMenuTest.openProfileMenu(home)
        assertTrue(menu is MenuProfileActivity)
        assertTrue(Journey.texts(menu).containsAll(listOf("Mi cuenta", "Cerrar sesión")))
    }

    private fun type(form: Activity, id: Int, text: String) {
        form.findViewById<EditText>(id).setText(text)
        Journey.idle()
    }

    /** Whether the field wears the error background. */
    private fun marked(form: Activity, id: Int): Boolean =
        shadowOf(form.findViewById<View>(id).background).createdFromResId == R.drawable.bg_rounded_error_edit_text

    /** The root view of the change-number sheet shown over the OTP screen. */
    private fun Activity.supportFragmentManagerDialog(): View =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.tormerio.app.ui.otp.OtpChangePhoneBottomSheetFragment>().single().requireView()
}
