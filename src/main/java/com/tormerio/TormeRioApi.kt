/*
 * Holds one process-wide base URL, created once by init() under a lock. PicassoOkHttpClient builds
 * its avatar URL from instance(), which throws until init() has run.
 */
package com.tormerio

class TormeRioApi private constructor(val baseURL: String) {

    companion object {
        @Volatile private var INSTANCE: TormeRioApi? = null

        fun instance() =
            INSTANCE ?: throw IllegalStateException("Call init() method [instance mut be not null]")

        fun init(baseURL: String): TormeRioApi {
            synchronized(this) {

                // Only the first call stores a URL; repeat calls ignore their argument and return
                // the existing instance.
                if (INSTANCE == null) {
                    INSTANCE = buildLedDevice(baseURL)
                }

                return INSTANCE!!
            }
        }

        private fun buildLedDevice(baseURL: String) = TormeRioApi(baseURL = baseURL)
    }
}
