/*
 * Request body with a single required phone string, which has no default.
 */
package com.tormerio.io

data class OtpRequest(
    val phone: String
)
