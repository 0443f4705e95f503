/*
 * Carries one payment transaction's amount, type and status strings, and can nest a card token and
 * a provider response entity.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * All fields default to null, so a payload holding only some keys still deserializes, and unset
 * fields are not written back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TransactionEntity(
    val id: Long? = null,
    val amount: Double? = null,
    val authorizationData: String? = null,
    val methodData: String? = null,
    val operationType: String? = null,
    val transactionType: String? = null,
    val typeCharge: String? = null,
    val status: String? = null,
    val card: CardTokenEntity? = null,
    val resOpenPay: ResponseOpenPayEntity? = null
) : Mapper()
