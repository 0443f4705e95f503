/*
 * Lists the payment gateway's error codes as string-valued constants and converts incoming code
 * strings to them, mapping null or unmatched input to UNKNOWN instead of throwing.
 */
package com.tormerio.app.core.domains.transaction

import com.fasterxml.jackson.annotation.JsonCreator

enum class OpenPayErrorCode (val value: String){

    CARD_DECLINED ("3001"),

    CARD_EXPIRED ("3002"),

    INSUFFICIENT_FOUNDS ("3003"),

    CARD_IDENTIFIED_AS_STOLEN ("3004"),

    CARD_IDENTIFIED_AS_FRAUDULENT("3005"),

    OPERATION_NOT_ALLOWED_FOR_CLIENT_OR_TRANSACTION ("3006"),

    CARD_NO_SUPPORTED_IN_ONLINE_TRANSACTIONS ("3008"),

    CARD_REPORTED_AS_LOST ("3009"),

    BANK_RESTRICTED_THE_CARD ("3010"),

    BANK_REQUESTED_CARD_WITHHELD_CONTACT_BANK ("3011"),

    REQUEST_AUTHORIZATION_FOR_BANK ("3012"),

    INTERNAL_SERVER_ERROR ("1000"),

    RESOURCE_UNAVAILABLE ("1004"),

    ORDER_ID_ALREADY_PROCESSED("1006"),

    OPERATION_REJECTED_BY_PROCESSOR("1007"),

    TRANSACTION_EXCEEDS_TRANSACTION_LIMIT("1012"),

    NOT_RESPONSE_FROM_GATEWAY("1015"),

    PAYMENT_GATEWAY_NOT_AVAILABLE("1017"),

    RETRIES_CHARGE_GREATER_THAN_ALLOWED("1018"),

    DECIMAL_DIGIT_NOT_VALID_FOR_CURRENCY("1020"),

    TRANSACTION_AMOUNT_EXCEEDS_ALLOWED_TPV_LIMIT("1024"),

    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Annotated as a Jackson creator. Matching compares the value field, not the constant
         * name, so "3001" gives CARD_DECLINED but "CARD_DECLINED" gives UNKNOWN.
         */
        @JsonCreator
        fun safeValueOf(value: String?): OpenPayErrorCode {
            for (item in values()) {
                if (value == item.value) {
                    return item
                }
            }

            return UNKNOWN
        }
    }
}
