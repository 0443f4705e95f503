/*
 * Request body wrapping a required tokenDevice string as its only field.
 */
package com.tormerio.io

data class TokenDevice(
    val tokenDevice: String
)
