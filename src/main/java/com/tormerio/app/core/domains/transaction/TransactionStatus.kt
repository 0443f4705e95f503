/*
 * Converts a status string to one of the single-letter constants by exact value match, returning
 * UNKNOWN for null or any other input, including lowercase letters.
 */
package com.tormerio.app.core.domains.transaction

import com.fasterxml.jackson.annotation.JsonCreator

enum class TransactionStatus(val value: String) {
    A("A"),

    D("D"),

    F("F"),

    UNKNOWN("UNKNOWN");

    companion object {

        @JsonCreator
        fun safeValueOf(value: String?) : TransactionStatus {

            for (item in values()) {
                if (value == item.value) {
                    return item
                }
            }

            return TransactionStatus.UNKNOWN
        }
    }
}
