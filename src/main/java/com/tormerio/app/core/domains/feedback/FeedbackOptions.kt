/*
 * Describes one selectable feedback choice with its id, type and text. Unknown JSON keys are
 * ignored on read and null fields are dropped on write.
 */
package com.tormerio.app.core.domains.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeedbackOptions(
    var id: Int? = null,
    var optionType: String? = null,
    var option: String? = null
) : Mapper()
