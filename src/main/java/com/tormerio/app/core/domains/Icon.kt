/*
 * Icon record for JSON: unknown keys are ignored on read, null fields are omitted on write, and
 * every field defaults to null.
 */
package com.tormerio.app.core.domains

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Icon(
    val id: Int? = null,
    val src: String? = null,
    val mineType: String? = null,
    val nameFile: String? = null
) : Mapper()
