/*
 * Holds an order's amount, status and charge id, with its lines as OrderDataEntity values.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * orderData defaults to null, unlike OrderDataEntity.items, so NON_NULL leaves it out of the JSON
 * until it is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderMetadataEntity(
    val id: Long? = null,
    val amount: Double? = null,
    val status: String? = null,
    val idCharge: Long? = null,
    val orderData: List<OrderDataEntity>? = null
) : Mapper()
