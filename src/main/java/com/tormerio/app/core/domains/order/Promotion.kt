/*
 * Describes a promotion with its id, title, description, an effective start and end as Long
 * values, and an Icon, all nullable and defaulting to null.
 */
package com.tormerio.app.core.domains.order

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.app.core.domains.Icon
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON properties are ignored on read, and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Promotion(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val effectiveDateStart: Long? = null,
    val effectiveDateEnd: Long? = null,
    val icon: Icon? = null
): Mapper()
