/*
 * Sealed states a repository flow can emit: loading, content, no content, an error response, or a
 * thrown failure.
 */
package com.tormerio.app.core.repository

import com.tormerio.io.ErrorResponse

sealed class LceRepository<out T> {
    object Loading : LceRepository<Nothing>()
    /**
     * Data may be null because database loads can return null.
     */
    data class Content<T>(val data: T? = null) : LceRepository<T>()
    object NoContent : LceRepository<Nothing>()
    data class Error(val data: ErrorResponse?) : LceRepository<Nothing>()
    data class Failure(val t: Throwable) : LceRepository<Nothing>()
}
