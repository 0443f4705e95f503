/*
 * Models one payment operation record as an immutable data class. Every field is nullable and
 * defaults to null, so a record can be built from partial JSON, and any field absent from the
 * input stays null. It nests CardOpenPay and Fee objects and is embedded in Transaction as
 * resOpenPay.
 */
package com.tormerio.app.core.domains.order.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Unknown JSON properties are skipped instead of failing deserialization. Null fields are left out
 * when serializing, so a record with only status and errorCode set writes just those two
 * properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ResponseOpenPay(
    val id: String? = null,
    val amount: Double? = null,
    val creationDate: Date? = null,
    val operationDate: Date? = null,
    val status: String? = null,
    val description: String? = null,
    val transactionType: String? = null,
    val operationType: String? = null,
    val method: String? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null,
    val authorization: String? = null,
    val orderId: String? = null,
    val bankAccount: String? = null,
    val customerId: String? = null,
    val dueDate: Date? = null,
    val exchangeRate: String? = null,
    val currency: String? = null,
    val refunds: String? = null,
    val gateway: String? = null,
    val refund: String? = null,
    val paymentMethod: String? = null,
    val cardPoints: String? = null,
    val riskData: String? = null,
    val card: CardOpenPay? = null,
    val fee: Fee? = null,




) : Mapper()
