/*
 * Holds an amount and a tax as optional doubles, both null by default.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Nulls are omitted on output and unexpected keys are ignored on input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeeEntity constructor(
    val amount: Double? = null,
    val tax: Double? = null
) : Mapper()
