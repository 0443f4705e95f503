/*
 * Names the order actions the product screen can perform. The string values are what travel in
 * intents and what ProductDataBinding compares against.
 */
package com.tormerio.app.ui.menu.product

import com.fasterxml.jackson.annotation.JsonCreator

enum class OrderActionType(val value: String){
    ADD_TO_ORDER_IN_PROGRESS("ADD_TO_ORDER_IN_PROGRESS"),
    UPDATE_ORDER_PRODUCT("UPDATE_ORDER_PRODUCT"),
    CHANGE_PRODUCT_ORDER_PRODUCT("CHANGE_PRODUCT_ORDER_PRODUCT"),

    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Jackson calls this when deserializing. A null or unmatched string yields UNKNOWN instead
         * of an exception.
         */
        @JsonCreator
        fun safeValueOf(value: String?): OrderActionType {
            for (actionType in OrderActionType.values()) {
                if (value == actionType.value) {
                    return actionType
                }
            }
            return UNKNOWN
        }
    }
}
