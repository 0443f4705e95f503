// Stand-in for Firebase Analytics (not the real SDK): analytics is a cloud service, so events are kept in memory here.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/** Records each logged event in [loggedEvents], in order; nothing leaves the process. */
class FirebaseAnalytics private constructor(private val context: Context) {

    data class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()

    /** The events logged so far, oldest first (what the console would receive). */
    val loggedEvents: List<LoggedEvent> get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        require(name.isNotEmpty()) { "Event name must not be empty" }
        synchronized(events) { events.add(LoggedEvent(name, params?.let { Bundle(it) })) }
    }

    object Param {
        const val ITEM_ID = "item_id"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance per application context. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            val appContext = context.applicationContext ?: context
            instance?.let { if (it.context === appContext) return it }
            return FirebaseAnalytics(appContext).also { instance = it }
        }
    }
}
