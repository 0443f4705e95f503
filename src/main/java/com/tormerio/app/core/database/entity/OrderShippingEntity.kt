package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Pickup format, time window and date of an order, embedded in its row; the date is stored as
 * epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderShippingEntity(
    val format: String? = null,
    val harvestTimeStart: String? = null,
    val harvestTimeEnd: String? = null,
    val date: Date? = null
) : Mapper()
