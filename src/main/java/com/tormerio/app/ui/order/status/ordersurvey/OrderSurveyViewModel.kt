/*
 * Turns survey intents into a single mutable view state exposed as LiveData. Creating the view
 * posts its result straight away, while sending calls the feedback repository on the IO dispatcher
 * and posts a success or error result. Every result passes through resultIntent, which updates the
 * shared currentViewState and returns it as the new viewState value. Sending reads the feedback
 * stored at creation, so OnViewCreated has to come before SendFeedback or the request carries id
 * 0.
 */
package com.tormerio.app.ui.order.status.ordersurvey

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.feedback.FeedbackRepository
import com.tormerio.app.mvi.Lce
import com.tormerio.io.feedback.FeedbackRequestDto
import com.tormerio.io.feedback.OptionDto
import com.tormerio.session.core.Session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderSurveyViewModel(application: Application) : AndroidViewModel(application) {

    private val feedbackRepository = FeedbackRepository.getInstance()

    /**
     * One state object is changed in place by every mapping and returned each time, so observers
     * get the same instance again and again.
     */
    private var currentViewState = OrderSurveyViewState()
    private val resultIntent = MutableLiveData<Lce<OrderSurveyResultIntent>>()

    /**
     * The mapping runs only while viewState is observed; results posted with no observer are
     * mapped when one appears, and then only the latest.
     */
    val viewState: LiveData<OrderSurveyViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * NoIntent and the two outcome intents do nothing here, since they only travel outward through
     * nextIntent.
     */
    fun onIntent(intent: OrderSurveyIntent) {
        when (intent) {
            is OrderSurveyIntent.OnViewCreated -> onViewCreated(intent.orderId, intent.feedback)
            is OrderSurveyIntent.SendFeedback -> sendFeedback(intent.optionId, intent.comments)
            else -> {}
        }
    }

    private fun onViewCreated(orderId: Long, feedback: Feedback?) {
        resultIntent.value = Lce.Content(OrderSurveyResultIntent.OnViewCreatedResultIntent(orderId, feedback))
    }

    /**
     * Every branch resets nextIntent to NoIntent except the two send outcomes, so a success or
     * error intent is cleared by the next result.
     */
    private fun resultIntent(resultIntent: Lce<OrderSurveyResultIntent>): OrderSurveyViewState {
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.nextIntent = OrderSurveyIntent.NoIntent
                currentViewState.dataBinding.isLoading = true
            }

            is Lce.Content -> {
                when (resultIntent.packet) {
                    is OrderSurveyResultIntent.OnViewCreatedResultIntent -> {
                        currentViewState.nextIntent = OrderSurveyIntent.NoIntent
                        currentViewState.orderId = (resultIntent.packet as OrderSurveyResultIntent.OnViewCreatedResultIntent).orderId
                        currentViewState.feedback = (resultIntent.packet as OrderSurveyResultIntent.OnViewCreatedResultIntent).feedback
                        currentViewState.dataBinding.isLoading = false
                    }
                    is OrderSurveyResultIntent.OnSendFeedbackSuccessResultIntent -> {
                        currentViewState.nextIntent = OrderSurveyIntent.OnSendFeedbackSuccessIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                    else -> {
                        currentViewState.nextIntent = OrderSurveyIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                }
            }

            is Lce.Error -> {
                when (resultIntent.packet) {
                    is OrderSurveyResultIntent.OnSendFeedbackErrorResultIntent -> {
                        currentViewState.nextIntent = OrderSurveyIntent.OnSendFeedbackErrorIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                    else -> {
                        currentViewState.nextIntent = OrderSurveyIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                }
            }
        }
        return currentViewState
    }

    private fun sendFeedback(optionId: Long, comments: String?) {
        viewModelScope.launch {
            // The new Job, not viewModelScope's job, is the parent of this block, so clearing the
            // view model doesn't cancel a request already running. Results are set with postValue
            // because this code runs off the main thread.
            withContext(Job() + Dispatchers.IO) {
                // The feedback id goes both as a Long argument and inside the request DTO, and
                // falls back to 0 when no feedback was set. NoContent counts as success, and any
                // other result posts nothing.
                when (val repositoryResult = feedbackRepository.sendCouponFeedback(
                    Session.getInstance().userId,
                    currentViewState.feedback?.id?.toLong() ?: 0,
                    FeedbackRequestDto(currentViewState.feedback?.id ?: 0,
                        OptionDto(optionId.toInt(), comments)
                    )
                )) {
                    is LceRepository.Content -> resultIntent.postValue(Lce.Content(OrderSurveyResultIntent.OnSendFeedbackSuccessResultIntent))
                    is LceRepository.NoContent -> resultIntent.postValue(Lce.Content(OrderSurveyResultIntent.OnSendFeedbackSuccessResultIntent))
                    is LceRepository.Error -> resultIntent.postValue(Lce.Error(OrderSurveyResultIntent.OnSendFeedbackErrorResultIntent))
                    else -> {}
                }
            }
        }
    }
}
