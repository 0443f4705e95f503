/*
 * Checks the popups the backend holds for the signed-in user. Two are pending before sign-in, and
 * they show one at a time with the news popup first. Only the news popup has a see-more button,
 * and once both are closed the backend lists none. A separate login over HTTP supplies the token
 * for the count before sign-in, and the session's token is used for the count after.
 */
package com.tormerio.app.ui.home

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.popup.PopupDialogFragment
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J11: the popups the backend holds for the user show one after another, each reported as shown; only news offers "see more". */
@RunWith(RobolectricTestRunner::class)
class J11PopupsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun popupsShowInTurnAndAreReportedShown() {
        deviceAt(19.4270, -99.1677)
        // The count is taken before Journey.signIn, so the app has not yet reported any popup as
        // shown.
        assertEquals(2, popupsLeft(token = login()).size())
        val home = Journey.signIn()

        // First the news popup, with "see more"; closing it brings the promotion, without it.
        val news = awaitPopup(home, "¡Bienvenido a TormeRio!")
        assertEquals("Completa tu perfil y recibe promociones.", text(news, R.id.tv_popup_resume))
        assertEquals(View.VISIBLE, news.findViewById<View>(R.id.btn_see_more_popup).visibility)
        assertEquals(home.getString(R.string.lbl_button_see_more), text(news, R.id.btn_see_more_popup))
        news.findViewById<View>(R.id.iv_close_popup).performClick()

        // The promotion is awaited only after the news popup is closed, which checks the order in
        // which they show.
        val promotion = awaitPopup(home, "2x1 en Lattes")
        assertEquals(View.GONE, promotion.findViewById<View>(R.id.btn_see_more_popup).visibility)
        promotion.findViewById<View>(R.id.iv_close_popup).performClick()
        // After a second of idle time, no popup fragment should still be added with a view.
        Journey.idle(1000)
        assertTrue(popups(home).isEmpty())

        // The backend has both as shown: none is left for this user.
        Journey.waitFor { popupsLeft(Session.getInstance().getJwt()).size() == 0 }
    }

    /**
     * Returns only popups that are added and have a view, so a fragment still in the list but
     * detached or viewless is left out.
     */
    private fun popups(home: Activity) =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PopupDialogFragment>().filter { it.isAdded && it.view != null }

    private fun awaitPopup(home: Activity, title: String): View {
        var shown: View? = null
        Journey.waitFor {
            // The lambda both searches and records the match, so the view found on the passing
            // check is the one returned.
            shown = popups(home).map { it.requireView() }.firstOrNull { text(it, R.id.tv_popup_title) == title }
            shown != null
        }
        return shown!!
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The person's phone, with location allowed, is at [lat],[lon]. */
    private fun deviceAt(lat: Double, lon: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); elapsedRealtimeNanos = 1
        })
    }

    private fun login() = ObjectMapper().readTree(request("POST", "/th-app/auth/login", null,
        """{"dataUser":"+525512345678","password":"Cafe1234"}""")).path("data").path("accessToken").asText()

    /**
     * The path names user 1, and size() on the data node counts the popups left.
     */
    private fun popupsLeft(token: String) = ObjectMapper().readTree(request("GET", "/th-app/users/1/popups", token, null)).path("data")

    private fun request(method: String, path: String, token: String?, body: String?): String {
        val c = URL(BackendServer.start() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Unlike the helper in the home test, this reads only inputStream, so an error status
        // makes HttpURLConnection throw an IOException instead of returning the body.
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
