/*
 * Carries three nullable ids for JSON mapping; null fields are left out when written and unknown
 * properties are ignored when read.
 */
package com.tormerio.io.orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderAuthTransactionDto(
    val cardId: String?,
    val clientId: String?,
    val deviceSessionId: String?
) : Mapper()
