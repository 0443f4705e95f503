/*
 * Request body holding an anonymous user's uui string, which is null by default.
 */
package com.tormerio.io

data class AnonymousUserAuthenticateRequest(
    val uui: String? = null
)
