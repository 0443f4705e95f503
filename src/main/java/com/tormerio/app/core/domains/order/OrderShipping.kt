/*
 * Carries an order's shipping format, harvest time window and date as mutable, nullable Mapper
 * fields that callers can fill in after construction.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

/**
 * Unknown input properties are ignored, and null fields are omitted when serializing, so unset
 * values never appear in the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderShipping(
    var format: String? = null,
    var harvestTimeStart: String? = null,
    var harvestTimeEnd: String? = null,
    var date: Date? = null,
): Mapper()
