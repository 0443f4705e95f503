/*
 * Models a transaction that carries a card token and, optionally, the nested ResponseOpenPay
 * record. Its numeric id is a Long, while the nested record's id is a String.
 */
package com.tormerio.app.core.domains.order.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Same Jackson rules as ResponseOpenPay: unknown properties are ignored on read, and a null card
 * or resOpenPay is omitted on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Transaction(
    val id: Long? = null,
    val amount: Double? = null,
    val authorizationData: String? = null,
    val methodData: String? = null,
    val operationType: String? = null,
    val transactionType: String? = null,
    val typeCharge: String? = null,
    val status: String? = null,
    val card: CardToken? = null,
    val resOpenPay: ResponseOpenPay? = null,





    ) : Mapper()
