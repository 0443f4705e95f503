/*
 * Maps product type strings to constants, falling back to UNKNOWN.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonCreator

enum class ProductType(val value: String) {
    PRODUCT("PRODUCT"),
    PROMOTION("COMPLEMENT"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JsonCreator
        fun safeValueOf(value: String?): ProductType {
            for (item in ProductType.values()) {
                if (value == item.value) {
                    return item
                }
            }
            return UNKNOWN
        }
    }
}
