package com.tormerio.app.core.database.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Promotion icon; its id is an Int, unlike the other ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IconEntity(
    val id: Int? = null,
    val src: String? = null,
    val mineType: String? = null,
    val nameFile: String? = null
) : Mapper()
