/*
 * Holds a card token record as five nullable fields, each defaulting to null.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Unknown keys are ignored when reading JSON, and null fields are left out of the JSON written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardTokenEntity constructor(
        val id: Long? = null,
        val idCard: String? = null,
        val holder: String? = null,
        val cardBrand: String? = null,
        val lastFourDigits: String? = null,
) : Mapper()
