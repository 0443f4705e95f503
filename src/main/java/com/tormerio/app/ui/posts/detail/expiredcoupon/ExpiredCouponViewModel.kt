/*
 * Runs the screen shown for an expired coupon: the view sends intents to onIntent, and each
 * handler pushes an Lce-wrapped result into one MutableLiveData. viewState maps each result onto a
 * single shared ExpiredCouponViewState, setting its loading flag and a nextIntent that tells the
 * view what to do next. The calls form a chain: OnViewCreated stores the coupon id, a successful
 * not-redeemed report sets nextIntent to GetFeedbackOptions with that id, and a successful options
 * fetch stores the feedbackId that sendFeedback reads.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.feedback.FeedbackRepository
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.feedback.FeedbackRequestDto
import com.tormerio.io.feedback.OptionDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.service.posts.PostsService
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class ExpiredCouponViewModel(application: Application): AndroidViewModel(application) {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val feedbackRepository = FeedbackRepository.getInstance()
    /**
     * One instance is reused for the life of the ViewModel; every mapped emission returns this
     * same object after mutating it in place.
     */
    private var currentViewState = ExpiredCouponViewState()
    private val resultIntent = MutableLiveData<Lce<ExpiredCouponResultIntent>>()
    /**
     * Transformations.map only runs the mapper while viewState has an active observer, so results
     * posted with no observer reach the state only as the latest value.
     */
    val viewState: LiveData<ExpiredCouponViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Intents without a handler, such as NoIntent or the result-style intents the view may echo
     * back, fall into the else branch and are ignored.
     */
    fun onIntent(intent: ExpiredCouponIntent) {
        when(intent) {
            is ExpiredCouponIntent.OnViewCreated -> onViewCreated(intent.couponId)
            is ExpiredCouponIntent.GetFeedbackOptions -> getFeedbackOptions(intent.couponId)
            is ExpiredCouponIntent.OnCouponNotRedeemed -> onCouponNotRedeemed(intent.couponId)
            is ExpiredCouponIntent.SendFeedback -> sendFeedback(intent.optionId, intent.comments)
            else -> {}
        }
    }

    private fun onViewCreated(couponId: Long) {
        // setValue delivers synchronously and must be called on the main thread.
        resultIntent.value = Lce.Content(ExpiredCouponResultIntent.OnViewCreatedResultIntent(couponId))
    }

    // ViewState

    private fun resultIntent(resultIntent: Lce<ExpiredCouponResultIntent>): ExpiredCouponViewState {
        // Every branch below writes both nextIntent and isLoading, so a new result always
        // overwrites the previous one-shot nextIntent instead of leaving it to be replayed.
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.nextIntent = ExpiredCouponIntent.NoIntent
                currentViewState.dataBinding.isLoading = true
            }
            is Lce.Error -> {
                when(resultIntent.packet) {
                    is ExpiredCouponResultIntent.OnLostErrorResultIntent -> {
                        // A server error while reporting the coupon gives the view the same next
                        // intent as the network failure below.
                        currentViewState.nextIntent = ExpiredCouponIntent.OnLostErrorResultIntent
                        currentViewState.dataBinding.isLoading = false
                    }

                    is ExpiredCouponResultIntent.OnLostFailureResultIntent -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.OnLostErrorResultIntent
                        currentViewState.dataBinding.isLoading = false
                    }

                    is ExpiredCouponResultIntent.OnSendFeedbackErrorResultIntent -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.OnSendFeedbackError
                        currentViewState.dataBinding.isLoading = false
                    }

                    else -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                }
            }
            is Lce.Content -> {
                when(resultIntent.packet) {
                    is ExpiredCouponResultIntent.OnViewCreatedResultIntent -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                        currentViewState.couponId = resultIntent.packet.couponId
                    }

                    is ExpiredCouponResultIntent.OnLostSuccessResultIntent -> {
                        // The coupon id comes from the earlier OnViewCreated result; for example,
                        // after OnViewCreated(42) a success here asks the view to send
                        // GetFeedbackOptions(42).
                        currentViewState.nextIntent = ExpiredCouponIntent.GetFeedbackOptions(currentViewState.couponId)
                        currentViewState.dataBinding.isLoading = false
                    }

                    is ExpiredCouponResultIntent.OnGetFeedbackOptionsSuccess -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.OnGetFeedbackOptionsSuccess(resultIntent.packet.feedbackOptions)
                        currentViewState.dataBinding.isLoading = false
                        // A null id leaves feedbackId null, and sendFeedback dereferences it with
                        // !!, so a send after such a response throws.
                        currentViewState.dataBinding.feedbackId = resultIntent.packet.feedbackOptions.id?.toLong()
                    }

                    is ExpiredCouponResultIntent.OnSendFeedbackSuccessResultIntent -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.OnSendFeedbackSuccess
                        currentViewState.dataBinding.isLoading = false
                    }

                    else -> {
                        currentViewState.nextIntent = ExpiredCouponIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                    }
                }
            }
        }
        return currentViewState
    }

    /**
     * Called with the coupon id, which is sent as the post id of the lost-post action.
     */
    private fun onCouponNotRedeemed(postId: Long) {
        // Loading is set synchronously here, while the listener callbacks use postValue because
        // they are not assumed to run on the main thread.
        resultIntent.value = Lce.Loading()
        PostsServiceImpl.getInstance().postLostPost(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            ActionRequest(postId),
            object : PostsService.PostLostPostServiceListener {
                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.postValue(Lce.Content(ExpiredCouponResultIntent.OnLostSuccessResultIntent))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(ExpiredCouponResultIntent.OnLostErrorResultIntent))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(ExpiredCouponResultIntent.OnLostFailureResultIntent))
                }
            }
        )
    }

    private fun getFeedbackOptions(couponId: Long) {
        viewModelScope.launch {
            // The fresh Job replaces viewModelScope's job inside this block, so cancelling the
            // scope does not cancel the repository call.
            withContext(Job() + Dispatchers.IO) {
                // The coupon id is narrowed to Int, so ids beyond the Int range wrap around before
                // reaching the repository.
                when (val result = feedbackRepository.getFeedbackOptions(Session.getInstance().userId, "COUPON", couponId.toInt())) {
                    is LceRepository.Content -> {
                        // data is asserted non-null; a Content result carrying null throws here.
                        resultIntent.postValue(Lce.Content(
                            ExpiredCouponResultIntent.OnGetFeedbackOptionsSuccess(result.data!!)
                        ))
                    }

                    is LceRepository.Error -> {
                        resultIntent.postValue(Lce.Error(
                            ExpiredCouponResultIntent.OnGetFeedbackOptionsError
                        ))
                    }
                    else -> {}
                }
            }
        }
    }

    private fun sendFeedback(optionId: Long, comments: String?) {
        // No Loading is emitted before sending, so isLoading is not set to true for this request.
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                // feedbackId must already have been stored by an OnGetFeedbackOptionsSuccess
                // result; both it and the option id are narrowed from Long to Int.
                val feedbackRequestDto = FeedbackRequestDto(currentViewState.dataBinding.feedbackId!!.toInt(), OptionDto(optionId.toInt(), comments))

                when (val result = feedbackRepository.sendCouponFeedback(Session.getInstance().userId, currentViewState.dataBinding.feedbackId!!, feedbackRequestDto)) {
                    is LceRepository.Content -> {
                        resultIntent.postValue(Lce.Content(
                            ExpiredCouponResultIntent.OnSendFeedbackSuccessResultIntent
                        ))
                    }

                    is LceRepository.NoContent -> {
                        resultIntent.postValue(Lce.Content(
                            ExpiredCouponResultIntent.OnSendFeedbackSuccessResultIntent
                        ))
                    }

                    is LceRepository.Error -> {
                        resultIntent.postValue(Lce.Error(
                            ExpiredCouponResultIntent.OnSendFeedbackErrorResultIntent
                        ))
                    }
                    else -> {}
                }
            }
        }
    }
}
