/*
 * Holds one card authorization result as a JSON-bound object whose fields are all optional
 * nullable strings, and turns a payment gateway error code into a Spanish message for the
 * customer. getOpenPayErrorText resolves the code through OpenPayErrorCode.safeValueOf, so a
 * missing, malformed or unrecognized code falls back to the generic payment-failure text instead
 * of throwing.
 */
package com.tormerio.app.core.domains.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON properties are skipped instead of failing deserialization, and null fields are left
 * out when serializing, so a partly filled response produces no explicit nulls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AuthTransaction constructor(val controlNumber : String? = null,
                                       val reference : String? = null,
                                       val authResult : String? = null,
                                       val transactionStatus : String? = null,
                                       val responseMessage : String? = null,
                                       val authCode : String? = null,
                                       val cardBrand : String? = null,
                                       val cardType : String? = null,
                                       val authReqDate : String? = null,
                                       val authRspDate : String? = null,
                                       val customerResponseDate : String? = null,
                                       val cardNumber : String? = null,
                                       val lastFourDigits : String? = null,
                                       val errorCode : String? = null
                                      ): Mapper() {

    /**
     * Reads only its argument, never this instance's errorCode property, so the caller must pass
     * the code explicitly. The codes resolving to INSUFFICIENT_FOUNDS, CARD_IDENTIFIED_AS_STOLEN
     * and CARD_REPORTED_AS_LOST return the same short declined text as CARD_DECLINED, not a
     * specific reason.
     */
    fun getOpenPayErrorText(errorCode : String): String {

        // Lookup is an exact string match: "3002" yields CARD_EXPIRED and the expiry message,
        // while "9999", an empty string or " 3002" with a leading space all resolve to UNKNOWN.
        when(OpenPayErrorCode.safeValueOf(errorCode)) {
            // UNKNOWN and the else branch return identical text, so an unrecognized code and the
            // UNKNOWN constant look the same to the customer.
            OpenPayErrorCode.UNKNOWN -> return "Lo sentimos no se pudo realizar tu pago"
            OpenPayErrorCode.CARD_DECLINED -> return "Tarjeta declinada"
            OpenPayErrorCode.INSUFFICIENT_FOUNDS -> return "Tarjeta declinada"
            OpenPayErrorCode.CARD_EXPIRED -> return "La tarjeta ha expirado"
            OpenPayErrorCode.CARD_IDENTIFIED_AS_STOLEN -> return "Tarjeta declinada"
            OpenPayErrorCode.CARD_IDENTIFIED_AS_FRAUDULENT -> return "La tarjeta ha sido identificada como una tarjeta fraudulenta"
            OpenPayErrorCode.OPERATION_NOT_ALLOWED_FOR_CLIENT_OR_TRANSACTION -> return "La operación no esta permitida para este cliente o esta transacción"
            OpenPayErrorCode.CARD_NO_SUPPORTED_IN_ONLINE_TRANSACTIONS -> return "La tarjeta no es soportada en transacciones en linea"
            OpenPayErrorCode.CARD_REPORTED_AS_LOST -> return "Tarjeta declinada"
            OpenPayErrorCode.BANK_RESTRICTED_THE_CARD -> return "El banco ha restringido la tarjeta"
            OpenPayErrorCode.BANK_REQUESTED_CARD_WITHHELD_CONTACT_BANK -> return "El banco ha solicitado que la tarjeta sea retenida. Contacte al banco"
            OpenPayErrorCode.REQUEST_AUTHORIZATION_FOR_BANK -> return "Se requiere solicitar al banco autorización para realizar este pago"
            OpenPayErrorCode.INTERNAL_SERVER_ERROR -> return  "Ocurrió un error interno en el servidor de Openpay"
            OpenPayErrorCode.RESOURCE_UNAVAILABLE -> return  "Un servicio necesario para el procesamiento de la transacción no se encuentra disponible"
            OpenPayErrorCode.ORDER_ID_ALREADY_PROCESSED -> return "Ya existe una transacción con el mismo ID de orden"
            OpenPayErrorCode.OPERATION_REJECTED_BY_PROCESSOR -> return "La transferencia de fondos entre una cuenta de banco o tarjeta y la cuenta de Openpay no fue aceptada"
            OpenPayErrorCode.TRANSACTION_EXCEEDS_TRANSACTION_LIMIT -> return "El monto transacción esta fuera de los limites permitidos"
            OpenPayErrorCode.NOT_RESPONSE_FROM_GATEWAY -> return "No se ha obtenido respuesta de la solicitud realizada al servicio"
            OpenPayErrorCode.PAYMENT_GATEWAY_NOT_AVAILABLE -> return "El gateway no se encuentra disponible en ese momento"
            OpenPayErrorCode.RETRIES_CHARGE_GREATER_THAN_ALLOWED -> return "El número de intentos de cargo es mayor al permitido"
            OpenPayErrorCode.DECIMAL_DIGIT_NOT_VALID_FOR_CURRENCY -> return "El número de dígitos decimales es inválido para esta moneda"
            OpenPayErrorCode.TRANSACTION_AMOUNT_EXCEEDS_ALLOWED_TPV_LIMIT -> return "El monto de la transacción excede su límite de transacciones permitido por TPV"
            else -> return "Lo sentimos no se pudo realizar tu pago"
        }
    }
}
