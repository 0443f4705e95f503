package com.tormerio.app.mvi

/**
 * An [Lce] object to give information about [Loading], [Content] or [Error]
 */
sealed class Lce<T> {
    /**
     * Carries no packet; only Content and Error hold data.
     */
    class Loading<T> : Lce<T>()

    /**
     * Contains a [packet].
     */
    data class Content<T>(val packet: T) : Lce<T>()

    /**
     * An error that can contain a [packet].
     */
    data class Error<T>(val packet: T) : Lce<T>()
}
