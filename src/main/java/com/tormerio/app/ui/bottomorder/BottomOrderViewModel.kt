/*
 * Turns bottom order screen intents into view states through a small reducer. onIntent maps each
 * intent to a result wrapped in Lce and writes it to resultIntent. viewState is derived from
 * resultIntent by the resultIntent function, which builds each new state from currentViewState and
 * stores it back there. Deleting a product runs the repository call on the IO dispatcher and posts
 * the outcome, so setOrderInProgress must have run first.
 */
package com.tormerio.app.ui.bottomorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomOrderViewModel(application: Application) : AndroidViewModel(application) {

    private val orderRepository: OrderRepositoryV2 = OrderRepositoryV2.getInstance()
    /**
     * Last state produced by the reducer; every reduction starts from it, so it must be replaced
     * after each one.
     */
    private var currentViewState: BottomOrderViewState = BottomOrderViewState()

    /**
     * Input of the reducer: the latest result, either set directly on the main thread or posted
     * from the IO coroutine.
     */
    private val resultIntent = MutableLiveData<Lce<BottomOrderResultIntent>>()
    val viewState: LiveData<BottomOrderViewState>

    init {
        // Each new resultIntent value is passed through the resultIntent function, and what it
        // returns becomes the emitted view state.
        viewState = Transformations.map(resultIntent, ::resultIntent)
    }

    /**
     * Intents with no case here, such as NoIntent, reach else and change nothing.
     */
    fun onIntent(intent: BottomOrderIntent) {
        when (intent) {
            is BottomOrderIntent.OnViewCreated -> onViewCreated()
            is BottomOrderIntent.SetOrderInProcess -> setOrderInProgress(intent.order)
            is BottomOrderIntent.OnDeleteOrderProductClick -> onDeleteOrderProductClick(intent.orderProduct)
            is BottomOrderIntent.ShowProductDetail -> showProductDetail(intent.orderProduct)
            else -> {}
        }
    }

    private fun setOrderInProgress(order: Order) {
        resultIntent.value =
            Lce.Content(BottomOrderResultIntent.SetOrderInProgress(order))
    }

    /**
     * Picks a branch by the Lce kind and then by the packet type. For example,
     * Content(ShowProductDetail(p)) gives isLoading false and nextIntent ShowProductDetail(p),
     * while Loading gives isLoading true and nextIntent NoIntent. SetOrderInProgress keeps
     * isLoading as it was and only records the order.
     */
    private fun resultIntent(resultIntent: Lce<BottomOrderResultIntent>): BottomOrderViewState {
        return when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = BottomOrderIntent.NoIntent
            )
            is Lce.Content -> when (resultIntent.packet) {
                is BottomOrderResultIntent.OnViewCreatedResultIntent -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.NoIntent
                )
                // Updates the current state in place instead of copying it
                is BottomOrderResultIntent.OnSuccessRemoveProduct -> currentViewState.apply {
                    // Because apply returns currentViewState itself, the emitted state is the same
                    // object this function keeps, with these fields changed on it.
                    dataBinding.isLoading = false
                    currentOrderInProgress = resultIntent.packet.order
                    nextIntent = BottomOrderIntent.OnSuccessRemoveProduct(resultIntent.packet.order)
                }
                is BottomOrderResultIntent.ShowProductDetail -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.ShowProductDetail(resultIntent.packet.orderProduct)
                )
                is BottomOrderResultIntent.SetOrderInProgress -> currentViewState.copy(
                    nextIntent = BottomOrderIntent.NoIntent,
                    currentOrderInProgress = resultIntent.packet.order
                )
                else -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.NoIntent
                )
            }
            is Lce.Error -> when (resultIntent.packet) {
                is BottomOrderResultIntent.OnErrorDeleteProduct -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.NoIntent
                )
                is BottomOrderResultIntent.OnFailureDeleteProduct -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.NoIntent
                )
                else -> currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = BottomOrderIntent.NoIntent
                )
            }
        }.also {
            // Saved here so the next result builds on this state; without it each reduction would
            // start again from the initial state.
            currentViewState = it
        }
    }

    private fun showProductDetail(orderProduct: OrderProduct) {
        resultIntent.value =
            Lce.Content(
                BottomOrderResultIntent.ShowProductDetail(
                    orderProduct
                )
            )
    }

    private fun onViewCreated() {
        resultIntent.value =
            Lce.Content(BottomOrderResultIntent.OnViewCreatedResultIntent)
    }

    /**
     * Needs an order in progress and a product id; if either is null, the !! throws inside the
     * coroutine.
     */
    private fun onDeleteOrderProductClick(orderProduct: OrderProduct) {
        viewModelScope.launch {
            // Runs the repository call off the main thread, which is why results go out with
            // postValue rather than by setting value.
            withContext(Dispatchers.IO) {
                val repositoryResult =
                    orderRepository.removeOrderProductFromOrderInProgress(
                        currentViewState.currentOrderInProgress!!,
                        orderProduct.id!!
                    )
                // A Content result carries the updated order; any other result type posts nothing
                // and leaves the view state as it was.
                when (repositoryResult) {
                    is LceRepository.Content -> resultIntent.postValue(
                        Lce.Content(
                            BottomOrderResultIntent.OnSuccessRemoveProduct(
                                repositoryResult.data!!
                            )
                        )
                    )
                    is LceRepository.Error -> resultIntent.postValue(
                        Lce.Error(
                            BottomOrderResultIntent.OnErrorDeleteProduct
                        )
                    )
                    else -> {}
                }
            }
        }
    }
}
