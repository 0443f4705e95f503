// Stand-in for the Firebase SDK (FirebaseApp), not the real SDK: Firebase is a cloud service, so the app here is local.
package com.google.firebase

import android.content.Context

/** The default app: set up by [initializeApp], which the other Firebase stand-ins require first. */
class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var default: FirebaseApp? = null

        /** Makes the default app for this application (a new application, e.g. each Robolectric test, gets a new one). */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val appContext = context.applicationContext ?: context
            default?.let { if (it.applicationContext === appContext) return it }
            return FirebaseApp(appContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized: call FirebaseApp.initializeApp(Context) first")
    }
}
