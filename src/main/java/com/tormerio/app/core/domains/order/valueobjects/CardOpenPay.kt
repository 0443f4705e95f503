/*
 * Holds one payment card's details as an immutable data class. Every field is nullable and
 * defaults to null, so any subset of fields can be built or read from JSON.
 */
package com.tormerio.app.core.domains.order.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Jackson skips unknown JSON keys when reading and omits null fields when writing, so partial
 * payloads deserialize without errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardOpenPay(
    val creationDate: Long? = null,

    val id: String? = null,

    val bankName: String? = null,

    val allowsPayouts: Boolean? = null,

    val holderName: String? = null,

    val expirationMonth: String? = null,

    val expirationYear: String? = null,

    val address: String? = null,

    val cardNumber: String? = null,

    val brand: String? = null,

    val allowsCharges: Boolean? = null,

    val bankCode: String? = null,

    val tokenId: String? = null,

    val type: String? = null,

    val cvv2: String? = null,

    val deviceSessionId: String? = null,

    val pointsCard: Boolean? = null,

    val pointsType: String? = null

) : Mapper()
