/*
 * PostAction maps action codes to enum constants. The @JsonCreator safeValueOf compares the input
 * with each value, for example "_WATCH", and returns UNKNOWN when the input is null or unmatched.
 */
package com.tormerio.io.post

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
enum class PostAction(val value: String) {
    WATCH("_WATCH"),
    FAVORITE("_FAVORITE"),
    NEW("_NEW"),
    VALID("_VALID"),
    LOST("_LOST"),
    SCRATCH("_SCRATCH"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JsonCreator
        fun safeValueOf(value: String?) : PostAction {
            return values().firstOrNull { value == it.value }?:UNKNOWN
        }
    }
}
