package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Item embedded in an order item row; every field but id, outOfStock and price is text, enable
 * included.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemEntity(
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
