/*
 * Lists the actions passed to the view model's onIntent, and the outcomes it hands back as the
 * view state's next intent.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.mvi.Intent

sealed class OrderSurveyIntent : Intent() {
    object NoIntent : OrderSurveyIntent()
    data class OnViewCreated(val orderId: Long, val feedback: Feedback?) : OrderSurveyIntent()
    data class SendFeedback(val optionId: Long, val comments: String?) : OrderSurveyIntent()
    object OnSendFeedbackSuccessIntent : OrderSurveyIntent()
    object OnSendFeedbackErrorIntent : OrderSurveyIntent()
}
