package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Product snapshot embedded in an order product row; enable is a Boolean here, unlike ItemEntity's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProductEntity(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val outOfStock: Boolean? = null,
    val keywords: String? = null,
    val coverImage: String? = null,
    val enable: Boolean? = null,
    val price: Double? = null,
    val productType: String? = null
) : Mapper()
