/*
 * Category bound from JSON, ignoring unknown fields and omitting nulls, plus a selection flag and
 * product list that Jackson skips.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Category(
    val id: Long? = null,
    val category: String? = null,
    val slug: Float? = null,
    val serviceHours: String? = null
) : Mapper() {

    @JsonIgnore
    var isSelected: Boolean = false
        private set

    @JsonIgnore
    var products: List<Product>? = null

    /**
     * Flips the flag rather than setting it, so a second call deselects; unselected() forces
     * false.
     */
    fun selected() {
        isSelected = !isSelected
    }

    fun unselected() {
        isSelected = false
    }
}
