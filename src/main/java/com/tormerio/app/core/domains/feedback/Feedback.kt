/*
 * Describes a feedback form with its id, type, title and options, which are held as
 * FeedbackOptionsDto. Unknown JSON keys are ignored and null fields are omitted when written.
 */
package com.tormerio.app.core.domains.feedback

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.feedback.FeedbackOptionsDto
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Feedback(
    var id: Int? = null,
    var feedbackType: String? = null,
    var title: String? = null,
    var feedbackOptions: List<FeedbackOptionsDto>? = null
) : Mapper()
