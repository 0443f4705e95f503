/*
 * Wraps a Kotlin lambda as an androidx arch Function, passing each apply input straight through to
 * it.
 */
package com.tormerio.app.ui.order

internal class OrderCheckoutFunctionAdapter(private val function: (Any?) -> Any?) : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return function.invoke(input)
    }
}
