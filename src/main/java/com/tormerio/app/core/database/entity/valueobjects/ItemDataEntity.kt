/*
 * Holds one item's data as a value object that Jackson can map, extending Mapper, with every field
 * nullable and defaulting to null so any subset of properties can be built or read.
 */
package com.tormerio.app.core.database.entity.valueobjects

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON properties are skipped on read instead of failing, and null fields are left out on
 * write, so a missing field and a null field come back the same.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemDataEntity(
    val id: Long? = null,
    val outOfStock: Boolean? = null,
    val price: Double? = null,
    val name: String? = null,
    val description: String? = null,
    val keywords: String? = null,
    val coverImage: String? = null,
    val category: String? = null,
    val enable: String? = null,
    val keyWorks: String? = null,
    val productsGroups: String? = null,
    val recommendations: String? = null,
    val productType: String? = null
) : Mapper()
