/*
 * Holds the survey's loading flag for data binding.
 */
package com.tormerio.app.ui.order.status.ordersurvey

data class OrderSurveyDataBinding(
    var isLoading: Boolean = false
)
