/*
 * Builds a single instance once: build runs the creator under a lock and then drops it, so a
 * second call fails, and getInstance throws until build has run.
 */
package com.tormerio.session.core

open class SessionBuilder<T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var current: T? = null

    fun getInstance(): T  = current!!

    val instance: T @JvmName("instanceValue") get() = getInstance()

    fun build(context: A) {
        synchronized(this) {
            val creatorOrException = creator!!
            current = creatorOrException(context)
            creator = null
        }
    }
}
