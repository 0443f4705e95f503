/*
 * Declares the feedback endpoints as suspending Retrofit calls that run when awaited from a
 * coroutine. Returning Response means a non-2xx status arrives as a Response to inspect rather
 * than as an exception.
 */
package com.tormerio.api.feedback

import com.tormerio.io.Message
import com.tormerio.io.feedback.FeedbackDto
import com.tormerio.io.feedback.FeedbackRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackApi {

    /**
     * Fetches the options for one item; type and id fill the last two path segments and are
     * URL-encoded.
     */
    @GET("/th-app/users/{userId}/feedback/{type}/{id}")
    suspend fun getFeedbackOptions(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Path("type") type: String,
        @Path("id") id: Int,
    ): Response<Message<FeedbackDto>>

    /**
     * Shares path, method and parameters with sendOrderFeedback; only the name differs.
     */
    @POST("/th-app/users/{userId}/feedback/{feedbackId}")
    suspend fun sendCouponFeedback(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Path("feedbackId") feedbackId: Long,
        @Body feedback: com.tormerio.io.feedback.FeedbackRequestDto
    ): Response<Message<com.tormerio.io.feedback.FeedbackDto>>


    @POST("/th-app/users/{userId}/feedback/{feedbackId}")
    suspend fun sendOrderFeedback(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Path("feedbackId") feedbackId: Long,
        @Body feedback: com.tormerio.io.feedback.FeedbackRequestDto
    ): Response<Message<com.tormerio.io.feedback.FeedbackDto>>
}
