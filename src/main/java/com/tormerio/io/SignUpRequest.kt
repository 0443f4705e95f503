/*
 * Request body pairing a required otp string with a User.
 */
package com.tormerio.io

data class SignUpRequest(
    val otp: String,
    val appUser: User
)
