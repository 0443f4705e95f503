/*
 * Maps post type strings from JSON to enum constants, and any unmatched or null string falls back
 * to UNKNOWN.
 */
package com.tormerio.io.post

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
enum class PostType(val value: String) {
    COUPON("_COUPON"),
    PROMOTION("_PROMOTION"),
    NEWS("_NEWS"),
    BRANCH("_BRANCH"),
    PRODUCT("_PRODUCT"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JsonCreator
        fun safeValueOf(value: String?): PostType {
            for (item in values()) {
                if (value == item.value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }
}
