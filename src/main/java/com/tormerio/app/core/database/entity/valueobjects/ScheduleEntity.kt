/*
 * Holds one schedule slot as a day with start and end times, all kept as nullable strings that
 * default to null.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ScheduleEntity(
    val id: Long? = null,
    val day: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null,
) : Mapper()
