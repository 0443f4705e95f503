/*
 * Turns screen intents into Lce results held in one LiveData, which viewState maps into a single
 * reused HistoryViewState. OnCreatedView shows loading at once, then fetches old order history on
 * the IO dispatcher and posts either Content or Error. Order clicks post Content straight away.
 * Each mapping changes the same state object and returns it, setting display flags and a
 * nextIntent that tells the view what to do next.
 */
package com.tormerio.app.ui.menuprofile.history.history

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val orderRepository = OrderRepositoryV2.getInstance()
    /**
     * Every mapping changes this one instance, so any field a case leaves alone keeps its last
     * value. For example, orderList stays as set by the last success when a click result arrives.
     */
    private val currentViewState = HistoryViewState()
    private val resultIntent = MutableLiveData<Lce<out HistoryResultIntent>>()

    /**
     * Runs the resultIntent mapper on the main thread for each value emitted while viewState is
     * observed.
     */
    val viewState: LiveData<HistoryViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Any other intent, such as NoIntent, is ignored.
     */
    fun onIntent(intent: HistoryIntent) {
        when (intent) {
            is HistoryIntent.OnCreatedView -> onViewCreated()
            is HistoryIntent.OnOrderClicked -> onOrderClicked(intent.orderId)
            else -> {
            }
        }
    }

    /**
     * Loading shows only the shimmer. A history success sets orderList and emptyState as
     * opposites: three orders give orderList true and emptyState false, while zero orders give the
     * reverse. Both error branches hide the shimmer and show the empty state, but leave orderList
     * at its earlier value.
     */
    private fun resultIntent(resultIntent: Lce<out HistoryResultIntent>): HistoryViewState {
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.dataBinding.shimmer = true
                currentViewState.dataBinding.orderList = false
                currentViewState.dataBinding.emptyState = false
                currentViewState.nextIntent = HistoryIntent.NoIntent
            }
            is Lce.Content -> {
                currentViewState.dataBinding.shimmer = false
                when (resultIntent.packet) {
                    is HistoryResultIntent.OnCreatedViewResultIntent -> {
                        currentViewState.nextIntent = HistoryIntent.NoIntent
                    }
                    is HistoryResultIntent.OnGetOrderHistorySuccess -> {
                        currentViewState.dataBinding.orderList =
                            resultIntent.packet.orderHistoryList.isNotEmpty()
                        currentViewState.dataBinding.emptyState =
                            resultIntent.packet.orderHistoryList.isEmpty()
                        currentViewState.nextIntent =
                            HistoryIntent.FetchHistoryData(resultIntent.packet.orderHistoryList)
                    }
                    is HistoryResultIntent.OnOrderClicked -> {
                        currentViewState.nextIntent = HistoryIntent.OnOrderClicked(resultIntent.packet.orderId)
                    }
                    else -> {}
                }
            }
            is Lce.Error -> {
                currentViewState.dataBinding.shimmer = false
                when (resultIntent.packet) {
                    is HistoryResultIntent.OnGetOrderHistoryError -> {
                        currentViewState.dataBinding.emptyState = true
                        currentViewState.nextIntent = HistoryIntent.NoIntent
                    }
                    else -> {
                        currentViewState.dataBinding.emptyState = true
                        currentViewState.nextIntent = HistoryIntent.NoIntent
                    }
                }
            }
        }

        return currentViewState
    }

    private fun onViewCreated() {
        // Set synchronously, so it needs the main thread and the shimmer is emitted before the
        // fetch starts.
        resultIntent.value = Lce.Loading()
        fetchHistoryData()
    }

    private fun onOrderClicked(orderId : Long){
        // postValue delivers the click result on the main thread from any caller thread.
        resultIntent.postValue(Lce.Content(HistoryResultIntent.OnOrderClicked(orderId)))
    }

    private fun fetchHistoryData() {
        viewModelScope.launch {
            // Keeps the repository call off the main thread; its results come back through
            // postValue.
            withContext(Job() + Dispatchers.IO) {
                getOrderHistory()
            }
        }
    }

    private suspend fun getOrderHistory() {
        // Asks for the OLD history target. NoContent and Error both post the same error result, so
        // the view shows the empty state in either case.
        when (val lceRepository = this.orderRepository.getOrderHistory(HistoryTarget.OLD.value)) {
            is LceRepository.Content -> {
                // Relies on Content carrying non-null data that is a list of orders.
                val orderList: List<Order> = lceRepository.data!! as List<Order>
                val result: HistoryResultIntent =
                    HistoryResultIntent.OnGetOrderHistorySuccess(orderList)
                this.resultIntent.postValue(
                    Lce.Content(
                        result
                    )
                )
            }
            is LceRepository.NoContent -> this.resultIntent.postValue(
                Lce.Error(
                    HistoryResultIntent.OnGetOrderHistoryError
                )
            )
            is LceRepository.Error -> this.resultIntent.postValue(
                Lce.Error(
                    HistoryResultIntent.OnGetOrderHistoryError
                )
            )
            else -> {}
        }

    }

}
