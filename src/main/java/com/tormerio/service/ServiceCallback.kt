package com.tormerio.service

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.io.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Routes one call's outcome to its listener as the service callbacks do: a 2xx response to
 * onSuccess, a parsed error body to onError, and a transport or parse failure to onFailure.
 */
class ServiceCallback<T>(private val listener: BaseServiceListener<T, ErrorResponse>) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        listener.onFailure(t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccessful covers codes 200 to 299.
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            try {
                // string() consumes the error body, so it can be read only once; a missing or
                // malformed body throws here and goes to onFailure.
                val errorResponse = ObjectMapper().readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                listener.onError(errorResponse)
            } catch (e: Throwable) {
                listener.onFailure(e)
            }
        }
    }
}
