package com.tormerio.app.core.database.entity

import androidx.room.Embedded
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.database.entity.valueobjects.ScheduleEntity
import com.tormerio.mapper.Mapper

/**
 * Branch embedded in an order row. Schedules and delivery formats are stored as Base64 JSON text
 * through Converters; distance is a Float column.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BranchEntity(
    val id: Long? = null,
    val name: String? = null,
    val commercialName: String? = null,
    val schedules: List<ScheduleEntity>? = null,
    @Embedded(prefix = "branch_address_") val address: AddressBranchEntity? = null,
    val delivery: List<DeliveryFormatEntity>? = null,
    val distance: Float? = null,
    val coverImage: String? = null,
    val closedTemporarily: Boolean? = null,
    val phone: String? = null,
    val email: String? = null
) : Mapper()
