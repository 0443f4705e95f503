/*
 * Error reply with message and exception text, both empty by default; unknown JSON fields are
 * ignored.
 */
package com.tormerio.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorResponse(val message: String = "", val exception: String = "") : Response()
