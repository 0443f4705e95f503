package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Branch address embedded in the branch columns of an order row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AddressBranchEntity(
    val id: Long? = null,
    val postcode: String? = null,
    val address: String? = null,
    val externalNumber: String? = null,
    val suburb: String? = null,
    val city: String? = null,
    val state: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Mapper()
