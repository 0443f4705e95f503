/*
 * Wraps one nullable otp string in a value-equality data class.
 */
package com.tormerio.io

data class VerifyOtp(
    val otp: String?
)
