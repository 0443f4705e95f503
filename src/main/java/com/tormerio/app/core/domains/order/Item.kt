/*
 * Holds one catalog item read from JSON, with every field nullable and defaulting to null so
 * partial payloads still deserialize.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Item(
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
