/*
 * Implements FeedbackServiceApi by passing each request to the feedback API from
 * TormeRioHttpClient inside safeApiCallMessage, and exposes one lazily created shared instance.
 */
package com.tormerio.service.feedback

import com.tormerio.api.TormeRioHttpClient
import com.tormerio.io.Message
import com.tormerio.io.feedback.FeedbackDto
import com.tormerio.io.feedback.FeedbackRequestDto
import com.tormerio.service.ApiResult
import retrofit2.Response

class FeedbackServiceApiImpl : FeedbackServiceApi {

    companion object {
        val instance: FeedbackServiceApiImpl by lazy { FeedbackServiceApiImpl() }
    }

    override suspend fun getFeedbackOptions(
        jwtSession: String,
        userId: Long,
        type: String,
        id: Int,
    ): ApiResult<Response<Message<FeedbackDto>>> {
        // The session token arrives bare and gets the Bearer scheme here, so a token abc is sent
        // as "Bearer abc". A token that already carries the prefix would be sent with it doubled.
        return TormeRioHttpClient.safeApiCallMessage { TormeRioHttpClient.INSTANCE.feedbackApi().getFeedbackOptions("Bearer $jwtSession", userId, type, id) }
    }

    override suspend fun sendCouponFeedback(
        jwtSession: String,
        userId: Long,
        feedbackId: Long,
        feedbackRequestDto: FeedbackRequestDto,
    ): ApiResult<Response<Message<FeedbackDto>>> {
        // The request is passed as a lambda, so safeApiCallMessage runs it and turns its outcome
        // into an ApiResult.
        return TormeRioHttpClient.safeApiCallMessage {
            TormeRioHttpClient.INSTANCE.feedbackApi().sendCouponFeedback("Bearer $jwtSession", userId, feedbackId, feedbackRequestDto)
        }
    }

    override suspend fun sendOrderFeedback(
        jwtSession: String,
        userId: Long,
        feedbackId: Long,
        feedbackRequestDto: FeedbackRequestDto,
    ): ApiResult<Response<Message<FeedbackDto>>> {
        return TormeRioHttpClient.safeApiCallMessage {
            TormeRioHttpClient.INSTANCE.feedbackApi().sendOrderFeedback("Bearer $jwtSession", userId, feedbackId, feedbackRequestDto)
        }
    }

}
