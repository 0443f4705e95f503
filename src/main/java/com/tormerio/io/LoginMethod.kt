/*
 * Sign-in kinds, each carrying a value string that is identical to its constant name.
 */
package com.tormerio.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
enum class LoginMethod(val value: String) {
    NATIVE(value = "NATIVE"),
    ANONYMOUS(value = "ANONYMOUS"),
    GOOGLE(value = "GOOGLE"),
    FACEBOOK(value = "FACEBOOK");
}
