/*
 * Holds an authorization transaction as a data class of optional strings, each defaulting to null,
 * and extends Mapper.
 */
package com.tormerio.io.charges

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * When reading JSON, Jackson ignores unknown properties and leaves absent fields null. When
 * writing, it omits null fields, so a partial record serializes without them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AuthTransactionDto (
    val controlNumber: String? = null,
    val reference: String? = null,
    val authResult: String? = null,
    val transactionStatus: String? = null,
    val responseMessage: String? = null,
    val authCode: String? = null,
    val cardBrand: String? = null,
    val cardType: String? = null,
    val authReqDate: String? = null,
    val authRspDate: String? = null,
    val customerResponseDate: String? = null,
    val cardNumber: String? = null,
    val lastFourDigits: String? = null,
    val errorCode: String? = null

) : Mapper()
