/*
 * Carries a stored card's identifiers, holder, brand and last four digits, and any of these may be
 * null.
 */
package com.tormerio.app.core.domains.order.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON keys are ignored, and null fields are left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardToken(

    val id: Long? = null,

    val idCard: String? = null,

    val holder: String? = null,

    val cardBrand: String? = null,

    val lastFourDigits: String? = null
): Mapper()
