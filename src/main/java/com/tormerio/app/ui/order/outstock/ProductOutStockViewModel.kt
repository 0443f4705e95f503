/*
 * Runs the screen that handles an order with out-of-stock products. It lets the user remove one
 * product or all out-of-stock products, pay for the order, or cancel it. onIntent sends each UI
 * intent to a handler, and every handler except view creation runs on Dispatchers.IO. Handlers
 * post Lce results into resultIntent, and the reducer folds each result into a single shared
 * ProductOutStockViewState, which viewState emits. OnViewCreated has to come first, because it
 * stores the orderId and deviceSessionId that the fetch and pay calls read. nextIntent in the
 * state is the command the view acts on next, such as navigating or showing an error.
 */
package com.tormerio.app.ui.order.outstock

import android.app.Application
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductOutStockViewModel(application: Application) : AndroidViewModel(application) {
    private val orderRepository = OrderRepositoryV2.getInstance()
    /**
     * One mutable instance that the reducer changes in place and returns every time, so each
     * emission is the same object. orderId, deviceSessionId and currentOrder stored here are what
     * the later repository calls read.
     */
    private val currentViewState = ProductOutStockViewState()
    // Every posted result reaches the reducer: plain postValue keeps only the last of quick posts (losing e.g. the fetched order).
    private val resultIntent = OrderedLiveData<Lce<ProductOutStockResultIntent>>()
    /**
     * The reducer runs on the main thread once for each value dispatched by resultIntent, and only
     * while viewState has an active observer, because map observes its source only while active.
     */
    val viewState: LiveData<ProductOutStockViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Intents not listed fall into the empty else and are ignored. OnViewCreated is handled on the
     * calling thread, while the rest are launched as coroutines.
     */
    fun onIntent(intent: ProductOutStockIntent) {
        when (intent) {
            is ProductOutStockIntent.OnViewCreated -> {
                onViewCreated(intent.orderId, intent.deviceSessionId)
            }
            is ProductOutStockIntent.OnFetchAllData -> {
                executeSuspendFunction { fetchOrder() }
            }
            is ProductOutStockIntent.OnRemoveOrderProduct -> {
                executeSuspendFunction { onRemoveOrderProduct(intent.orderProduct) }
            }
            is ProductOutStockIntent.OnRequestUpdateOrderToBranch -> {
                executeSuspendFunction { onPayOrder() }
            }
            is ProductOutStockIntent.OnRemoveAllOutStockProducts -> {
                executeSuspendFunction { onRemoveAllOutStockProducts() }
            }
            is ProductOutStockIntent.OnCancelOrder -> {
                executeSuspendFunction { onCancelOrder() }
            }
            else -> {}
        }
    }

    /**
     * Reducer. Loading clears nextIntent to NoIntent, so a command from an earlier result, such as
     * OnGoToStatusOrder, is not acted on again when the same state is re-emitted.
     */
    private fun resultIntent(resultIntent: Lce<ProductOutStockResultIntent>): ProductOutStockViewState {
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.isLoading = true
                currentViewState.nextIntent = ProductOutStockIntent.NoIntent
            }
            is Lce.Content -> {
                // Content packets not matched here leave the state unchanged, including isLoading.
                when (val packet = resultIntent.packet) {
                    is ProductOutStockResultIntent.OnViewCreated -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnSetUpView
                        currentViewState.orderId = packet.orderId

                        // For Pay order
                        currentViewState.deviceSessionId = packet.deviceSessionId
                    }
                    is ProductOutStockResultIntent.OnFetchOrderSuccess -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.NoIntent
                        currentViewState.currentOrder = packet.currentOrder
                    }
                    is ProductOutStockResultIntent.OnPayOrderSuccess -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnGoToStatusOrder
                        currentViewState.authTransaction = packet.authTransaction
                    }
                    is ProductOutStockResultIntent.OnRemoveProductSuccess -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.NoIntent
                        currentViewState.currentOrder = packet.currentOrder
                    }
                    is ProductOutStockResultIntent.OnRemoveAllOutStockProductsSuccess -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.NoIntent
                        currentViewState.currentOrder = packet.currentOrder
                    }
                    is ProductOutStockResultIntent.OnCancelOrderSuccess -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnGoToStatusOrder
                    }
                    else -> {}
                }
            }
            is Lce.Error -> {
                // Error packets without their own branch, such as OnFetchOrderError and
                // OnRemoveAllOutStockProductsError, only stop loading. They keep the previous
                // nextIntent, which is normally NoIntent after Loading, and any order they carry
                // is not stored.
                when (val packet = resultIntent.packet) {
                    is ProductOutStockResultIntent.OnPayOrderRejected -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnShowPayRejected
                        currentViewState.authTransaction = packet.authTransaction
                    }
                    is ProductOutStockResultIntent.OnPayOrderFailure -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnShowPayError
                    }
                    is ProductOutStockResultIntent.OnCancelOrderError -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = ProductOutStockIntent.OnShowCancelOrderError
                    }
                    else -> {
                        currentViewState.isLoading = false
                    }
                }
            }
        }
        return currentViewState
    }

    private fun onViewCreated(orderId: Long?, deviceSessionId: String) {
        // Uses value rather than postValue, so this intent must be sent from the main thread,
        // where LiveData allows a direct set.
        resultIntent.value = Lce.Content(
            ProductOutStockResultIntent.OnViewCreated(
                orderId = orderId,
                deviceSessionId = deviceSessionId
            )
        )
    }

    /**
     * Each call runs on Dispatchers.IO, which is why the handlers below publish their results with
     * postValue and not value.
     */
    private fun executeSuspendFunction(call: suspend () -> Unit) {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                call()
            }
        }
    }

    private suspend fun fetchOrder() {
        resultIntent.postValue(Lce.Loading())
        // The !! throws if OnViewCreated has not run yet or passed a null orderId.
        when (val order = orderRepository.fetchOrderById(currentViewState.orderId!!)) {
            is LceRepository.Content -> {
                resultIntent.postValue(
                    Lce.Content(
                        ProductOutStockResultIntent.OnFetchOrderSuccess(
                            order.data!!
                        )
                    )
                )
            }
            else -> {
                resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnFetchOrderError))
            }
        }
    }

    /**
     * Fetches the order again by the stored orderId and returns the repository result unchanged,
     * leaving the caller to tell Content apart from the other outcomes.
     */
    private suspend fun getOrder(): LceRepository<Order> {
        return orderRepository.fetchOrderById(currentViewState.orderId!!)
    }

    private suspend fun onRemoveOrderProduct(orderProduct: OrderProduct) {
        // Returns without posting anything, not even Loading, until an order has been fetched into
        // the state.
        val currentOrder = currentViewState.currentOrder ?: return
        resultIntent.postValue(Lce.Loading())

        val updatedOrder = currentOrder.copy()
        // A product with a null id passes -1L to removeProduct.
        updatedOrder.removeProduct(orderProduct.id ?: -1L)

        // After a successful update the order is fetched again, so the state holds the server's
        // copy rather than the local edit. A failed refetch is reported as OnFetchOrderError.
        // Repository outcomes that are neither Content nor Error post no result after Loading.
        when (orderRepository.updateOrder(updatedOrder.safeUpdateOrderProducts())) {
            is LceRepository.Content -> {
                val order = when (val result = getOrder()) {
                    is LceRepository.Content -> {
                        result.data
                    }
                    else -> {
                        null
                    }
                }
                order?.let {
                    resultIntent.postValue(
                        Lce.Content(
                            ProductOutStockResultIntent.OnRemoveProductSuccess(order)
                        )
                    )
                } ?: resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnFetchOrderError))
            }
            is LceRepository.Error -> {
                resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnFetchOrderError))
            }
            else -> {}
        }
    }

    private suspend fun onPayOrder() {
        // Pays a copy of the current order, and returns silently if none has been fetched.
        val order = currentViewState.currentOrder?.copy() ?: return
        resultIntent.postValue(Lce.Loading())

        // The card id comes from the first transaction whose resOpenPay is set. It is null if
        // there are no transactions or none qualify.
        val idCard = order.transactions?.firstOrNull {
            it.resOpenPay != null
        }?.card?.idCard
        val result = orderRepository.payOrder(order, idCard, currentViewState.deviceSessionId)
        orderRepository.fetchOrderById(order.id!!)

        when (result) {
            is LceRepository.Content -> {
                val authResult = result.data as AuthTransaction?
                // "00" is the approved authorization code
                val isSuccess = authResult?.authResult == "00"
                // A Content result splits three ways. The approved code goes to OnPayOrderSuccess,
                // which navigates to the order status. Any other code goes to OnPayOrderRejected,
                // which keeps the transaction. Null data goes to OnPayOrderFailure.
                if (isSuccess) {
                    resultIntent.postValue(
                        Lce.Content(
                            ProductOutStockResultIntent.OnPayOrderSuccess(authResult!!)
                        )
                    )
                } else {

                    authResult?.let {
                        resultIntent.postValue(
                            Lce.Error(
                                ProductOutStockResultIntent.OnPayOrderRejected(
                                    it
                                )
                            )
                        )
                    } ?: resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnPayOrderFailure))
                }
            }
            else -> {
                // Every non-Content pay result, whatever its cause, is shown as the generic pay
                // error.
                resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnPayOrderFailure))
            }
        }
    }

    /**
     * Removes the out-of-stock products from a copy of the order, sends the update, and then
     * refetches the order whether or not the update succeeded.
     */
    private suspend fun onRemoveAllOutStockProducts() {
        val currentOrder = currentViewState.currentOrder?.copy() ?: return
        resultIntent.postValue(Lce.Loading())

        currentOrder.removeAllOutStockProducts()
        when (orderRepository.updateOrder(currentOrder.safeUpdateOrderProducts())) {
            is LceRepository.Content -> {
                val updatedOrder = when (val order = orderRepository.fetchOrderById(currentOrder.id!!)) {
                    is LceRepository.Content -> {
                        order.data!!
                    }
                    else -> {
                        null
                    }
                }
                // Success is posted even when the refetch fails, in which case it carries a null
                // order.
                resultIntent.postValue(
                    Lce.Content(
                        ProductOutStockResultIntent.OnRemoveAllOutStockProductsSuccess(
                            updatedOrder
                        )
                    )
                )
            }
            else -> {
                val updatedOrder = when (val order = orderRepository.fetchOrderById(currentOrder.id!!)) {
                    is LceRepository.Content -> {
                        order.data!!
                    }
                    else -> {
                        null
                    }
                }
                // On a failed update the refetched order, or null, travels with the error, but the
                // reducer's else branch does not store it, so currentOrder stays as it was.
                resultIntent.postValue(
                    Lce.Error(
                        ProductOutStockResultIntent.OnRemoveAllOutStockProductsError(
                            updatedOrder
                        )
                    )
                )
            }
        }
    }

    private suspend fun onCancelOrder() {
        val currentOrder = currentViewState.currentOrder?.copy() ?: return
        resultIntent.postValue(Lce.Loading())

        currentOrder.removeAllOutStockProducts()
        // The cancel request goes by order id alone, so the local product removal above is not
        // sent.
        when (orderRepository.onCancelOrder(orderId = currentOrder.id!!)) {
            is LceRepository.Content -> {
                val order = when (val result = orderRepository.fetchOrderById(currentOrder.id!!)) {
                    is LceRepository.Content -> {
                        result.data!!
                    }
                    else -> {
                        null
                    }
                }
                // Reports a cancel error if the refetch after a successful cancel fails, because
                // order is null there.
                if (order == null) {
                    resultIntent.postValue(Lce.Error(ProductOutStockResultIntent.OnCancelOrderError(null)))
                    return
                }
                val orderStatus = OrderStatus.safeValueOf(order.status)
                // A successful repository call is not enough. The refetched order's status must be
                // CANCEL_BY_CUSTOMER for success, and any other status is reported as
                // OnCancelOrderError carrying that order.
                when (orderStatus) {
                    OrderStatus.CANCEL_BY_CUSTOMER -> {
                        resultIntent.postValue(
                            Lce.Content(
                                ProductOutStockResultIntent.OnCancelOrderSuccess(
                                    order
                                )
                            )
                        )
                    }
                    else -> {
                        resultIntent.postValue(
                            Lce.Error(
                                ProductOutStockResultIntent.OnCancelOrderError(
                                    order
                                )
                            )
                        )
                    }
                }
            }
            else -> {
                // When the cancel call fails, the order is still refetched so the error can carry
                // its current state, which is null if that fetch fails too.
                val updatedOrder =
                    when (val order = orderRepository.fetchOrderById(currentOrder.id!!)) {
                        is LceRepository.Content -> {
                            order.data!!
                        }
                        else -> {
                            null
                        }
                    }
                resultIntent.postValue(
                    Lce.Error(
                        ProductOutStockResultIntent.OnCancelOrderError(
                            updatedOrder
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows a countdown that ends 10 minutes after the order's updatedAt, or 10 minutes from now
     * if updatedAt is null. It is shown only for orders in REJECTED_OUT_OF_STOCK, and any other
     * status or a null order leaves the TextView untouched.
     */
    private fun outStockTimer(textView: TextView, order: Order?) {
        order?.let {
            if (OrderStatus.safeValueOf(it.status) == OrderStatus.REJECTED_OUT_OF_STOCK) {
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                calendar.time = it.updatedAt ?: Date()
                calendar.add(Calendar.MINUTE, 10)
                val updatedDateInMillis = calendar.timeInMillis
                val endTime = Date(updatedDateInMillis).time
                val currentTime = Date().time
                // Milliseconds left until the deadline. For example, with updatedAt at 12:00:00
                // and the current time 12:03:30, the deadline is 12:10:00 and duration is 390000.
                val duration = endTime - currentTime

                // Ticks every 1000 ms, and the TextView is updated from the timer's callbacks.
                object : CountDownTimer(duration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division drops the leftover milliseconds. With 389500 ms left,
                        // countdown is 389 s, which gives 6 minutes and 29 seconds, shown as
                        // "06:29".
                        val countdown = millisUntilFinished / 1000
                        val minutesRemaining = countdown / 60
                        val secRemaining = countdown % 60
                        val countdownText = String.format(
                            "%02d:%02d",
                            minutesRemaining,
                            secRemaining
                        )
                        textView.text = countdownText
                    }

                    override fun onFinish() {
                        // Set explicitly because the last tick can fire with just under a second
                        // remaining, which would leave the text showing a non-zero value.
                        textView.text = "00:00"
                    }
                }.start()
            }
        }
    }
}
