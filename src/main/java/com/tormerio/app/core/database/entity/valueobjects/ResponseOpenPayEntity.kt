/*
 * Models a payment response from the OpenPay service as a flat, nullable record of one
 * transaction, with its amount, dates, status, error details, linked order and customer ids, and
 * nested card and fee objects.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * When written, null fields are left out, and when read, unknown keys are ignored. creationDate
 * and operationDate are held as Long while dueDate is a Date.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ResponseOpenPayEntity(
        val id: String? = null,
        val amount: Double? = null,
        val creationDate: Long? = null,
        val operationDate: Long? = null,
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
        val card: CardOpenPayEntity? = null,
        val fee: FeeEntity? = null) : Mapper()
