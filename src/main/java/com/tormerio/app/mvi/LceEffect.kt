package com.tormerio.app.mvi

/**
 * An [LceEffect] object to give information about [Content] or [Error]
 */
sealed class LceEffect<T> {

    /**
     * Contains a [packet].
     */
    data class Content<T>(val packet: T) : LceEffect<T>()

    /**
     * An error that can contain a [packet].
     */
    data class Error<T>(val packet: T) : LceEffect<T>()
}
