/*
 * Walks one signed-in user through the my-account screen and checks each change in two places: on
 * the screen, and in the profile the backend returns. Before the screen opens, the e-mail is
 * changed on the server, so the screen loads with an address that is not yet verified. The steps
 * run in a fixed order on one activity and one save button, and each step starts from the state
 * the one before it left: an empty name, a saved name, the e-mail code sheet, then the avatar
 * picked from the gallery. The `state` method reads the fragment's view model only to build
 * failure messages.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menuprofile.ProfileScreens
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyEmailBottomSheetFragment
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J38: my account loads the profile, marks an empty field, saves a changed name, and verifies a new
 * e-mail with the code sent to it (a wrong code shows the invalid-code text), and uploads a new avatar.
 */
@RunWith(RobolectricTestRunner::class)
class J38MyAccountTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once for the class, before any test, so every test in it uses the same backend.
            Backend.start()
        }

        /**
         * Used both as the address written to the profile and as the key for reading the code the
         * stub server sent.
         */
        const val NEW_EMAIL = "ana.nueva@tormerio.example"
    }

    /**
     * Signs in again on every call and returns the profile as the backend holds it now, not as the
     * screen shows it.
     */
    private fun profile(): com.fasterxml.jackson.databind.JsonNode {
        val (uid, jwt) = ProfileScreens.login("+525512345678", "Cafe1234")
        return ProfileScreens.call("GET", "/th-app/users/$uid/profile", jwt = jwt)
    }

    /** The form's state, for a failure message. */
    private fun state(screen: android.app.Activity): String {
        // `single()` throws unless exactly one `MyAccountFragment` is attached.
        val fragment = (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().single()
        // Gives the string form of the view state's `dataBinding`, or "null" when the state has no
        // value yet.
        return androidx.lifecycle.ViewModelProvider(fragment)[MyAccountViewModel::class.java].viewState.value?.dataBinding.toString()
    }

    @Test
    fun editsNameVerifiesANewEmailAndUploadsAnAvatar() {
        // Ana changed her e-mail elsewhere (another device); it is not verified yet.
        val (uid, jwt) = ProfileScreens.login("+525512345678", "Cafe1234")
        // This runs before the screen opens, so the screen loads the new, unverified address and
        // shows its verify text.
        ProfileScreens.call("POST", "/th-app/users/$uid", mapOf("email" to NEW_EMAIL), jwt)

        val screen = ProfileScreens.open(R.id.rl_my_account)
        assertTrue(screen is MyAccountActivity)
        val name = screen.findViewById<EditText>(R.id.ed_name)
        // The profile loads asynchronously, so the fields are read only once the name has arrived.
        Journey.waitFor { name.text.toString() == "Ana" }
        assertEquals("López", screen.findViewById<EditText>(R.id.ed_last_name).text.toString())
        assertEquals(NEW_EMAIL, screen.findViewById<EditText>(R.id.et_email).text.toString())
        val save = screen.findViewById<View>(R.id.btn_signup)

        // An empty name is marked and blocks saving.
        name.setText("")
        Journey.idle()
        // `createdFromResId` shows which drawable the field's background was inflated from, here
        // the error outline.
        assertEquals(R.drawable.bg_rounded_error_edit_text, shadowOf(name.background).createdFromResId)
        assertFalse(save.isEnabled)

        // A changed name is saved.
        name.setText("Ana María")
        Journey.idle()
        assertTrue(state(screen), save.isEnabled)
        save.performClick()
        // Saving happens asynchronously, so the test polls the backend until the new name appears.
        Journey.waitFor { profile().path("names").asText() == "Ana María" }
        assertEquals("López", profile().path("surnames").asText())

        // Verifying the new e-mail sends a code and opens the sheet to type it.
        val verify = screen.findViewById<TextView>(R.id.tv_verify_email)
        assertTrue(verify.isShown)
        verify.performClick()
        val fragment = (screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<MyAccountFragment>().single()
        fun sheet() = fragment.childFragmentManager.fragments.filterIsInstance<VerifyEmailBottomSheetFragment>().singleOrNull()
        Journey.waitFor { sheet()?.view != null }
        // `!!` fails the test if no code was sent to the new address.
        val code = BackendServer.lastOtp(NEW_EMAIL)!!
        val otp = sheet()!!.requireView().findViewById<EditText>(R.id.et_otp)
        // The wrong code always differs from the sent one: when the sent code is "000000" this
        // gives "111111", otherwise "000000".
        val wrong = if (code == "000000") "111111" else "000000"
        otp.setText(wrong)
        Journey.waitFor { sheet()!!.requireView().findViewById<View>(R.id.tv_invalid_code).visibility == View.VISIBLE }

        otp.setText(code)
        // The sheet is removed only after the right code is accepted.
        Journey.waitFor { sheet() == null }
        assertTrue(profile().path("emailVerify").path("status").asBoolean())
        assertEquals(NEW_EMAIL, profile().path("email").asText())

        // A new avatar picked from the gallery is uploaded and set on the profile when saved.
        Gallery.path = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }.path
        // Registers `Gallery` under the authority "gallery.test", so the picked content URI below
        // resolves to it.
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.iv_cam_profile).performClick()
        // This is the pick intent that the camera icon started for a result, and the result is
        // delivered back with that same intent.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/images/1")))
        Journey.idle()
        assertTrue(state(screen), save.isEnabled)
        save.performClick()
        // The avatar counts as uploaded once the profile's avatar object carries a non-null id.
        Journey.waitFor { profile().path("avatar").hasNonNull("id") }
    }

    /** The gallery's media store: one image, at [path]. */
    class Gallery : ContentProvider() {
        companion object {
            /**
             * This is static, so the test sets it before the screen queries the provider.
             */
            var path = ""
        }

        override fun onCreate() = true
        /**
         * Ignores the URI, projection, selection and sort, and always returns one row whose
         * image-data column holds `path`.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
