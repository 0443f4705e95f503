/*
 * Drives the order-history requests screen. The view sends RequestsIntent values to onIntent,
 * which either starts a load or reports a click. Each outcome is posted into resultIntent as an
 * Lce-wrapped RequestsResultIntent. Transformations.map turns each posted value into the one
 * shared RequestsViewState by changing its dataBinding visibility flags and setting nextIntent for
 * the view to act on. On view creation, Loading is set at once, then the repository is queried on
 * the IO dispatcher and the result is posted back.
 */
package com.tormerio.app.ui.menuprofile.history.requests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.menuprofile.history.history.HistoryTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestsViewModel(application: Application) : AndroidViewModel(application){

    private val orderRepository = OrderRepositoryV2.getInstance()

    /**
     * This is the only state instance. Every mapping branch edits it and returns it, so any flag a
     * branch does not touch keeps its previous value.
     */
    private val currentViewState: RequestsViewState = RequestsViewState()
    val viewState: LiveData<RequestsViewState>
    private val resultIntent: MutableLiveData<Lce<RequestsResultIntent>> = MutableLiveData()

    init {
        // Each Lce value pushed into resultIntent is reduced by resultIntent() into the view state
        // that observers receive.
        viewState = Transformations.map(resultIntent, this::resultIntent)
    }

    fun onIntent(intent: RequestsIntent) {
        when (intent) {
            is RequestsIntent.OnCreatedView -> onViewCreated()
            is RequestsIntent.OnOrderClicked -> onOrderClicked(intent.orderId)
            else -> {}
        }
    }

    private fun resultIntent(resultIntent: Lce<RequestsResultIntent>): RequestsViewState {
        return when {
            // While loading, only the shimmer is visible; the list and the empty state are both
            // hidden.
            resultIntent is Lce.Loading -> {
                currentViewState.dataBinding.shimmer = true
                currentViewState.dataBinding.orderList = false
                currentViewState.dataBinding.emptyState = false

                currentViewState.nextIntent = RequestsIntent.NoIntent

                currentViewState
            }
            resultIntent is Lce.Content -> {
                currentViewState.dataBinding.shimmer = false
                val packet = resultIntent.packet

                when (packet) {

                    is RequestsResultIntent.OnCreatedViewResultIntent -> {

                        currentViewState.nextIntent = RequestsIntent.NoIntent
                    }
                    is RequestsResultIntent.OnGetOrderHistorySuccess -> {
                        // Worked example: an empty list gives orderList false and emptyState true,
                        // while three orders give the reverse.
                        currentViewState.dataBinding.orderList = !packet.orderHistoryList.isEmpty()
                        currentViewState.dataBinding.emptyState = packet.orderHistoryList.isEmpty()

                        // The orders reach the view through nextIntent; historyOrderList is left
                        // unchanged here.
                        currentViewState.nextIntent =
                            RequestsIntent.FetchHistoryData(packet.orderHistoryList)
                    }
                    is RequestsResultIntent.OnOrderClicked -> {
                        currentViewState.nextIntent = RequestsIntent.OnOrderClicked(packet.orderId)
                    }
                    else -> {}
                }

                currentViewState
            }
            resultIntent is Lce.Error -> {

                val packet = resultIntent.packet
                currentViewState.dataBinding.shimmer = false
                // Both error branches end the same way: the list is hidden and the empty state is
                // shown.
                when (packet) {
                    is RequestsResultIntent.OnGetOrderHistoryError -> {
                        currentViewState.dataBinding.orderList = false
                        currentViewState.dataBinding.emptyState = true

                        currentViewState.nextIntent = RequestsIntent.NoIntent
                    }
                    else -> {
                        currentViewState.dataBinding.orderList = false
                        currentViewState.dataBinding.emptyState = true

                        currentViewState.nextIntent = RequestsIntent.NoIntent
                    }
                }

                currentViewState
            }
            else -> {
                currentViewState
            }
        }
    }

    private fun onViewCreated() {
        // This is set synchronously, before the fetch is launched, so the shimmer state is applied
        // first. It must run on the main thread.
        resultIntent.value = Lce.Loading()

        fetchHistoryData()
    }

    private fun onOrderClicked(id: Long) {
        // postValue lets this be called from any thread; the value is delivered to the main thread
        // later.
        resultIntent.postValue(
            Lce.Content(
                RequestsResultIntent.OnOrderClicked(
                    id
                )
            )
        )
    }

    private fun fetchHistoryData() {
        // The repository call runs on Dispatchers.IO, and its result is posted back with
        // postValue.
        viewModelScope.launch {
            val job = Job()
            val job1 = job + Dispatchers.IO

            withContext(job1) {
                getOrderHistory()
            }
        }
    }

    private suspend fun getOrderHistory() {
        val orderId = HistoryTarget.CURRENT_PROCESS.value
        val res = orderRepository.getOrderHistory(orderId)

        when (res) {
            is LceRepository.Content -> {
                // The !! throws if a Content result carries null data.
                val result = res.data!!

                // toMutableList copies the repository data into a new list before it is posted.
                resultIntent.postValue(
                    Lce.Content(
                        RequestsResultIntent.OnGetOrderHistorySuccess(
                            result.toMutableList()
                        )
                    )
                )
            }
            is LceRepository.NoContent -> {
                // NoContent is treated like a failure, so having no orders also ends in the empty
                // state.
                resultIntent.postValue(Lce.Error(RequestsResultIntent.OnGetOrderHistoryError))
            }
            is LceRepository.Error -> {
                resultIntent.postValue(Lce.Error(RequestsResultIntent.OnGetOrderHistoryError))
            }
            else -> {}
        }
    }

}
