package com.tormerio.app.ui.order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

open class OrderCheckoutViewModel {

    /**
     * A fresh Job replaces the caller's, so cancelling the calling scope does not cancel the call,
     * and its failure does not fail that scope.
     */
    suspend fun executeSuspendFunction(call: suspend () -> Unit) {
        // run the call under a new Job on the IO dispatcher
        withContext(Job() + Dispatchers.IO) {
            call()
        }
    }

}
