/*
 * Carries a one-time code and a remember flag that defaults to false.
 */
package com.tormerio.io

data class UserAuthenticateRequest(
    val otp: String? = null,
    val remember: Boolean? = false,
)
