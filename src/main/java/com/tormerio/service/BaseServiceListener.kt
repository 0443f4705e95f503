/*
 * Callback contract: a successful response, a parsed error body, or a throwable.
 */
package com.tormerio.service

import retrofit2.Response

interface BaseServiceListener<SR, in ER> {
    fun onSuccess(response: Response<SR>)
    fun onError(error: ER)
    fun onFailure(t: Throwable)
}
