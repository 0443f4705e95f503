package com.tormerio.session.core

open class SessionBuilder<T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Throws if build has not run yet.
     */
    fun getInstance(): T  = instance!!

    fun build(context: A) {
        synchronized(this) {
            // A second build call throws here, because creator is nulled after the first.
            val creatorOrException = creator!!
            instance = creatorOrException(context)
            creator = null
        }
    }
}
