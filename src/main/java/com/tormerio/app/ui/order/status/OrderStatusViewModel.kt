/*
 * Runs the order status screen as an intent, result and state loop. The view sends
 * OrderStatusIntent values to onIntent, which either posts a result at once or starts a repository
 * call on the IO dispatcher. Each call posts Lce-wrapped OrderStatusResultIntent values into
 * resultIntent, and viewState passes each one through the reducer. The reducer changes one shared
 * OrderStatusViewState and returns that same instance. Its nextIntent field carries a follow-up
 * action for the view. Paying and cancelling read currentOrder and deviceSessionId from that
 * state, and they return early while currentOrder is null.
 */
package com.tormerio.app.ui.order.status

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.feedback.FeedbackRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetching and feedback work on orderId, while pay and cancel use the id of the order held in the
 * view state.
 */
class OrderStatusViewModel(val orderId: Long) : ViewModel() {

    private val feedbackRepository = FeedbackRepository.getInstance()
    private val orderRepository = OrderRepositoryV2.getInstance()

    /**
     * One mutable state object is shared by every reduction. Fields a result does not touch keep
     * their earlier values, so the deviceSessionId stored on view creation is still there for
     * later payments.
     */
    private val currentViewState = OrderStatusViewState()
    // Every posted result reaches the reducer: plain postValue keeps only the last of quick posts (losing e.g. an order update).
    private val resultIntent = OrderedLiveData<Lce<OrderStatusResultIntent>>()

    /**
     * Each value that resultIntent delivers goes through the reducer on the main thread, and the
     * view reads the state it returns.
     */
    val viewState: LiveData<OrderStatusViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * OnViewCreated and OnOrderWasUpdate are handled on the calling thread. Fetch, feedback, pay
     * and cancel run as separate coroutines, so their results arrive later and can interleave if
     * several are sent close together. Any other intent is ignored.
     */
    fun onIntent(intent: OrderStatusIntent) {
        when (intent) {
            is OrderStatusIntent.OnViewCreated -> onViewCreated(intent.deviceSessionId)
            is OrderStatusIntent.OnFetchOrder -> executeSuspendFunction {
                getOrder()
            }
            is OrderStatusIntent.GetFeedbackOptions -> executeSuspendFunction {
                getFeedbackOptions()
            }
            is OrderStatusIntent.OnPayOrder -> executeSuspendFunction {
                onPayOrder()
            }
            is OrderStatusIntent.OnCancelOrder -> executeSuspendFunction {
                onCancelOrder()
            }
            is OrderStatusIntent.OnOrderWasUpdate -> onOrderWasUpdate(intent.order)
            else -> {}
        }
    }

    /**
     * A follow-up is emitted in one state only: every handled result resets nextIntent to NoIntent
     * unless that result names its own follow-up, so the next handled result does not repeat it.
     */
    private fun resultIntent(resultIntent: Lce<OrderStatusResultIntent>): OrderStatusViewState {
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.isLoading = true
                // Loading also clears any pending follow-up, so the view does not act on it again
                // while the request runs.
                currentViewState.nextIntent = OrderStatusIntent.NoIntent
            }
            is Lce.Content -> when (val packet = resultIntent.packet) {
                is OrderStatusResultIntent.OnViewCreated -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.OnSetUpView
                    // The view is asked to set itself up only after the device session id has been
                    // stored, because payment reads it later.
                    currentViewState.deviceSessionId = packet.deviceSessionId
                }
                is OrderStatusResultIntent.OnFetchOrderSuccess -> {
                    currentViewState.isLoading = false
                    // The observable order is handed to the view only through nextIntent. The
                    // state itself does not store it.
                    currentViewState.nextIntent = OrderStatusIntent.OnStartObservableOrder(packet.flowOrder)
                }
                is OrderStatusResultIntent.OnGetFeedbackOptionsSuccess -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.OnGetFeedbackOptionsSuccess(packet.feedbackOptions)
                }
                is OrderStatusResultIntent.OnPayOrderSuccess -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                    // Both the authorisation and the order fetched after payment replace their
                    // previous values.
                    currentViewState.authTransaction = packet.authTransaction
                    currentViewState.currentOrder = packet.currentOrder
                }
                is OrderStatusResultIntent.OnCancelOrderSuccess -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                    currentViewState.currentOrder = packet.currentOrder
                }
                is OrderStatusResultIntent.OnCollectOrderSuccess -> {
                    currentViewState.isLoading = false
                    // This nextIntent was chosen from the order status in onOrderWasUpdate, for
                    // example GoToOutStock or GetFeedbackOptions.
                    currentViewState.nextIntent = packet.nextIntent
                    currentViewState.currentOrder = packet.currentOrder
                }
                else -> {}
            }
            is Lce.Error -> when (val packet = resultIntent.packet) {
                is OrderStatusResultIntent.OnCancelOrderError -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                    // A failed cancel still stores the order fetched again afterwards, so the
                    // screen shows its current status.
                    currentViewState.currentOrder = packet.currentOrder
                }
                is OrderStatusResultIntent.OnPayOrderRejected -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                    // A rejected payment keeps the authorisation as well as the order, the same as
                    // a successful one.
                    currentViewState.authTransaction = packet.authTransaction
                    currentViewState.currentOrder = packet.currentOrder
                }
                is OrderStatusResultIntent.OnPayOrderFailure -> {
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                    currentViewState.currentOrder = packet.currentOrder
                }
                else -> {
                    // Any other error, including OnFetchOrderError, only ends loading.
                    // currentOrder and authTransaction keep their last values.
                    currentViewState.isLoading = false
                    currentViewState.nextIntent = OrderStatusIntent.NoIntent
                }
            }
            else -> {}
        }
        // The same instance is returned each time, so an observer that compares the old and new
        // references sees no change.
        return currentViewState
    }

    private fun onViewCreated(deviceSessionId: String) {
        // This sets value rather than posting, so it must run on the main thread. onIntent calls
        // it directly.
        resultIntent.value = Lce.Content(OrderStatusResultIntent.OnViewCreated(deviceSessionId))
    }

    // Runs the call on the IO dispatcher inside the view model scope
    private fun executeSuspendFunction(call: suspend () -> Unit) {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                call()
            }
        }
    }

    private suspend fun getOrder() {
        // postValue is required here because this runs on the IO dispatcher.
        resultIntent.postValue(Lce.Loading())
        // Only a Content outcome counts as success. The fetched data itself is not read here, and
        // the view gets the order through the observable returned next.
        when (orderRepository.fetchOrderById(orderId)) {
            is LceRepository.Content -> {
                val observableOrder = orderRepository.getObservableOrder(orderId)
                resultIntent.postValue(Lce.Content(OrderStatusResultIntent.OnFetchOrderSuccess(observableOrder)))
            }
            else -> resultIntent.postValue(Lce.Error(OrderStatusResultIntent.OnFetchOrderError))
        }
    }

    private suspend fun getFeedbackOptions() {
        // Asks for feedback options of type "ORDER" for the session user. orderId is narrowed with
        // toInt, which keeps only its low 32 bits.
        when (val responseFetch =
            feedbackRepository.getFeedbackOptions(
                Session.getInstance().userId,
                "ORDER",
                orderId.toInt()
            )) {
            is LceRepository.Content -> {
                (responseFetch.data as Feedback?)?.let { feedback ->
                    feedback.feedbackOptions?.takeIf { feedbackOptions -> feedbackOptions.isNotEmpty() }
                        ?.let {
                            // A post happens only when the feedback is non-null and has at least
                            // one option. With an empty or missing list, or any non-Content
                            // response, nothing is posted, and since no Loading was posted, the
                            // state does not change.
                            resultIntent.postValue(Lce.Content(OrderStatusResultIntent.OnGetFeedbackOptionsSuccess(feedback)))
                        }
                }
            }
            is LceRepository.Error -> Log.e("TAG", "Error: ")
            is LceRepository.Loading -> Log.e("TAG", "Loading: ")
            is LceRepository.NoContent -> Log.e("TAG", "NoContent: ")
            else -> {}
        }
    }

    private suspend fun onPayOrder() {
        // Works on a copy of the order in the state. If there is no current order, the call
        // returns before posting Loading, so nothing changes on screen.
        val orderCopy = currentViewState.currentOrder?.copy() ?: return

        resultIntent.postValue(Lce.Loading())
        // The card is taken from the first transaction that has resOpenPay set. If no transaction
        // has it, cardId is null and is passed as null.
        val cardId =
            orderCopy.transactions?.firstOrNull { it.resOpenPay != null }
                ?.card?.idCard
        val authfetchTransaction =
            orderRepository.payOrder(orderCopy, cardId, currentViewState.deviceSessionId)

        // The order is fetched again whatever the payment outcome, so every result below carries a
        // fresh order. If that fetch fails, the payment outcome is dropped and only
        // OnFetchOrderError is posted.
        when (val orderFetch = orderRepository.fetchOrderById(orderCopy.id!!)) {
            is LceRepository.Content -> {
                when (authfetchTransaction) {
                    is LceRepository.Content -> {
                        // A null authorisation counts as a failure. An authResult other than "00"
                        // counts as a rejection, and "00" counts as a success.
                        val authfetch = authfetchTransaction.data as AuthTransaction?
                        if (authfetch == null) {
                            resultIntent.postValue(
                                Lce.Error(
                                    OrderStatusResultIntent.OnPayOrderFailure(
                                        orderFetch.data!! as Order
                                    )
                                )
                            )
                        } else if (authfetch.authResult != "00") {
                            resultIntent.postValue(
                                Lce.Error(
                                    OrderStatusResultIntent.OnPayOrderRejected(
                                        authfetch,
                                        orderFetch.data!! as Order
                                    )
                                )
                            )
                        } else {
                            resultIntent.postValue(
                                Lce.Content(
                                    OrderStatusResultIntent.OnPayOrderSuccess(
                                        authfetch,
                                        orderFetch.data!! as Order
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        // Any payment response that is not Content becomes a failure with no
                        // authorisation attached.
                        resultIntent.postValue(
                            Lce.Error(
                                OrderStatusResultIntent.OnPayOrderFailure(
                                    orderFetch.data!! as Order
                                )
                            )
                        )
                    }
                }
            }
            else -> resultIntent.postValue(Lce.Error(OrderStatusResultIntent.OnFetchOrderError))
        }
    }

    private suspend fun onCancelOrder() {
        // Same early return as onPayOrder: without a current order, nothing is posted.
        val orderCopy = currentViewState.currentOrder?.copy() ?: return

        resultIntent.postValue(Lce.Loading())
        val status = orderRepository.onCancelOrder(orderCopy.id!!)

        // The order is fetched again after the cancel call, as in onPayOrder. If that fetch fails,
        // OnFetchOrderError is posted and the cancel outcome is dropped.
        when (val orderFetch = orderRepository.fetchOrderById(orderCopy.id)) {
            is LceRepository.Content -> when (status) {
                is LceRepository.Content -> {
                    // Success requires the order returned by the cancel call to have status
                    // CANCEL_BY_CUSTOMER. Any other status, or a cancel response that is not
                    // Content, posts OnCancelOrderError with the order fetched again.
                    when (OrderStatus.safeValueOf((status.data as Order?)?.status)) {
                        OrderStatus.CANCEL_BY_CUSTOMER -> resultIntent.postValue(
                            Lce.Content(
                                OrderStatusResultIntent.OnCancelOrderSuccess(
                                    orderFetch.data!! as Order
                                )
                            )
                        )
                        else -> resultIntent.postValue(
                            Lce.Error(
                                OrderStatusResultIntent.OnCancelOrderError(
                                    orderFetch.data!! as Order
                                )
                            )
                        )
                    }
                }
                else -> resultIntent.postValue(
                    Lce.Error(
                        OrderStatusResultIntent.OnCancelOrderError(
                            orderFetch.data!! as Order
                        )
                    )
                )
            }
            else -> resultIntent.postValue(Lce.Error(OrderStatusResultIntent.OnFetchOrderError))
        }
    }

    /**
     * An update equal to the state's current order posts nothing, so the follow-up for a status,
     * such as a feedback request for a delivered order, is not sent again for the same order. The
     * check reads the state before the reducer has handled earlier posts, so two quick equal
     * updates can both pass it.
     */
    private fun onOrderWasUpdate(order: Order?) {

        if (order != currentViewState.currentOrder) {
            resultIntent.postValue(
                Lce.Content(
                    OrderStatusResultIntent.OnCollectOrderSuccess(
                        order,
                        when (OrderStatus.safeValueOf(order?.status)) {
                            // An out-of-stock rejection sends the view to GoToOutStock, and a
                            // delivered order triggers a feedback request for its id. Any other
                            // status gives NoIntent.
                            OrderStatus.REJECTED_OUT_OF_STOCK -> OrderStatusIntent.GoToOutStock
                            OrderStatus.DELIVERED -> OrderStatusIntent.GetFeedbackOptions(order?.id!!)
                            else -> OrderStatusIntent.NoIntent
                        }
                    )
                )
            )
        }
    }

}
