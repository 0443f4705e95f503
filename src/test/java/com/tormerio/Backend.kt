package com.tormerio

import com.tormerio.stubs.backend.BackendServer

/** Starts the backend replacement (once per JVM) and points the app's address settings at it. */
object Backend {
    fun start(): String {
        val url = BackendServer.start()
        // Call this before the application is built, so the application picks these addresses up.
        System.setProperty("tormerio.backend.url", url)
        System.setProperty("tormerio.openpay.url", BackendServer.openPayBaseUrl())
        return url
    }
}
