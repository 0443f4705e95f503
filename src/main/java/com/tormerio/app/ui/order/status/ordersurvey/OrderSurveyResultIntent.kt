/*
 * Results the view model wraps in Lce and maps into view state: the opened order and the outcome
 * of sending feedback.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.mvi.ResultIntent

sealed class OrderSurveyResultIntent : ResultIntent() {
    data class OnViewCreatedResultIntent(val orderId: Long, val feedback: Feedback?) : OrderSurveyResultIntent()
    object OnSendFeedbackSuccessResultIntent : OrderSurveyResultIntent()
    object OnSendFeedbackErrorResultIntent : OrderSurveyResultIntent()
}
