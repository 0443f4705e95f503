/*
 * Declares suspend calls for fetching feedback options and for submitting order or coupon
 * feedback. Each call takes the bare session token and a user id and returns the Retrofit response
 * wrapped in ApiResult.
 */
package com.tormerio.service.feedback

import com.tormerio.io.Message
import com.tormerio.io.feedback.FeedbackDto
import com.tormerio.io.feedback.FeedbackRequestDto
import com.tormerio.service.ApiResult
import retrofit2.Response

interface FeedbackServiceApi {
    /**
     * type and id select which feedback options are fetched.
     */
    suspend fun getFeedbackOptions(
        jwtSession: String,
        userId: Long,
        type: String,
        id: Int,
    ): ApiResult<Response<Message<FeedbackDto>>>

    suspend fun sendOrderFeedback(
        jwtSession: String,
        userId: Long,
        feedbackId: Long,
        feedbackRequestDto: FeedbackRequestDto,
    ): ApiResult<Response<Message<FeedbackDto>>>

    suspend fun sendCouponFeedback(
        jwtSession: String,
        userId: Long,
        feedbackId: Long,
        feedbackRequestDto: FeedbackRequestDto,
    ): ApiResult<Response<Message<FeedbackDto>>>
}
