/*
 * Pairs an amount with its tax as nullable doubles, and both stay null unless they are set.
 */
package com.tormerio.app.core.domains.order.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Null values are omitted from serialized JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Fee(
    val amount: Double? = null,

    val tax: Double? = null
): Mapper()
