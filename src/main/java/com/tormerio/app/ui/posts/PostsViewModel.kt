/*
 * Drives the posts screen as an MVI loop: the view sends PostsIntent values to onIntent, whose
 * handler publishes an Lce-wrapped result into resultIntent. viewState passes each result through
 * the resultIntent reducer, which copies the held currentViewState with a new nextIntent, badge
 * counters or order. The new nextIntent tells the view what to draw and which intent to send next.
 * Order data comes from the order repository and counters from the notification service, with
 * Session supplying identity.
 */
package com.tormerio.app.ui.posts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.notifications.NotificationCounter
import com.tormerio.service.notifications.NotificationService
import com.tormerio.service.notifications.NotificationsServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PostsViewModel(
    application: Application
) : AndroidViewModel(application) {
    private val orderRepository = OrderRepositoryV2.getInstance()
    /**
     * Last reduced state; every reducer branch copies from it, so fields a copy does not name
     * carry over between results.
     */
    private var currentViewState: BranchesViewState = BranchesViewState()

    /**
     * Every handler publishes its result here; the reducer reads it through viewState.
     */
    internal val resultIntent: MutableLiveData<Lce<PostsResultIntent>> =
        MutableLiveData()

    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and
     * postValue calls made in quick succession can merge so that only the last one is reduced.
     */
    val viewState: LiveData<BranchesViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Intents without a branch fall into else and are ignored, such as NoIntent, ShowOrderButton
     * and OnRenderView, which the reducer only hands back as instructions.
     */
    fun onIntent(intent: PostsIntent) {
        when (intent) {
            is PostsIntent.OnViewCreated -> {
                onViewCreated()
            }
            is PostsIntent.OnGetNotificationCounter -> {
                getNotificationCounter()
            }
            is PostsIntent.OnUpdatePromotionNotificationCounter -> {
                updatePromotionNotificationCounter(intent.notificationCounter)
            }
            is PostsIntent.GetOrderInProcess -> {
                getOrderInProgress()
            }
            is PostsIntent.OnUpdateCouponNotificationCounter -> {
                updateCouponNotificationCounter(intent.notificationCounter)
            }
            is PostsIntent.UpdatedCurrentOrderInProcess -> {
                updatedCurrentOrderInProcess(intent.order)
            }
            else -> {}
        }
    }

    /**
     * Example: a failed order lookup gives Error with nextIntent OnGetNotificationCounter, which
     * onIntent routes to getNotificationCounter when it comes back; a counter of promotions 3 and
     * coupons 1 then yields OnRenderView with both badges set.
     */
    private fun resultIntent(resultIntent: Lce<PostsResultIntent>): BranchesViewState {
        currentViewState = when (resultIntent) {
            is Lce.Loading -> {
                // Loading keeps every other field and only clears the pending instruction.
                currentViewState.copy(nextIntent = PostsIntent.NoIntent)
            }
            is Lce.Content -> {
                when (resultIntent.packet) {
                    is PostsResultIntent.OnViewCreatedResultIntent -> {
                        currentViewState.copy(nextIntent = PostsIntent.NoIntent)
                    }
                    is PostsResultIntent.OnGetOrderInProgressSuccessResultIntent -> {
                        // The order is written onto the held state before the copy, so both the
                        // copy and the old state carry it.
                        currentViewState.currentOrder = resultIntent.packet.order
                        currentViewState.copy(nextIntent = PostsIntent.ShowOrderButton)
                    }
                    is PostsResultIntent.OnGetNotificationCounterSuccessResultIntent -> {
                        currentViewState.copy(
                            nextIntent = PostsIntent.OnRenderView,
                            dataBinding = currentViewState.dataBinding.copy(
                                promotionBadgeCounter = resultIntent.packet.notificationCounter._promotions,
                                couponsBadgeCounter = resultIntent.packet.notificationCounter._coupons
                            )
                        )
                    }
                    is PostsResultIntent.OnUpdatePromotionNotificationCounterResultIntent -> {
                        currentViewState.copy(
                            nextIntent = PostsIntent.OnRenderView,
                            dataBinding = currentViewState.dataBinding.copy(
                                promotionBadgeCounter = resultIntent.packet.notificationCounter
                            )
                        )
                    }
                    is PostsResultIntent.OnUpdateCouponNotificationCounterResultIntent -> {
                        currentViewState.copy(
                            nextIntent = PostsIntent.OnRenderView,
                            dataBinding = currentViewState.dataBinding.copy(
                                couponsBadgeCounter = resultIntent.packet.notificationCounter
                            )
                        )
                    }
                    else -> {
                        currentViewState.copy(nextIntent = PostsIntent.NoIntent)
                    }
                }
            }
            is Lce.Error -> {
                when (resultIntent.packet) {
                    is PostsResultIntent.OnGetOrderInProgressErrorResultIntent -> {
                        // A missing or failed order lookup chains into the counter fetch, so
                        // signed-in users still get badge counts.
                        currentViewState.copy(nextIntent = PostsIntent.OnGetNotificationCounter)
                    }
                    else -> {
                        // Both counter failure results land here, so a failed fetch leaves the old
                        // badges in place.
                        currentViewState.copy(nextIntent = PostsIntent.NoIntent)
                    }
                }
            }
        }


        return currentViewState
    }

    /**
     * Anonymous users skip the order lookup; signed-in users get counters only when the lookup
     * fails, since success ends in ShowOrderButton.
     */
    private fun onViewCreated() {
        if (Session.instance.isAnonymousUser()) {
            getNotificationCounter()
        } else {
            getOrderInProgress()
        }
    }

    private fun getOrderInProgress() {
        // Loading is set with value, so this path must start on the main thread.
        resultIntent.value = Lce.Loading()

        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                // NoContent and Error are reported the same way; postValue is needed because this
                // block runs on the IO dispatcher.
                when (val repo = orderRepository.fetchCurrentOrderInProgress()) {
                    is LceRepository.Content -> {
                        resultIntent.postValue(
                            Lce.Content(
                                PostsResultIntent.OnGetOrderInProgressSuccessResultIntent(
                                    repo.data
                                )
                            )
                        )
                    }
                    is LceRepository.NoContent -> {
                        resultIntent.postValue(
                            Lce.Error(PostsResultIntent.OnGetOrderInProgressErrorResultIntent)
                        )
                    }
                    is LceRepository.Error -> {
                        resultIntent.postValue(
                            Lce.Error(PostsResultIntent.OnGetOrderInProgressErrorResultIntent)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getNotificationCounter() {
        // No Loading result is sent before this call, and every listener path uses postValue,
        // which may be called from any thread.
        NotificationsServiceImpl.INSTANCE.getNotificationsCounterByUser(
            Session.instance.jwt,
            Session.instance.userId,
            object : NotificationService.GetNotificationCounterServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(
                        Lce.Error(PostsResultIntent.OnGetNotificationCounterFailureResultIntent)
                    )
                }

                override fun onSuccess(response: Response<Message<NotificationCounter>>) {
                    // A successful response with a null body or null data is treated as an error.
                    val data = response.body()?.data
                    if (data == null) {
                        resultIntent.postValue(
                            Lce.Error(PostsResultIntent.OnGetNotificationCounterErrorResultIntent)
                        )
                        return
                    }
                    resultIntent.postValue(
                        Lce.Content(PostsResultIntent.OnGetNotificationCounterSuccessResultIntent(data))
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(
                        Lce.Error(PostsResultIntent.OnGetNotificationCounterErrorResultIntent)
                    )
                }
            }
        )
    }

    /**
     * Sets only the promotion badge, and the coupon badge carries over; it uses value, so it must
     * run on the main thread.
     */
    private fun updatePromotionNotificationCounter(notificationCounter: Int) {
        resultIntent.value = Lce.Content(
            PostsResultIntent.OnUpdatePromotionNotificationCounterResultIntent(
                notificationCounter
            )
        )
    }

    private fun updateCouponNotificationCounter(notificationCounter: Int) {
        resultIntent.value = Lce.Content(
            PostsResultIntent.OnUpdateCouponNotificationCounterResultIntent(notificationCounter)
        )
    }

    /**
     * No reducer branch matches this result, so it falls to the default and yields NoIntent. The
     * order is stored on the state first, so the copy keeps the new order.
     */
    private fun updatedCurrentOrderInProcess(order: Order) {
        currentViewState.currentOrder = order
        resultIntent.value = Lce.Content(PostsResultIntent.UpdatedCurrentOrderInProcess(order))
    }
}
