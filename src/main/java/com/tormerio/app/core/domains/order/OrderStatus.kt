/*
 * Lists the order states, each paired with its exact wire string, and maps incoming strings to
 * states without ever throwing.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Each constant's value string matches its name, and safeValueOf compares against value rather
 * than the constant name.
 */
enum class OrderStatus(val value: String) {
    CREATED("CREATED"),
    /**
     * đã thanh toán
     */
    PAID("PAID"),
    /**
     * chờ nhà hàng xác nhận.
     */
    REQUEST_TO_BRANCH("REQUEST_TO_BRANCH"),
    /**
     * đã đặt lịch
     */
    SCHEDULED("SCHEDULED"),
    PENDING_PAID("PENDING_PAID"),
    /**
     * đang làm
     */
    IN_PROGRESS("IN_PROGRESS"),
    REJECTED_OUT_OF_STOCK("REJECTED_OUT_OF_STOCK"),
    REJECTED_BY_TIME_OUT_BRANCH("REJECTED_BY_TIME_OUT_BRANCH"),
    REJECTED_BY_CUSTOMER("REJECTED_BY_CUSTOMER"),
    REJECTED_BY_TIME_OUT_CUSTOMER("REJECTED_BY_TIME_OUT_CUSTOMER"),
    READY("READY"),
    REQUEST_TO_BRANCH_SCHEDULED("REQUEST_TO_BRANCH_SCHEDULED"),
    FULL_FILLED("FULL_FILLED"),
    CANCEL_BY_CUSTOMER("CANCEL_BY_CUSTOMER"),
    CANCEL_BY_BRANCH("CANCEL_BY_BRANCH"),
    DELIVERED("DELIVERED"),
    CANCEL_TIME_OUT_CUSTOMER("CANCEL_TIME_OUT_CUSTOMER"),
    /**
     * Fallback that safeValueOf returns for any string that matches no other value.
     */
    UNKNOWN("UNKNOWN")



    ;

    companion object {
        /**
         * Jackson uses this factory for JSON input; it scans values() in declaration order, so
         * "PAID" gives PAID, while null, a case variant such as "paid", or an unlisted string
         * yields UNKNOWN.
         */
        @JsonCreator
        fun safeValueOf(value: String?): OrderStatus {
            for (type in OrderStatus.values()) {
                if (value == type.value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
