/*
 * Drives a product detail screen in an intent, result and state loop. onIntent and the public
 * click methods turn user actions into ProductResultIntent values wrapped in Lce and push them
 * into resultIntent, and resultIntent(...) reduces each one into currentViewState, which viewState
 * exposes. Loading fetches the order first and then the product on an IO dispatcher, so the
 * product can be merged with the order already in state. Submitting takes one of three paths
 * chosen by the action type stored at view creation, and each sends a changed or new order to
 * OrderRepositoryV2. OnViewCreated has to come first, because later steps read productId, orderId
 * and orderProductId from the state it fills.
 */
package com.tormerio.app.ui.menu.product

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.menu.MenuRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onViewCreated and the recommendation and quantity handlers set resultIntent directly, while
 * coroutine paths and the four public click handlers post, so results from the latter are applied
 * later rather than inside the call.
 */
class ProductViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The only state object. The reducer either replaces it or edits it in place, and background
     * coroutines read productId, orderId, order, orderProductId, branchSelected and product from
     * it, seeing whatever the reducer last produced before the read.
     */
    private var currentViewState = ProductViewState()

    /**
     * Assigned in init as the mapped output of resultIntent. Because it is a Transformations.map
     * result, the reducer runs only while this has an active observer, so currentViewState does
     * not advance while nothing observes it.
     */
    val viewState: LiveData<ProductViewState>

    private val orderRepository = OrderRepositoryV2.getInstance()
    private val menuRepository = MenuRepository.getInstance()

    // Every posted result reaches the reducer: plain postValue keeps only the last of quick posts (losing e.g. the order before the product).
    private val resultIntent = OrderedLiveData<Lce<ProductResultIntent>>()

    init {
        viewState = Transformations.map(resultIntent, ::resultIntent)
    }

    /**
     * Routes UI intents to handlers. Intents without a branch here, such as OnSetUpView,
     * ShowProduct or OnBack, which the reducer writes as nextIntent, do nothing.
     */
    fun onIntent(intent: ProductIntent) {
        when (intent) {
            is ProductIntent.OnViewCreated -> {
                onViewCreated(
                    productId = intent.productId,
                    orderId = intent.orderId,
                    orderProductId = intent.orderProductId,
                    branchSelected = intent.branchSelected,
                    actionType = intent.actionType
                )
            }
            is ProductIntent.OnFetchAllData -> {
                onFetchAllData()
            }
            is ProductIntent.OnIncrementQuantity -> {
                onIncrementGlobalQuantity()
            }
            is ProductIntent.OnReduceQuantity -> {
                onReduceGlobalQuantity()
            }
            is ProductIntent.OnSelectedRecommendationProduct -> {
                onSelectedRecommendationProduct(intent.recommendationId)
            }
            is ProductIntent.OnUnselectedRecommendationProduct -> {
                onUnselectedRecommendationProduct(intent.recommendationId)
            }
            is ProductIntent.OnAddProductToOrderIntent -> {
                // The submit path depends on the actionType string saved by
                // OnViewCreatedResultIntent. A value matching none of the three OrderActionType
                // values leaves the intent unhandled, with no result posted.
                when (currentViewState.actionType) {
                    OrderActionType.ADD_TO_ORDER_IN_PROGRESS.value -> {
                        onAddProductToOrderInProgress()
                    }
                    OrderActionType.UPDATE_ORDER_PRODUCT.value -> {
                        onUpdateOrderProduct()
                    }
                    OrderActionType.CHANGE_PRODUCT_ORDER_PRODUCT.value -> {
                        onReplaceProduct()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The reducer folds one result into currentViewState and returns it as the new view state.
     * Branches that use copy() build a new state and dataBinding, while the rest edit the existing
     * objects in place and return the same instance, so anything still holding an earlier state
     * sees those edits. Every branch sets nextIntent, so a one-shot value such as ShowProduct or
     * OnBack lasts only until the next result arrives.
     */
    private fun resultIntent(resultIntent: Lce<ProductResultIntent>): ProductViewState {
        currentViewState = when (resultIntent) {
            is Lce.Content -> {
                when (val intent = resultIntent.packet) {
                    is ProductResultIntent.OnViewCreatedResultIntent -> {
                        // Stores the launch arguments. actionType is kept both on the state, where
                        // onIntent reads it to pick the submit path, and on dataBinding for the
                        // view.
                        currentViewState.copy(
                            nextIntent = ProductIntent.OnSetUpView,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                actionType = intent.actionType
                            ),
                            productId = intent.productId,
                            orderId = intent.orderId,
                            orderProductId = intent.orderProductId,
                            branchSelected = intent.branchSelected,
                            actionType = intent.actionType
                        )
                    }
                    is ProductResultIntent.OnFetchOrderSuccess -> {
                        // order is null after NoContent, or after a Content response with no data.
                        // Later, the product merge and onAddProductToOrderInProgress read this
                        // field; a null order sends the add path to createNewOrder.
                        currentViewState.copy(
                            nextIntent = ProductIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            order = intent.order
                        )
                    }
                    is ProductResultIntent.OnGetProductSuccessResultIntent -> {
                        // Mutates the fetched product using the order and orderProductId already
                        // in state, before it becomes the state's product. Both may be null, for
                        // example when adding with no order in progress, and are passed on as they
                        // are.
                        intent.product.updateFromOrder(
                            currentViewState.order,
                            currentViewState.orderProductId
                        )
                        currentViewState.dataBinding.isLoading = false
                        currentViewState.nextIntent = ProductIntent.ShowProduct
                        currentViewState.product = intent.product
                        currentViewState.dataBinding.product = intent.product
                        Log.e("TAG", "resultIntent: ${intent.product}")
                        currentViewState
                    }
                    is ProductResultIntent.OnSelectedRecommendationProductResultIntent -> {
                        // The position was computed by onSelectedRecommendationProduct from this
                        // product's list. The recommendation is changed in place, and
                        // dataBinding.product is set to the current product again.
                        currentViewState.product?.recommendations?.get(intent.recommendationPositionTarget)
                            ?.onSelected()
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnUnselectedRecommendationProductResultIntent -> {
                        // Mirror of the select branch, calling onUnselected on the recommendation
                        // at the given position.
                        currentViewState.product?.recommendations?.get(intent.recommendationPositionTarget)
                            ?.onUnselected()
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnIncrementGlobalQuantityResultIntent -> {
                        // Quantity changes are applied to the product itself. With no product
                        // loaded yet, only nextIntent changes.
                        currentViewState.product?.incrementQuantity()
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnReduceGlobalQuantityResultIntent -> {
                        currentViewState.product?.reduceQuantity()
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnCheckedChangeSingleOption -> {
                        // The group and option positions come unchanged from
                        // onCheckedSingleOption. The rules for how options react live in Product.
                        currentViewState.product?.onSingleOptionChecked(
                            localGroupPosition = intent.localGroupPosition,
                            localProductPosition = intent.localProductPosition
                        )
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnCheckedChangeCheckBox -> {
                        // Positions come from onCheckedCheckBox and are passed through as given to
                        // Product.onMultipleOptionChecked.
                        currentViewState.product?.onMultipleOptionChecked(
                            localGroupPosition = intent.localGroupPosition,
                            localProductPosition = intent.localProductPosition
                        )
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnAddRange -> {
                        // Positions come from onAddClickListener. Product.onAdd decides what the
                        // increment means for that option.
                        currentViewState.product?.onAdd(
                            localGroupPosition = intent.localGroupPosition,
                            localProductPosition = intent.localProductPosition
                        )
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnSubstractRange -> {
                        // Positions come from onSubstractClickListener and are handled by
                        // Product.onSubstract.
                        currentViewState.product?.onSubstract(
                            localGroupPosition = intent.localGroupPosition,
                            localProductPosition = intent.localProductPosition
                        )
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.product = currentViewState.product
                        currentViewState
                    }
                    is ProductResultIntent.OnAddProductToOrderSuccessResultIntent -> {
                        // Success of any of the three submit paths ends here, with OnBack as the
                        // next instruction.
                        currentViewState.nextIntent = ProductIntent.OnBack
                        currentViewState.dataBinding.isLoading = false
                        currentViewState
                    }
                    else -> {
                        // Handles results sent as Content that report failures, OnFetchOrderError
                        // and OnAddProductToOrderErrorResultIntent, and any other result. These
                        // only clear loading and nextIntent and leave order and product untouched.
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                        currentViewState
                    }
                }
            }
            is Lce.Error -> {
                // In this class only getProductById sends Lce.Error, carrying
                // OnGetProductErrorResultIntent. Every packet is treated alike.
                when (resultIntent.packet) {
                    else -> {
                        currentViewState.nextIntent = ProductIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false
                        currentViewState
                    }
                }
            }
            is Lce.Loading -> {
                currentViewState.copy(
                    nextIntent = ProductIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false
                    )
                )
            }
        }
        return currentViewState
    }

    /**
     * Sets the value directly instead of posting it. The ids and action type therefore reach
     * currentViewState within this call when viewState is observed, ahead of any later intent that
     * reads them.
     */
    private fun onViewCreated(
        productId: Long?,
        orderId: Long?,
        orderProductId: Long?,
        branchSelected: Branch?,
        actionType: String
    ) {
        resultIntent.value =
            Lce.Content(
                ProductResultIntent.OnViewCreatedResultIntent(
                    productId,
                    orderId,
                    orderProductId,
                    branchSelected,
                    actionType
                )
            )
    }

    /**
     * The reducer works with a position, not an id, so the id is resolved here against the loaded
     * product. With no product or no recommendation list, the lookup is null and nothing is sent.
     */
    private fun onSelectedRecommendationProduct(recommendationProductId: Long) {
        val recommendationPositionTarget = currentViewState.product?.recommendations?.indexOfFirst {
            it.id == recommendationProductId
        }
        if (recommendationPositionTarget != null) {
            resultIntent.value = Lce.Content(
                ProductResultIntent.OnSelectedRecommendationProductResultIntent(
                    recommendationPositionTarget
                )
            )
        }
    }

    /**
     * Same lookup as onSelectedRecommendationProduct, sending the unselect result instead.
     */
    private fun onUnselectedRecommendationProduct(recommendationProductId: Long) {
        val recommendationPositionTarget = currentViewState.product?.recommendations?.indexOfFirst {
            it.id == recommendationProductId
        }
        if (recommendationPositionTarget != null) {
            resultIntent.value = Lce.Content(
                ProductResultIntent.OnUnselectedRecommendationProductResultIntent(
                    recommendationPositionTarget
                )
            )
        }
    }

    /**
     * These two carry no data. The reducer changes the product's quantity when the result arrives.
     */
    private fun onIncrementGlobalQuantity() {
        resultIntent.value = Lce.Content(ProductResultIntent.OnIncrementGlobalQuantityResultIntent)
    }

    private fun onReduceGlobalQuantity() {
        resultIntent.value = Lce.Content(ProductResultIntent.OnReduceGlobalQuantityResultIntent)
    }

    /**
     * The order is fetched before the product so that the product result can merge with
     * currentViewState.order through updateFromOrder. Both results arrive through postValue, each
     * handed to the main thread in order.
     */
    private fun onFetchAllData() {
        viewModelScope.launch {
            // The fresh Job() becomes the parent of this block in place of viewModelScope's job.
            // Clearing the ViewModel therefore does not cancel a block that is already running.
            // The same pattern is used by the three submit paths.
            withContext(Job() + Dispatchers.IO) {
                // Without an orderId from view creation, the order in progress is fetched; with
                // one, that specific order is fetched.
                if (currentViewState.orderId == null) {
                    getOrderInProgress()
                } else {
                    getOrderById(currentViewState.orderId!!)
                }
                getProductById()
            }
        }
    }

    /**
     * Requires productId from OnViewCreated, and the !! throws without it. A Content result is
     * cast to Product, while NoContent and Error both post the same error packet as Lce.Error. Any
     * other repository result posts nothing.
     */
    suspend fun getProductById() {
        val lceRepository = menuRepository.getProductById(
            currentViewState.productId!!
        )
        when (lceRepository) {
            is LceRepository.Content -> {
                val p = lceRepository.data!! as Product
                ProductResultIntent.OnGetProductSuccessResultIntent(p)
                    .let { intent -> resultIntent.postValue(Lce.Content(intent)) }
            }
            is LceRepository.NoContent -> {
                ProductResultIntent.OnGetProductErrorResultIntent
                    .let { intent -> resultIntent.postValue(Lce.Error(intent)) }
            }
            is LceRepository.Error -> {
                ProductResultIntent.OnGetProductErrorResultIntent
                    .let { intent ->
                        resultIntent.postValue(Lce.Error(intent))
                    }
            }
            else -> {}
        }
    }

    /** The current order with a product list of its own, so adding to it leaves the state's order as it is. */
    private fun orderCopy() = currentViewState.order?.let { it.copy(orderProducts = it.orderProducts?.toMutableList()) }

    /**
     * Edits one existing order product. The product's generated order products are matched to it
     * by product id, the match replaces the entry with orderProductId, and the rest are appended.
     * Example: toOrderProducts() yields [P, Q] and the order holds entry 7 for P. Entry 7 is
     * updated from the new P, and Q is added.
     */
    private fun onUpdateOrderProduct() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                // get order
                val order = orderCopy()
                // order product
                val orderProduct = order?.orderProducts?.find {
                    it.id == currentViewState.orderProductId
                }
                // product list to add
                val productListToAdd = currentViewState.product?.toOrderProducts() ?: emptyList()

                // get new order product
                val newOrderProduct = productListToAdd.find { newOrderProduct ->
                    newOrderProduct.product?.id == orderProduct?.product?.id
                }

                // If no order is loaded or no generated order product matches, nothing is saved
                // and no result is posted, so the screen receives no answer.
                if (order != null && newOrderProduct != null) {
                    order.updateProduct(
                        orderProductId = currentViewState.orderProductId!!,
                        newOrderProduct = newOrderProduct
                    )

                    // Every generated entry sharing the matched product id is dropped here, not
                    // only the matched one.
                    val productRest = productListToAdd.filter {
                        it.product?.id != newOrderProduct.product?.id
                    }

                    // The order goes to updateOrder as it is, without the safeUpdateOrderProducts
                    // step used by the other two submit paths.
                    order.addProducts(productRest)

                    // This branch changes a copy of the order, not the one held in currentViewState.
                    when (val response = orderRepository.updateOrder(order)) {
                        is LceRepository.Content -> {
                            ProductResultIntent.OnAddProductToOrderSuccessResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        is LceRepository.Error -> {
                            // Failure is posted as Content, not Lce.Error. The reducer's catch-all
                            // branch handles it, so nextIntent becomes NoIntent rather than
                            // OnBack.
                            ProductResultIntent.OnAddProductToOrderErrorResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Adds every generated order product to a copy of the current order, or to a new Order when
     * none is loaded, and attaches the selected branch if one was passed at view creation.
     */
    private fun onAddProductToOrderInProgress() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {

                // product list to add
                val productListToAdd = currentViewState.product?.toOrderProducts() ?: emptyList()

                val order = orderCopy() ?: Order()
                order.addProducts(productListToAdd)
                currentViewState.branchSelected?.let {
                    order.branchOffices = it
                }

                // The choice follows the state's order, the same field orderCopy read. A null here
                // means the Order() built above is what goes to createNewOrder.
                if (currentViewState.order == null) {
                    when (val response = orderRepository.createNewOrder(order)) {
                        is LceRepository.Content -> {
                            ProductResultIntent.OnAddProductToOrderSuccessResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        is LceRepository.Error -> {
                            ProductResultIntent.OnAddProductToOrderErrorResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        else -> {}
                    }
                } else {
                    // safeUpdateOrderProducts is applied only when updating an existing order, and
                    // its result is what gets sent.
                    when (val response = orderRepository.updateOrder(order.safeUpdateOrderProducts())) {
                        is LceRepository.Content -> {
                            ProductResultIntent.OnAddProductToOrderSuccessResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        is LceRepository.Error -> {
                            ProductResultIntent.OnAddProductToOrderErrorResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Swaps the entry with orderProductId for a single order product built from the current
     * product, then saves the order.
     */
    private fun onReplaceProduct() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                // Uses copy() instead of orderCopy(), so this code does not give the order
                // products list a separate copy.
                val copyOrder = currentViewState.order?.copy()
                val newOrderProduct = currentViewState.product?.toOrderProduct()

                // Without a loaded order or a product, nothing is sent and no result is posted.
                if (copyOrder != null && newOrderProduct != null) {
                    // orderProductId must have been set at view creation, and the !! throws
                    // otherwise.
                    copyOrder.replaceOrderProduct(
                        orderProductId = currentViewState.orderProductId!!,
                        newOrderProduct = newOrderProduct
                    )

                    when (val response =
                        orderRepository.updateOrder(copyOrder.safeUpdateOrderProducts())) {
                        is LceRepository.Content -> {
                            ProductResultIntent.OnAddProductToOrderSuccessResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        is LceRepository.Error -> {
                            ProductResultIntent.OnAddProductToOrderErrorResultIntent
                                .let { intent ->
                                    resultIntent.postValue(Lce.Content(intent))
                                }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * NoContent counts as success with no order, so a later add goes to createNewOrder. Error is
     * posted as Content and leaves the stored order as it was.
     */
    suspend fun getOrderInProgress() {
        when (val lceRepository = orderRepository.fetchCurrentOrderInProgress()) {
            is LceRepository.Content -> {
                val order = lceRepository.data as Order?
                ProductResultIntent.OnFetchOrderSuccess(order)
                    .let { intent -> resultIntent.postValue(Lce.Content(intent)) }
            }
            is LceRepository.NoContent -> {
                ProductResultIntent.OnFetchOrderSuccess(null)
                    .let { intent -> resultIntent.postValue(Lce.Content(intent)) }
            }
            is LceRepository.Error -> {
                ProductResultIntent.OnFetchOrderError
                    .let { intent ->
                        resultIntent.postValue(Lce.Content(intent))
                    }
            }
            else -> {}
        }
    }

    /**
     * Same result mapping as getOrderInProgress, for the order whose id was given at view
     * creation.
     */
    suspend fun getOrderById(orderId: Long) {
        when (val lceRepository = orderRepository.fetchOrderById(orderId)) {
            is LceRepository.Content -> {
                val order = lceRepository.data as Order?
                ProductResultIntent.OnFetchOrderSuccess(order)
                    .let { intent -> resultIntent.postValue(Lce.Content(intent)) }
            }
            is LceRepository.NoContent -> {
                ProductResultIntent.OnFetchOrderSuccess(null)
                    .let { intent -> resultIntent.postValue(Lce.Content(intent)) }
            }
            is LceRepository.Error -> {
                ProductResultIntent.OnFetchOrderError
                    .let { intent ->
                        resultIntent.postValue(Lce.Content(intent))
                    }
            }
            else -> {}
        }
    }

    /**
     * Public entry points outside onIntent. These four post rather than set, so each change is
     * applied to the product when the posted value is delivered, in posting order.
     */
    fun onCheckedSingleOption(localGroupPosition: Int, localProductPosition: Int) {
        resultIntent.postValue(
            Lce.Content(
                ProductResultIntent.OnCheckedChangeSingleOption(
                    localGroupPosition,
                    localProductPosition
                )
            )
        )
    }

    /**
     * Posts the checkbox change with its group and option positions. The reducer applies it
     * through Product.onMultipleOptionChecked.
     */
    fun onCheckedCheckBox(localGroupPosition: Int, localProductPosition: Int) {
        resultIntent.postValue(
            Lce.Content(
                ProductResultIntent.OnCheckedChangeCheckBox(
                    localGroupPosition,
                    localProductPosition
                )
            )
        )
    }

    /**
     * Posts a decrement for one option. The positions are not checked here.
     */
    fun onSubstractClickListener(localGroupPosition: Int, localProductPosition: Int) {
        resultIntent.postValue(
            Lce.Content(
                ProductResultIntent.OnSubstractRange(
                    localGroupPosition,
                    localProductPosition
                )
            )
        )
    }

    /**
     * Posts an increment for one option. The positions are not checked here.
     */
    fun onAddClickListener(localGroupPosition: Int, localProductPosition: Int) {
        resultIntent.postValue(
            Lce.Content(
                ProductResultIntent.OnAddRange(
                    localGroupPosition,
                    localProductPosition
                )
            )
        )
    }

}
