/*
 * Signs in as a user who already has an order in progress and a set location, then drives the home
 * screen. Slider slides and tiles are tapped, and the activity each one starts is checked. The two
 * unavailable tiles show a coming-soon dialog, and the session and push token are checked against
 * the backend. Every tap that starts an activity is followed by started(), which takes that intent
 * off the record, so the final check that nothing started covers only the dialogs. Setup goes over
 * plain HTTP, and the stored push tokens are read by reflection into BackendServer.
 */
package com.tormerio.app.ui.home

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J10: the signed-in home shows the backend's slider, its tiles open their sections, and the session is kept up. */
@RunWith(RobolectricTestRunner::class)
class J10HomeLandingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun homeShowsSliderOpensTilesRefreshesTokenAndSubscribesPush() {
        // Location and the pending order are set up before sign-in so the home screen finds both
        // when it loads.
        deviceAt(19.4270, -99.1677)
        orderInProgressFor("+525512345678", "Cafe1234")
        val home = Journey.signIn()
        val slider = home.findViewById<ViewPager2>(R.id.vp_news_slider_home)

        // The slider takes the backend's four items in place of its placeholder.
        Journey.waitFor { slider.adapter?.itemCount == 4 }
        // A promotion slide opens the posts, a product slide that product.
        tapSlide(slider, 0)
        assertEquals(PostsActivity::class.java.name, started(home).component!!.className)
        tapSlide(slider, 1)
        val product = started(home)
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        // -1 is the default when the extra is missing, so a slide without a product id fails as
        // 102 against -1.
        assertEquals(102L, product.getLongExtra("ARG_PRODUCT", -1))

        // The order in process shows on its card, which leads to the order history.
        Journey.waitFor { home.findViewById<View>(R.id.cv_current_orders).isShown }
        tap(home, R.id.cv_current_orders, OrdersHistoryActivity::class.java)
        tap(home, R.id.cv_menu_home, MenuActivity::class.java)
        tap(home, R.id.cv_order_here, MenuActivity::class.java)
        tap(home, R.id.cv_branches_home, BranchesActivity::class.java)
        tap(home, R.id.cv_menu_promotions, PostsActivity::class.java)

        // Rewards and catering are not open yet: each says so in a dialog.
        for ((tile, message) in listOf(R.id.cv_trophy to R.string.msg_loyalty_home, R.id.cv_catering to R.string.msg_catering_home)) {
            home.findViewById<View>(tile).performClick()
            Journey.idle()
            // Among the DialogFragments, the coming-soon one is told apart by having
            // tv_message_dialog; single fails if none or several do.
            val dialog = (home as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>().single { it.view?.findViewById<View>(R.id.tv_message_dialog) != null }
            assertEquals(home.getString(R.string.lbl_coming_soon_home), dialog.requireView().findViewById<TextView>(R.id.tv_title_dialog).text.toString())
            assertEquals(home.getString(message), dialog.requireView().findViewById<TextView>(R.id.tv_message_dialog).text.toString())
            dialog.requireView().findViewById<View>(R.id.btn_close_coming_soon).performClick()
            Journey.idle()
        }
        assertEquals(null, shadowOf(home).nextStartedActivity)

        // The session token was refreshed by the background work, and the backend takes it.
        val session = Session.getInstance()
        // A non-empty refresh token and an expiry later than now show the session was renewed. The
        // GET then checks that the backend accepts the current token with status 200.
        assertTrue(session.getRefreshJwt().isNotEmpty())
        assertTrue(session.getExpDate() > System.currentTimeMillis())
        assertEquals(200, get("/th-app/users/1/profile", session.getJwt()).first)
        // This device's push token is subscribed for Ana.
        val token = FirebaseMessaging.getInstance().token.result
        Journey.waitFor { token in deviceTokens(1) }
    }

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

    private fun tapSlide(slider: ViewPager2, position: Int) {
        slider.setCurrentItem(position, false)
        Journey.idle()
        // ViewPager2 holds its pages in a RecyclerView as its first child. The holder at a
        // position exists only once that page is laid out, hence the idle before and the !! here.
        val pages = slider.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Journey.idle()
    }

    /**
     * Turns a missing start into an AssertionError, so the test fails with a clear message rather
     * than a NullPointerException.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun tap(home: Activity, id: Int, opens: Class<out Activity>) {
        home.findViewById<View>(id).performClick()
        Journey.idle()
        assertEquals(opens.name, started(home).component!!.className)
    }

    /** The user (phone, password) has an order that the branch is preparing; returns its id. */
    private fun orderInProgressFor(phone: String, password: String): Long {
        val login = post("/th-app/auth/login", null, """{"dataUser":"$phone","password":"$password"}""")
        val token = login.path("data").path("accessToken").asText()
        val userId = login.path("data").path("userId").asLong()
        val order = post("/th-app/users/$userId/orders", token, """{"branchOffices":{"id":1}}""")
        val id = order.path("data").path("id").asLong()
        BackendServer.setOrderStatus(id, "IN_PROGRESS")
        return id
    }

    private fun post(path: String, token: String?, body: String) = request("POST", path, token, body).let { ObjectMapper().readTree(it.second) }

    private fun get(path: String, token: String) = request("GET", path, token, null)

    private fun request(method: String, path: String, token: String?, body: String?): Pair<Int, String> {
        val c = URL(BackendServer.start() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        // Statuses of 400 and above are read from errorStream, which can be null and then gives an
        // empty string. A 401 with no error body, for example, returns (401, "").
        val text = (if (code < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() } ?: ""
        return code to text
    }

    /** The push tokens the backend holds for a user (the backend keeps them without a read call). */
    @Suppress("UNCHECKED_CAST")
    private fun deviceTokens(userId: Long): List<String> {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        // getDeclaredField finds only fields declared on that exact class, so each step names the
        // object that holds the field; current is static, hence get(null).
        val server = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        // The fields are read under a lock on the server object, and the list is copied into a new
        // ArrayList, so later changes on the server do not alter the result.
        synchronized(server) {
            val user = (field(field(server, "accounts"), "users") as Map<Long, Any>)[userId]!!
            return ArrayList(field(user, "deviceTokens") as List<String>)
        }
    }
}
