/*
 * Holds one card's details as an immutable value in which every field is optional and defaults to
 * null, while the data class supplies equality, hashing and copy.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Extra JSON keys are skipped when reading and null fields are left out when writing, so a payload
 * carrying only some of these keys still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardOpenPayEntity constructor(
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
