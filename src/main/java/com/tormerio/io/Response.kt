/*
 * Base reply fields that default to statusCode -1, an empty status and a null code.
 */
package com.tormerio.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class Response(
    val statusCode: Int = -1,
    val status: String = "",
    val code: String? = null
)
