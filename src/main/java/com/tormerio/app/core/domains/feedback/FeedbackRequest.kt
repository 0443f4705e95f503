/*
 * Carries the feedback sent back: an item id plus the chosen Option, with null fields left out of
 * the JSON.
 */
package com.tormerio.app.core.domains.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeedbackRequest(
    var id: Int? = null,
    var option: Option? = null
) : Mapper()
