/*
 * Pairs each row mode with a string, used for JSON, and an Int, used as the RecyclerView view
 * type.
 */
package com.tormerio.app.ui.order

import com.fasterxml.jackson.annotation.JsonCreator

enum class OrderProductViewHolderType(val value: String, val type: Int) {
    READ_ONLY("READ_ONLY", 0),
    INTERACTION_CHECKOUT("INTERACTION_CHECKOUT", 1),
    INTERACTION_OUT_OF_STOCK("INTERACTION_OUT_OF_STOCK", 2),
    READ_ONLY_FROM_STATUS("READ_ONLY_FROM_STATUS", 3),
    READ_ONLY_CHANGES_FROM_STATUS("READ_ONLY_CHANGES_FROM_STATUS", 4);

    companion object {
        /**
         * Jackson calls this for JSON values, so null or unknown strings become READ_ONLY instead
         * of failing.
         */
        @JsonCreator
        fun safeValueOf(value: String?): OrderProductViewHolderType {
            for (variable in values()) {
                if (value == variable.value) {
                    return variable
                }
            }
            return READ_ONLY
        }
    }
}
