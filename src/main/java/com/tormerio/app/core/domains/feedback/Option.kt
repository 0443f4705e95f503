/*
 * Holds the chosen option id and free-text comments for a FeedbackRequest, and omits null values
 * when serialized.
 */
package com.tormerio.app.core.domains.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Option(
    var id: Int? = null,
    var comments: String? = null
) : Mapper()
