/*
 * Wraps three feedback calls to a remote service, each sent with the current session's JWT, and
 * turns the resulting ApiResult into an LceRepository state. On success, the body's data is
 * converted into a Feedback domain object through a Jackson round trip. The other result kinds map
 * to error, no-content or failure states. One shared instance is created lazily and holds only its
 * service handle.
 */
package com.tormerio.app.core.repository.feedback

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.io.Message
import com.tormerio.io.feedback.FeedbackDto
import com.tormerio.io.feedback.FeedbackRequestDto
import com.tormerio.mapper.Mapper
import com.tormerio.service.ApiResult
import com.tormerio.service.feedback.FeedbackServiceApiImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class FeedbackRepository {
    private val feedbackServiceApi = FeedbackServiceApiImpl.instance

    companion object {
        fun getInstance() = instance

        /**
         * The property's JVM getter would also be named getInstance and clash with the function
         * above, so it is renamed for Java callers.
         */
        @get:JvmName("instanceValue")
        val instance: FeedbackRepository by lazy { FeedbackRepository() }
    }

    /**
     * Loads feedback options for one user and item. The token is read from the session on each
     * call, so a session change takes effect on the next request.
     */
    suspend fun getFeedbackOptions(userId: Long, type: String, id: Int): LceRepository<Feedback> {
        val result = feedbackServiceApi.getFeedbackOptions(Session.instance.getJwt(), userId, type, id)

        return when (result) {
            is ApiResult.Success -> {
                // With no body this yields null, which the check below turns into Content holding
                // null rather than NoContent.
                val response = (result.payload.body() as Message<FeedbackDto>?)
                val feedbackDto = response?.data

                val feedback = if (response == null || feedbackDto == null) null else {
                    // Writes the DTO to a JSON string and reads it back as Feedback with a default
                    // ObjectMapper, so fields carry over by matching JSON property names.
                    ObjectMapper().readValue(ObjectMapper().writeValueAsString(feedbackDto as Mapper), Feedback::class.java)
                }

                LceRepository.Content(feedback)
            }
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Failure -> LceRepository.Failure(result.throwable)
        }
    }

    /**
     * Submits feedback for a coupon and returns the feedback in the response body, decoded the
     * same way as the options.
     */
    suspend fun sendCouponFeedback(userId: Long, feedbackId: Long, feedback: FeedbackRequestDto): LceRepository<Feedback> {
        val result = feedbackServiceApi.sendCouponFeedback(Session.instance.getJwt(), userId, feedbackId, feedback)

        return when (result) {
            is ApiResult.Success -> {
                val response = (result.payload.body() as Message<FeedbackDto>?)
                val feedbackDto = response?.data

                val feedback = if (response == null || feedbackDto == null) null else {
                    ObjectMapper().readValue(ObjectMapper().writeValueAsString(feedbackDto as Mapper), Feedback::class.java)
                }

                LceRepository.Content(feedback)
            }

            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Failure -> LceRepository.NoContent
        }
    }

    /**
     * Same flow as the coupon submission, but against the order call.
     */
    suspend fun sendOrderFeedback(userId: Long, feedbackId: Long, feedback: FeedbackRequestDto): LceRepository<Feedback> {
        // Send feedback and return result
        val result = feedbackServiceApi.sendOrderFeedback(Session.instance.getJwt(), userId, feedbackId, feedback)
        return when (result) {
            is ApiResult.Success -> {
                val response = (result.payload.body() as Message<FeedbackDto>?)
                val feedbackDto = response?.data

                val feedback = if (response == null || feedbackDto == null) null else {
                    ObjectMapper().readValue(ObjectMapper().writeValueAsString(feedbackDto as Mapper), Feedback::class.java)
                }

                LceRepository.Content(feedback)
            }
            is ApiResult.Error -> LceRepository.Error(result.error)
            is ApiResult.SuccessEmpty -> LceRepository.NoContent
            is ApiResult.Failure ->  LceRepository.Failure(result.throwable)
        }
    }
}
