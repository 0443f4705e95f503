package com.tormerio.app.ui.posts

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.tabs.TabLayout
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordActivity
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.welcome.WelcomeActivity
import com.tormerio.session.core.Session
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** What the posts tests (J32–J36) share: the device's place, the rows a person sees, and the backend's view of a post. */
internal object PostsScreen {

    /** Location granted, the device beside the Reforma branch (in range of the posts). */
    fun besideReforma() {
        // Permissions are granted before the fix is simulated, so the app's location request is
        // allowed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.4270
            longitude = -99.1677
            accuracy = 5f
            // The fix is stamped with the current wall and elapsed-realtime clocks, so it reads as
            // fresh rather than old or incomplete.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** From home, the promotions tile; returns the promotions-and-coupons screen. */
    fun openFromHome(home: Activity): Activity {
        // On a device Picasso's own manifest provider gives Picasso.get() its context; this host runs no library providers.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The tile starts a new activity. awaitNext returns it once it is up.
        home.findViewById<View>(R.id.cv_menu_promotions).performClick()
        return Journey.awaitNext(home)
    }

    /**
     * The "Regístrate" prompt on [from] started the login pick: signs in there with a password (Caro's by default),
     * is welcomed and continues, which brings the person back to [from].
     */
    fun signInFromPrompt(from: Activity, user: String = "5566667777", password: String = "Cafe1234") {
        val loginPick = OrderSteps.awaitScreen(from, LoginPickActivity::class.java, cover = true)
        loginPick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val login = OrderSteps.awaitScreen(loginPick, LoginPasswordActivity::class.java, cover = true)
        login.findViewById<EditText>(R.id.et_phone_login_phone).setText(user)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        // Idling lets the form's text watchers react before the continue tap.
        Journey.idle()
        login.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        val welcome = OrderSteps.awaitScreen(login, WelcomeActivity::class.java, cover = true)
        waitForText(welcome, "¡Bienvenido!")
        welcome.findViewById<View>(R.id.btn_continue_welcome).performClick()
        // The login pick closing ends the flow, leaving [from] on top again.
        Journey.waitFor { loginPick.isDestroyed }
    }

    /** Waits until [text] shows on [activity]; on time-out says what shows instead. */
    fun waitForText(activity: Activity, text: String) {
        try {
            Journey.waitFor { text in Journey.texts(activity) }
        } catch (e: AssertionError) {
            // The time-out is rethrown with the texts actually shown, which the bare wait does not
            // report.
            throw AssertionError("\"$text\" never showed; shown: ${Journey.texts(activity)}")
        }
    }

    /** Taps the tab at [position] (0 promotions, 1 coupons). */
    fun tab(posts: Activity, position: Int): TabLayout.Tab {
        val tab = posts.findViewById<TabLayout>(R.id.tl_page_indicator_onboarding).getTabAt(position)!!
        tab.view.performClick()
        // The idle second lets the tab's page load, or the sign-up prompt show, before callers
        // look.
        Journey.idle(1000)
        return tab
    }

    /** The shown texts among [wanted], in screen order. */
    fun shown(activity: Activity, wanted: Collection<String>): List<String> = Journey.texts(activity).filter { it in wanted }

    /** The list row (item_post, the list's item view) whose title is [title]. */
    fun row(activity: Activity, title: String): View {
        // Only shown TextViews match, so a same-titled view on an unshown page is skipped.
        var row: View = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == title }
            ?: throw AssertionError("no row \"$title\" in ${Journey.texts(activity)}")
        // This climbs to the RecyclerView's direct child, the row. A title outside any
        // RecyclerView ends in a ClassCastException at the view root.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row
    }

    /** The texts shown in [view] (e.g. a dialog's), in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree. Blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first, parent before children; returns the first match, or null if none.
     */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The post as the backend holds it for the signed-in user. */
    fun post(postId: Long): JsonNode = call("GET", "posts/$postId/details").path("data")

    /** A call to the backend as the signed-in user, e.g. ("POST", "posts/scratch-posts", """{"id":303}"""). */
    fun call(method: String, path: String, body: String? = null): JsonNode {
        val session = Session.getInstance()
        // The backend base URL comes from a system property. The path carries the session's user
        // id, so a signed-in session is needed.
        val c = URL("${System.getProperty("tormerio.backend.url")}/th-app/users/${session.userId}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${session.jwt}")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            // Kotlin's toByteArray() encodes the body as UTF-8.
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // On an error status, reading inputStream throws, so a failing call fails the test.
        return ObjectMapper().readTree(c.inputStream)
    }
}
