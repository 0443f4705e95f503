/*
 * Holds one process-wide base URL. init() creates the single instance under a lock, and instance()
 * throws IllegalStateException until init() has run.
 */
package com.tormerio

class OpenPayBaseApi private constructor(val baseURL: String) {

    companion object {
        @Volatile private var INSTANCE: OpenPayBaseApi? = null

        fun instance() =
            INSTANCE ?: throw IllegalStateException("Call init() method [instance mut be not null]")

        fun init(baseURL: String): OpenPayBaseApi {
            synchronized(this) {

                // Only the first init() sets the URL; a later call with another URL returns the
                // existing instance unchanged.
                if (INSTANCE == null) {
                    INSTANCE = buildLedDevice(baseURL)
                }

                return INSTANCE!!
            }
        }

        private fun buildLedDevice(baseURL: String) = OpenPayBaseApi(baseURL = baseURL)
    }
}
