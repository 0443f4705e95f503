/*
 * Holds an authToken string, which is null when none is given.
 */
package com.tormerio.io

data class Auth(
    val authToken: String? = null
)
