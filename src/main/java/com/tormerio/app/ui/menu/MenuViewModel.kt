/*
 * Drives a product menu screen as a one-way loop: onIntent routes each user or lifecycle intent to
 * a handler, each handler pushes an Lce-wrapped result into resultIntent, and viewState passes
 * every result through the resultIntent reducer. The reducer edits one shared MenuViewState in
 * place and re-emits it. Handlers read that same state (orderId, location, categories,
 * currentOrder, auxBranch), so the order of intents matters. OnViewCreated must store orderId
 * before GetOrder, OnSetupLocation must store the location before OnGetBranches, and categories
 * must be loaded before category clicks or refreshes do anything. Order and category data come
 * from repository singletons; branches come from a callback-based branch service.
 */
package com.tormerio.app.ui.menu

import android.app.Application
import android.location.Location
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.menu.MenuRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.service.branch.BranchService
import com.tormerio.service.branch.BranchServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class MenuViewModel constructor(application: Application) : AndroidViewModel(application) {

    private val orderRepository = OrderRepositoryV2.getInstance()
    private val menuRepository = MenuRepository.getInstance()

    /**
     * Single mutable state instance. The reducer changes its fields and returns the same object,
     * so observers receive one reference whose fields change between emissions.
     */
    private var currentViewState = MenuViewState()

    // Every posted result reaches the reducer: plain postValue keeps only the last of quick posts (losing e.g. the categories).
    private val resultIntent = OrderedLiveData<Lce<MenuResultIntent>>()
    /**
     * The reducer only runs through this mapping, so a result changes currentViewState only once
     * it has been dispatched to viewState.
     */
    val viewState: LiveData<MenuViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Suspending handlers run through executeSuspendFunction on the IO dispatcher. The others run
     * at once on the caller's thread. Intents that have no branch here are ignored.
     */
    fun onIntent(intent: MenuIntent) {
        when (intent) {
            is MenuIntent.OnViewCreated -> onViewCreated(intent.orderId, intent.orderProductId, intent.actionType)
            is MenuIntent.GetCategories -> fetchCategories()
            is MenuIntent.GetOrder -> executeSuspendFunction { getOrder() }
            is MenuIntent.OnGetBranches -> getBranchesByRank()
            is MenuIntent.OnCategoryClick -> executeSuspendFunction { onCategoryClick(intent.categoryId) }
            is MenuIntent.OnItemArticleClick -> onItemArticleClick(intent.view, intent.productId)
            is MenuIntent.OnSetupLocation -> setupLocation(intent.location)
            is MenuIntent.OnSelectedBranch -> executeSuspendFunction { onSelectedBranch(intent.orderBranchOffices) }
            is MenuIntent.OnRefreshCategorySelected -> executeSuspendFunction { refreshCategorySelected() }
            else -> {}
        }
    }

    /**
     * Each branch sets nextIntent, a follow-up command carried in the state, and clears isLoading.
     * Most branches reset nextIntent to NoIntent so a later emission does not repeat an earlier
     * follow-up.
     */
    private fun resultIntent(resultIntent: Lce<MenuResultIntent>): MenuViewState {
        return when (resultIntent) {
            is Lce.Loading -> {
                // Loading also clears any pending follow-up, so the spinner state never carries an
                // old navigation command.
                currentViewState.nextIntent = MenuIntent.NoIntent
                currentViewState.dataBinding.isLoading = true

                currentViewState
            }
            is Lce.Content -> {
                when (val packet = resultIntent.packet) {
                    is MenuResultIntent.OnViewCreateResultIntent -> {
                        currentViewState.nextIntent = MenuIntent.SetupView
                        currentViewState.orderId = packet.orderId
                        currentViewState.orderProductId = packet.orderProductId
                        currentViewState.actionType = packet.actionType
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetCategoriesSuccess -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.categories = packet.categories
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetProductByCategorySuccess -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.categories = packet.categories
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetCategoriesAnonymousResultIntent -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.categories = packet.categoriesDto
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnItemArticleClickResultIntent -> {
                        // Navigation is passed as a one-shot follow-up. The next result that
                        // resets nextIntent removes it.
                        currentViewState.nextIntent = MenuIntent.GoToProductDetail(packet.view, packet.productId)
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetOrderSuccess -> {
                        // After an order loads, the follow-up re-fetches products for the selected
                        // category, now using the order's branch via getProductsByCategoryId.
                        currentViewState.nextIntent = MenuIntent.OnRefreshCategorySelected
                        currentViewState.currentOrder = packet.order
                        currentViewState.auxBranch = packet.order.branchOffices
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetEmptyOrderInProgressSuccessResultIntent -> {
                        // Unlike the other branches, this one leaves nextIntent untouched, so the
                        // previous follow-up stays in the emitted state.
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnSetupLocationResultIntent -> {
                        // Storing the location and then requesting OnGetBranches lets
                        // getBranchesByRank read the coordinates from currentViewState.
                        currentViewState.nextIntent = MenuIntent.OnGetBranches
                        currentViewState.location = packet.location
                        currentViewState.hasLocation = packet.location != null
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetBranchesByRankSuccess -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.allBranches = packet.allBranches
                        // Picks the first branch whose closedTemporarily is false, for example
                        // [closed, open A, open B] gives A. If no branch is open, auxBranch
                        // becomes null.
                        currentViewState.auxBranch = packet.allBranches.firstOrNull { !it.closedTemporarily!! }?.let {
                            // Converts the BranchDto into a Branch by writing it to JSON and
                            // reading it back with Jackson, so only fields whose JSON names match
                            // Branch are carried over.
                            ObjectMapper().readValue(ObjectMapper().writeValueAsString(it), Branch::class.java)
                        }
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnSelectedBranchSuccess -> {
                        currentViewState.nextIntent = MenuIntent.OnRefreshCategorySelected
                        currentViewState.currentOrder = packet.order
                        currentViewState.auxBranch = packet.order.branchOffices
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    else -> {
                        // Covers results with no own branch, such as OnCategorySelected; the
                        // categories list was already changed in place by the handler.
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                }
            }
            is Lce.Error -> {
                when (val packet = resultIntent.packet) {
                    is MenuResultIntent.OnGetOrderErrorResultIntent -> {
                        currentViewState.nextIntent = MenuIntent.GetOrderInProcessError
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetOrderInProgressEmpty -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        // An empty in-progress order is posted as an Error and clears
                        // currentOrder, so getProductsByCategoryId falls back to auxBranch.
                        currentViewState.currentOrder = null
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnGetBranchesByRankFailure -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    MenuResultIntent.OnGetBranchesByRankError -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    MenuResultIntent.OnGetCategoriesAnonymousErrorResultIntent -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    is MenuResultIntent.OnSelectedBranchError -> {
                        // Even when the branch change fails, the chosen branch is kept as
                        // auxBranch and products are refreshed for it.
                        currentViewState.nextIntent = MenuIntent.OnRefreshCategorySelected
                        currentViewState.auxBranch = packet.branchOffice
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                    else -> {
                        currentViewState.nextIntent = MenuIntent.NoIntent
                        currentViewState.dataBinding.isLoading = false

                        currentViewState
                    }
                }
            }
        }.also { currentViewState = it }
    }

    /**
     * Runs the suspending call on the IO dispatcher, so every result it produces must be sent with
     * postValue, not by setting value.
     */
    private fun executeSuspendFunction(call: suspend () -> Unit) {
        viewModelScope.launch {
            // The block runs under a new Job, which becomes its parent in place of the launched
            // coroutine.
            withContext(Job() + Dispatchers.IO) {
                call.invoke()
            }
        }
    }

    /**
     * Result is set directly rather than posted, because this runs synchronously from onIntent.
     */
    private fun onViewCreated(orderId: Long? = null, orderProductId: Long? = null, actionType: String? = null) {
        resultIntent.value = Lce.Content(MenuResultIntent.OnViewCreateResultIntent(orderId, orderProductId, actionType))
    }

    private suspend fun getOrder() {
        // Reads actionType from the last emitted state; before any emission this is null. Every
        // type other than ADD_TO_ORDER_IN_PROGRESS loads the order by id.
        when (OrderActionType.safeValueOf(viewState.value?.actionType)) {
            OrderActionType.ADD_TO_ORDER_IN_PROGRESS -> {
                getOrderInProgress()
            }
            else -> {
                getOrderById()
            }
        }
    }

    private suspend fun getOrderInProgress() {
        when (val result = orderRepository.fetchCurrentOrderInProgress()) {
            is LceRepository.Content -> {
                val order = result.data!! as Order
                val intent = MenuResultIntent.OnGetOrderSuccess(order)
                resultIntent.postValue(Lce.Content(intent))
            }
            is LceRepository.NoContent -> {
                // NoContent means there is no order in progress, which the reducer handles as
                // OnGetOrderInProgressEmpty rather than as a load error.
                val intent = MenuResultIntent.OnGetOrderInProgressEmpty
                resultIntent.postValue(Lce.Error(intent))
            }
            is LceRepository.Error -> {
                val intent = MenuResultIntent.OnGetOrderErrorResultIntent
                // This path is posted as Error, where OnGetOrderErrorResultIntent is matched and
                // sets GetOrderInProcessError.
                resultIntent.postValue(Lce.Error(intent))
            }
            else -> {}
        }
    }

    private suspend fun getOrderById() {
        // Without a stored orderId, nothing is fetched or posted and the state is unchanged.
        val orderID = currentViewState.orderId ?: return
        when (val result = orderRepository.fetchOrderById(orderID)) {
            is LceRepository.Content -> {
                val order = result.data!! as Order
                val intent = MenuResultIntent.OnGetOrderSuccess(order)
                resultIntent.postValue(Lce.Content(intent))
            }
            is LceRepository.NoContent -> {
                // Here a missing order is treated the same as a failed request.
                val intent = MenuResultIntent.OnGetOrderErrorResultIntent
                resultIntent.postValue(Lce.Error(intent))
            }
            is LceRepository.Error -> {
                val intent = MenuResultIntent.OnGetOrderErrorResultIntent
                resultIntent.postValue(Lce.Error(intent))
            }
            else -> {}
        }
    }

    private fun getBranchesByRank() {

        // Sends the session JWT as a bearer token. With no stored location, both coordinates in
        // LocationDto are null.
        BranchServiceImpl.getInstance().getBranchesByRank(
            "Bearer " + Session.getInstance().getJwt(),
            LocationDto(currentViewState.location?.latitude, currentViewState.location?.longitude),
            object : BranchService.GetBranchesByRankServiceListener {
                override fun onFailure(t: Throwable) {

                    resultIntent.postValue(
                        Lce.Error(
                            MenuResultIntent.OnGetBranchesByRankFailure
                        )
                    )
                }

                override fun onSuccess(response: Response<Message<ArrayList<BranchDto>>>) {

                    // If the response has no body or no data, nothing is posted and the state
                    // stays as it was.
                    response.body()
                        ?.data
                        ?.let {

                            resultIntent.postValue(
                                Lce.Content(
                                    MenuResultIntent.OnGetBranchesByRankSuccess(
                                        it
                                    )
                                )
                            )
                        }
                }

                override fun onError(error: ErrorResponse) {

                    resultIntent.postValue(
                        Lce.Error(
                            MenuResultIntent.OnGetBranchesByRankError
                        )
                    )
                }
            })
    }

    /**
     * Loading is posted first so the spinner shows while categories load; Error and NoContent from
     * the repository post an error result, which clears loading.
     */
    private fun fetchCategories() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {

                // Posted on the IO thread before the repository call, so the Loading result is
                // queued ahead of the outcome.
                resultIntent.postValue(Lce.Loading())

                // Both paths fetch the same categories; they differ only in the result type the
                // reducer receives.
                if (!Session.getInstance().isAnonymousUser) getAllCategories()
                else getAllCategoriesAnonymousFlow()
            }
        }
    }

    private suspend fun getAllCategories() {
        when (val result = menuRepository.fetchAllCategories()) {
            is LceRepository.Content -> {
                val categories: List<Category> = result.data as List<Category>
                val intent = MenuResultIntent.OnGetCategoriesSuccess(categories)
                resultIntent.postValue(Lce.Content(intent))
            }
            else -> resultIntent.postValue(Lce.Error(MenuResultIntent.OnGetCategoriesAnonymousErrorResultIntent))
        }

    }

    private suspend fun getAllCategoriesAnonymousFlow() {
        when (val result = menuRepository.fetchAllCategories()) {
            is LceRepository.Content -> {
                val categories: List<Category> = result.data as List<Category>
                val intent = MenuResultIntent.OnGetCategoriesAnonymousResultIntent(categories)
                resultIntent.postValue(Lce.Content(intent))
            }
            else -> resultIntent.postValue(Lce.Error(MenuResultIntent.OnGetCategoriesAnonymousErrorResultIntent))
        }
    }

    /**
     * Passes the clicked view through the state so the observer can use it in the
     * GoToProductDetail follow-up.
     */
    private fun onItemArticleClick(view: View, productId: Long) {
        resultIntent.value = Lce.Content(MenuResultIntent.OnItemArticleClickResultIntent(view, productId))
    }

    /**
     * Works on a copy of the current order: it applies the branch, sends the safeUpdateOrder
     * payload, then re-fetches the order so the state holds the server's version. Every failure,
     * including having no current order, reports the chosen branch.
     */
    private suspend fun onSelectedBranch(auxBranch: Branch) {

        var branchOffice = auxBranch
        val order = currentViewState.currentOrder?.copy()
        order
            ?.apply {

                selectBranch(branchOffice)

                val onSafeUpdateOrder = safeUpdateOrder()

                when (orderRepository.updateOrder(onSafeUpdateOrder)) {
                    is LceRepository.Content -> {

                        // After a successful update, a second request reloads the order; if that
                        // request fails, the branch change is reported as an error.
                        when (val result = orderRepository.fetchOrderById(order.id!!)) {
                            is LceRepository.Content -> {
                                val intent = MenuResultIntent.OnSelectedBranchSuccess(result.data!! as Order)
                                resultIntent.postValue(Lce.Content(intent))
                            }
                            else -> {
                                val intent = MenuResultIntent.OnSelectedBranchError(branchOffice)
                                resultIntent.postValue(Lce.Error(intent))
                            }
                        }
                    }
                    else -> {
                        val intent = MenuResultIntent.OnSelectedBranchError(branchOffice)
                        resultIntent.postValue(Lce.Error(intent))
                    }
                }

            }
            ?: run {
                val intent = MenuResultIntent.OnSelectedBranchError(branchOffice)
                resultIntent.postValue(Lce.Error(intent))
            }
    }

    /**
     * The location may be null; the reducer turns that into hasLocation false but still requests
     * branches.
     */
    private fun setupLocation(location: Location?) {
        resultIntent.value = Lce.Content(MenuResultIntent.OnSetupLocationResultIntent(location))
    }

    private suspend fun onCategoryClick(categoryId: Long) {
        // Index is -1 when the id is missing or no categories are loaded. For ids [5, 7, 9],
        // clicking 7 gives index 1, so 5 and 9 are unselected and 7 is selected.
        val index = currentViewState.categories?.indexOfFirst { it.id == categoryId } ?: -1
        currentViewState.categories?.forEachIndexed { position, category ->
            if (position != index) category.unselected() else category.selected()
        }
        // Posts the newly marked list before any products load, so the selection shows right away.
        resultIntent.postValue(Lce.Content(MenuResultIntent.OnCategorySelected(currentViewState.categories)))
        // Products are fetched only for the clicked category, and only if it reports isSelected
        // after the marking above.
        currentViewState.categories?.get(index)?.run {
            if (isSelected) getProductsByCategoryId(id!!)
        }
    }

    private suspend fun refreshCategorySelected() {
        // Uses the first selected category. If none is selected, or no categories are loaded,
        // nothing is fetched.
        val category = currentViewState.categories
            ?.firstOrNull { it.isSelected }
            ?.copy()

        category?.run {
            getProductsByCategoryId(id!!)
        }
    }

    private suspend fun getProductsByCategoryId(categoryId: Long) {
        // Prefer the branch of the current order, otherwise the auxiliary branch
        val branchId = currentViewState.currentOrder?.branchOffices?.id
            ?: currentViewState.auxBranch?.id

        // With neither an order branch nor an auxiliary branch, branch id 0 is sent.
        when (val result = menuRepository.fetchProductsByCategoryId(categoryId, branchId ?: 0L)) {
            is LceRepository.Content -> {

                // Writes the products into the matching category inside currentViewState from the
                // IO thread, outside the reducer. The posted result then re-assigns the same list.
                currentViewState
                    .categories
                    ?.firstOrNull { it.id == categoryId }
                    ?.products = result.data as List<Product>

                val intent = MenuResultIntent.OnGetProductByCategorySuccess(currentViewState.categories)
                resultIntent.postValue(Lce.Content(intent))
            }
            else -> {}
        }
    }
}
