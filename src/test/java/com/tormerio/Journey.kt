package com.tormerio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.tormerio.app.ui.onboarding.OnboardingActivity
import com.tormerio.app.ui.splash.SplashActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as a person would: starts it from its launcher activity and follows the screens it opens. */
object Journey {

    /** Idles the main looper, running what is due (and what is posted up to [millis] ahead). */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
        covers.keys.firstOrNull { it.get().isFinishing }?.let { back(it) }
    }

    /** Starts the app at SplashActivity and waits out its delay; returns the screen it opens. */
    fun start(): Activity {
        // A device has an id; Robolectric's starts without one.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        }
        // On a device the manifest's startup provider initializes WorkManager; Robolectric runs no
        // providers, so the host does it here, running work at once.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication())
        } catch (e: IllegalStateException) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor { it.run() }.build())
        }
        // The same holds for Picasso's provider, which gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { shown.add(it) }.setup().get()
        idle(SplashActivity.DELAY_MILLISECONDS)
        return next(splash)
    }

    private val shown = mutableListOf<ActivityController<out Activity>>()

    /**
     * Screens opened with cover: the screen each covered and the request code it was started with (-1: no result
     * asked, or [open] was handed an intent other than the one last started, so no result is handed back).
     */
    private val covers = mutableMapOf<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Int>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    private fun close(screen: ActivityController<out Activity>) {
        if (!stopped.remove(screen)) screen.pause().stop()
        screen.destroy()
    }

    /** As Android does when a covering screen finishes: it is destroyed, and the one under it restarts, gets its result, resumes. */
    private fun back(top: ActivityController<out Activity>) {
        val (under, requestCode) = covers.remove(top)!!
        close(top)
        if (!under.get().isFinishing && stopped.remove(under)) {
            under.restart()
            if (requestCode >= 0) shadowOf(under.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
            under.resume().visible()
        }
        idle()
    }

    /** Builds and shows the activity that [from] started last; screens finished before it are destroyed, as Android does. */
    fun next(from: Activity): Activity =
        open(shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no activity"))

    /**
     * Shows the screen [intent] names, as [next] does. With [cover] the screens shown are paused and stopped,
     * and when this one finishes, [idle] destroys it and brings back the one under it (with its result). Without
     * it (the default) the screens under stay resumed, for tests that go on using them or hand results back themselves.
     */
    fun open(intent: Intent, cover: Boolean = false): Activity {
        shown.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { close(it) }
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        if (cover) {
            val live = shown.filter { !it.get().isFinishing && !it.get().isDestroyed }
            live.filter { it !in stopped }.forEach { it.pause().stop(); stopped.add(it) }
            val asked = shadowOf(live.last().get()).peekNextStartedActivityForResult()?.takeIf { it.intent === intent }
            covers[controller] = live.last() to (asked?.requestCode ?: -1)
        }
        shown.add(controller)
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /** The device turns: Android destroys [activity] and builds it again from its saved state; returns the new one. */
    fun recreate(activity: Activity): Activity {
        val screen = shown.single { it.get() === activity }
        screen.recreate()
        idle()
        return screen.get()
    }

    /** The person grants the location permission, and the device last knew it stood in Mexico City (19.42, -99.17). */
    fun grantLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4200; longitude = -99.1700; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }

    /** The texts a person sees on [activity]'s screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles the main looper until [done] holds (network replies arrive on other threads), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Waits until [from] starts an activity, then builds and shows it. */
    fun awaitNext(from: Activity): Activity {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    /** Starts the app and passes onboarding (skip) if it shows; returns the login-pick screen. */
    fun startAtLoginPick(): Activity {
        var screen = start()
        if (screen is OnboardingActivity) {
            screen.findViewById<View>(R.id.tv_skip_onboarding).performClick()
            screen = awaitNext(screen)
        }
        return screen
    }

    /** Signs in as the app does, with phone (or e-mail) and password on the account screen; returns the screen it opens. */
    fun signIn(user: String = "5512345678", password: String = "Cafe1234"): Activity {
        val pick = startAtLoginPick()
        pick.findViewById<View>(R.id.btn_account_loginpick).performClick()
        val login = awaitNext(pick)
        login.findViewById<EditText>(R.id.et_phone_login_phone).setText(user)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        idle()
        login.findViewById<View>(R.id.btn_continue_login_phone).performClick()
        return awaitNext(login)
    }
}
