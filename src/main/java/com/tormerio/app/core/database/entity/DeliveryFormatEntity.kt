package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * One delivery format of a branch; never a column of its own, only an element of the JSON list
 * that Converters.fromList writes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeliveryFormatEntity(
    val id: Long? = null,
    val format: String? = null,
    val formatData: String? = null
) : Mapper()
