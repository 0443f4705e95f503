/*
 * Wraps a Kotlin lambda as an androidx Function, passing each apply argument through and returning
 * the lambda's result unchanged.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import androidx.arch.core.util.Function

internal class MyAccountViewModelFunction(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return function(o)
    }
}
