/*
 * Turns input-type strings into a fixed set of values, with UNKNOWN as the fallback.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonCreator

enum class InputType(val value: String) {
    SINGLE("SINGLE"),
    MULTIPLE("MULTIPLE"),
    RANGE("RANGE"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Jackson builds the enum through this; matching is exact and case-sensitive, so null or
         * any unlisted string gives UNKNOWN.
         */
        @JsonCreator
        fun safeValueOf(value: String?): InputType {
            for (it in values()) {
                if (value == it.value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
