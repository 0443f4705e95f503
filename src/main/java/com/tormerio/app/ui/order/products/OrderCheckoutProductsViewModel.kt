/*
 * Drives the checkout products screen in an intent-and-result loop. onIntent routes each UI intent
 * to a handler, and the handler posts an Lce-wrapped result into resultIntent. The mapped
 * viewState then folds that result into the shared currentViewState, whose nextIntent tells the
 * view what to do next. Fetching and removing call the repository on the IO dispatcher and post a
 * result only when it returns Content. Removing a product depends on an earlier fetch having
 * stored currentOrder.
 */
package com.tormerio.app.ui.order.products

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderCheckoutProductsViewModel(application: Application) : AndroidViewModel(application) {

    val orderRepository = OrderRepositoryV2.getInstance()

    /**
     * Each mapped emission mutates and returns this same instance rather than building a new
     * state.
     */
    val currentViewState = OrderCheckoutProductsViewState()

    val resultIntent = MutableLiveData<Lce<OrderCheckoutProductsResultIntent>>()

    /**
     * Transformations.map runs the reducer on the main thread, and only while viewState has an
     * active observer.
     */
    private val viewState: LiveData<OrderCheckoutProductsViewState> =
        Transformations.map(resultIntent, this::resultIntent)

    fun getViewState(): LiveData<OrderCheckoutProductsViewState> = viewState

    fun onIntent(intent: OrderCheckoutProductsIntent) {

        when (intent) {

            is OrderCheckoutProductsIntent.OnViewCreated -> onViewCreated()

            is OrderCheckoutProductsIntent.OnFetchCurrentOrder -> getOrder()

            is OrderCheckoutProductsIntent.OnRemoveOrderProduct -> onRemoveProduct(intent.orderProduct)
            else -> {}
        }
    }

    /**
     * The reducer sets nextIntent according to the result type and returns the shared state. For
     * example, Content(OnViewCreated) sets OnSetUpView, so the view sets itself up and then asks
     * for the order.
     */
    private fun resultIntent(resultIntent: Lce<OrderCheckoutProductsResultIntent>): OrderCheckoutProductsViewState {

        when (resultIntent) {

            is Lce.Loading -> {
                currentViewState.dataBinding.isLoading = true
                currentViewState.nextIntent = OrderCheckoutProductsIntent.NoIntent
            }

            is Lce.Content -> {

                currentViewState.dataBinding.isLoading = false

                when(val packet = resultIntent.packet) {

                    is OrderCheckoutProductsResultIntent.OnViewCreated -> {
                        currentViewState.nextIntent = OrderCheckoutProductsIntent.OnSetUpView
                    }

                    is OrderCheckoutProductsResultIntent.OnFetchOrderSuccess -> {

                        currentViewState.nextIntent = OrderCheckoutProductsIntent.NoIntent

                        currentViewState.currentOrder = packet.currentOrder

                        // The new binding replaces the one whose isLoading was just cleared, so
                        // the loading value now comes from how the binding is built from the
                        // order.
                        currentViewState.dataBinding = OrderCheckoutProductsDataBinding(
                            order = packet.currentOrder
                        )

                        // An order holding three products yields OnShowProducts carrying those
                        // same three products, so the list always mirrors the latest stored order.
                        currentViewState.nextIntent = OrderCheckoutProductsIntent.OnShowProducts(
                            packet.currentOrder.orderProducts
                        )
                    }

                    is OrderCheckoutProductsResultIntent.OnRemoveProductSuccess -> {

                        currentViewState.nextIntent = OrderCheckoutProductsIntent.NoIntent

                        currentViewState.currentOrder = packet.currentOrder

                        currentViewState.dataBinding = OrderCheckoutProductsDataBinding(
                            order = packet.currentOrder
                        )

                        currentViewState.nextIntent = OrderCheckoutProductsIntent.OnShowProducts(
                            packet.currentOrder.orderProducts
                        )
                    }
                }
            }

            is Lce.Error -> {
                currentViewState.dataBinding.isLoading = true
                currentViewState.nextIntent = OrderCheckoutProductsIntent.NoIntent
            }
        }

        return currentViewState
    }

    private fun onViewCreated() {
        // Setting value directly delivers the result synchronously and requires the caller to be
        // on the main thread.
        resultIntent.value = Lce.Content(OrderCheckoutProductsResultIntent.OnViewCreated)
    }

    private fun getOrder() {
        viewModelScope.launch {

            // The added Job() makes this block's parent that new job instead of viewModelScope, so
            // clearing the view model does not cancel work that has already started.
            withContext(Job() + Dispatchers.IO) {

                val request = orderRepository.fetchCurrentOrderInProgress()
                if (request is LceRepository.Content) {

                    val order = request.data!!
                    // postValue hands the result to the main thread. If several posts land before
                    // it runs, only the latest is mapped.
                    resultIntent.postValue(Lce.Content(OrderCheckoutProductsResultIntent.OnFetchOrderSuccess(order)))
                }
            }
        }
    }

    private fun onRemoveProduct(orderProduct: OrderProduct) {
        viewModelScope.launch {

            withContext(Job() + Dispatchers.IO) {

                // currentOrder is filled only by a mapped fetch or remove success, so a fetch must
                // have succeeded and been observed before this call.
                val request = orderRepository.removeOrderProductFromOrderInProgress(
                    order = currentViewState.currentOrder!!,
                    orderProductIdToRemove = orderProduct.id!!
                )

                // For a non-Content result nothing is posted, so the view state keeps its previous
                // order and products.
                if (request is LceRepository.Content) {

                    val order = request.data!!
                    resultIntent.postValue(Lce.Content(OrderCheckoutProductsResultIntent.OnRemoveProductSuccess(order)))
                }
            }
        }
    }
}
