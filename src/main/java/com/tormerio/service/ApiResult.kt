/*
 * Represents a call's outcome as a payload, an empty success, a parsed error body, or a thrown
 * failure.
 */
package com.tormerio.service

import com.tormerio.io.ErrorResponse

sealed class ApiResult<out T> {
    data class Success<T>(val payload: T) : ApiResult<T>()
    class SuccessEmpty<T> : ApiResult<T>()
    data class Error(val error: ErrorResponse) : ApiResult<Nothing>()
    data class Failure(val throwable: Throwable) : ApiResult<Nothing>()
}
