/*
 * Holds optional rules for a local product group as read from JSON, skipping unknown fields and
 * omitting nulls when written.
 */
package com.tormerio.app.core.domains.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RulesOfLocalGroup(
    val mandatory: Boolean? = null,
    val maxProduct: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val inputType: String? = null
) : Mapper()
