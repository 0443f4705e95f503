/*
 * Drives a product search screen in an intent-to-state loop. onIntent sends each screen intent to
 * a private handler, and the handler pushes a Lce-wrapped result into resultIntent. viewState maps
 * each result through the reducer, which copies currentViewState and stores the copy. Products
 * come from the remote products service for the selected branch and are cached in
 * dataBinding.articles, which local search then filters. OnViewCreated must come first so the
 * branch id is set, and GetAllProducts must succeed before searching returns anything.
 */
package com.tormerio.app.ui.menu.search

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.menu.search.SearchArticlesIntent.*
import com.tormerio.app.ui.menu.search.SearchArticlesResultIntent.*
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.products.ProductDto
import com.tormerio.service.products.ProductsService
import com.tormerio.service.products.ProductsServiceApiImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import retrofit2.Response

class SearchArticlesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Latest reduced state and the base every reducer branch copies from. The handlers also read
     * it directly, so it only stays current while viewState is being observed.
     */
    private var currentViewState: SearchArticlesViewState = SearchArticlesViewState()

    /**
     * Main-thread handlers call setValue and background work calls postValue. If several posts
     * land before the main thread runs, LiveData delivers only the last one.
     */
    private val resultIntent = MutableLiveData<Lce<SearchArticlesResultIntent>>()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer, so results
     * sent with no observer never reach currentViewState.
     */
    val viewState: LiveData<SearchArticlesViewState> = Transformations.map(resultIntent, this::resultIntent)
    val orderRepository = OrderRepositoryV2.getInstance()

    // MARK: User intents
    // ---------------------------------------------------------

    fun onIntent(intent: SearchArticlesIntent) {
        // Intents with no branch here fall through to the empty else and do nothing.
        when (intent) {
            is OnViewCreated -> {
                onViewCreated(intent.branchIdSelected)
            }

            is OnSearchArticles -> {
                searchByLocalArticles(intent.query)
            }

            is OnClearView -> {
                onClearView()
            }

            is GetAllProducts -> {
                // No search text is passed, so the result message is built from an empty query and
                // kept hidden with GONE.
                getAllProducts(isSearchMessageVisible = View.GONE)
            }

            is OnItemArticleClick -> {
                onItemArticleClick(intent.view, intent.productId)
            }

            is GetOrderInProcess -> {
                getOrderInProcess()
            }

            is SearchArticlesIntent.UpdatedCurrentOrderInProcess -> {
                updatedCurrentOrderInProcess(intent.order)
            }

            else -> {}
        }
    }

    // MARK: Reducer function
    // ---------------------------------------------------------

    private fun resultIntent(resultIntent: Lce<SearchArticlesResultIntent>) = when (resultIntent) {
        is Lce.Loading -> {
            // nextIntent is reset to NoIntent so the one-shot action carried by the previous state
            // is not replayed while loading.
            currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = NoIntent
            )
        }

        is Lce.Content -> when (val packet = resultIntent.packet) {

            is OnViewCreatedResultIntent -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                nextIntent = SetupRecyclerCategory,
                adapter = SearchArticlesAdapter(this),
                branchIdSelected = packet.branchIdSelected
            )

            is OnSearchArticlesSuccess -> {
                // This is the only branch that replaces dataBinding.articles, so the cache that
                // local search filters comes only from a remote fetch.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        articles = packet.articles,
                        visibleMessageSearchResult = packet.isMessageSearchVisible,
                        messageSearchResult = packet.messageSearchResult
                    ),
                    nextIntent = UpdateArticles(packet.articles)
                )
            }

            is OnLocalSearchArticlesSuccess -> {
                // articles is left untouched, so each local search filters the full fetched list
                // rather than the last result. Searching "pa" after "pan" can widen the matches
                // again.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false,
                        visibleMessageSearchResult = packet.isMessageSearchVisible,
                        messageSearchResult = packet.messageSearchResult
                    ),
                    nextIntent = UpdateArticles(packet.articles)
                )
            }

            is OnClearViewResultIntent -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false, messageSearchResult = ""),
                nextIntent = UpdateArticles(arrayListOf())
            )

            is OnItemArticleClickResultIntent -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                nextIntent = GoToProductDetail(packet.view, packet.productId)
            )

            is OnGetOrderInProcessSuccessResultIntent -> {
                // The order is written onto the held state before the copy is built from it.
                currentViewState.currentOrder = packet.order
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = ShowOrderButton
                )
            }

            is SearchArticlesResultIntent.UpdatedCurrentOrderInProcess -> {
                currentViewState.currentOrder = packet.order
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = NoIntent
                )
            }

            else -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                nextIntent = NoIntent
            )
        }

        is Lce.Error -> when (resultIntent.packet) {

            is OnGetOrderInProcessErrorResultIntent -> {
                // A guest user, an empty response and a repository error all end up here, and all
                // map to the same screen action.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = GetOrderInProcessError
                )
            }

            is OnGetOrderInProcessFailureResultIntent -> {
                // Produces the same GetOrderInProcessError as the error case, so the screen cannot
                // tell the two apart.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = GetOrderInProcessError
                )
            }

            else -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                nextIntent = NoIntent
            )
        }
    }.also {
        // Stores the reduced state so the next result and the handlers build on it.
        currentViewState = it
    }

    /**
     * Runs on the IO dispatcher, so every result is sent with postValue. Anonymous sessions get
     * the error result without calling the repository.
     */
    private fun getOrderInProcess() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                if (Session.getInstance().isAnonymousUser) {

                    // Guest user
                    resultIntent.postValue(Lce.Error(OnGetOrderInProcessErrorResultIntent))
                } else {
                    // NoContent and Error are both reported as
                    // OnGetOrderInProcessErrorResultIntent, and any other repository result sends
                    // nothing.
                    when (val response = orderRepository.fetchCurrentOrderInProgress()) {
                        is LceRepository.Content -> {
                            resultIntent.postValue(
                                Lce.Content(
                                    OnGetOrderInProcessSuccessResultIntent(response.data)
                                )
                            )
                        }

                        is LceRepository.NoContent -> {
                            resultIntent.postValue(Lce.Error(OnGetOrderInProcessErrorResultIntent))
                        }

                        is LceRepository.Error -> {
                            resultIntent.postValue(Lce.Error(OnGetOrderInProcessErrorResultIntent))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * A null or empty query puts the full cached list back and hides the message. Any other query
     * keeps articles whose name or keywords contain it, ignoring case.
     */
    private fun searchByLocalArticles(search: String? = null) {
        if (search.isNullOrEmpty()) {
            resultIntent.postValue(
                Lce.Content(
                    OnLocalSearchArticlesSuccess(
                        articles = currentViewState.dataBinding.articles,
                        messageSearchResult = getMessageSearchResult(
                            "",
                            currentViewState.dataBinding.articles
                        ),
                        isMessageSearchVisible = View.GONE
                    )
                )
            )
        } else {

            // Both fields are null-guarded with == true, so a product that has neither a name nor
            // keywords never matches.
            val filteredList = currentViewState.dataBinding.articles.filter {
                it.name?.contains(
                    search.lowercase(Locale.getDefault()),
                    ignoreCase = true
                ) == true ||
                        it.keywords?.contains(
                            search.lowercase(Locale.getDefault()),
                            ignoreCase = true
                        ) == true
            } as ArrayList<Product>

            // The message is shown for any non-empty query. For "leche" with no matches it reads
            // No se encontraron resultados de "leche".
            resultIntent.postValue(
                Lce.Content(
                    OnLocalSearchArticlesSuccess(
                        articles = filteredList,
                        messageSearchResult = getMessageSearchResult(search, filteredList),
                        isMessageSearchVisible = View.VISIBLE
                    )
                )
            )
        }

    }

    /**
     * Uses setValue, so it must be called on the main thread. The branch id it sets is the one
     * getAllProducts sends later.
     */
    private fun onViewCreated(branchIdSelected: Long) {
        resultIntent.value = Lce.Content(OnViewCreatedResultIntent(branchIdSelected))
    }

    /**
     * Sets Loading synchronously, then calls the service with the session JWT. Every outcome comes
     * back through the listener and is sent with postValue.
     */
    private fun getAllProducts(
        search: String? = null,
        page: Int? = null,
        size: Int? = null,
        sort: String? = null,
        isSearchMessageVisible: Int = View.GONE
    ) {
        resultIntent.value = Lce.Loading()
        val service = ProductsServiceApiImpl.getInstance()
        // If OnViewCreated has not set a branch yet, 0 is sent as the branch id.
        service.getAllProducts(
            Session.getInstance().jwt,
            search,
            currentViewState.branchIdSelected ?: 0,
            object : ProductsService.GetAllProductsServiceListener {
                override fun onSuccess(response: Response<Message<ArrayList<ProductDto>>>) {
                    // A missing body is treated as an empty list, which reduces to a success
                    // carrying the "no results" message.
                    val data: ArrayList<ProductDto> = response.body()?.data ?: arrayListOf()

                    val products = arrayListOf<Product>()
                    for (i in data) {
                        // Convert the DTO into a Product through a JSON round trip
                        val json = ObjectMapper().writeValueAsString(i)
                        // Each DTO is turned back into a Product by reading the JSON it was
                        // written to, so Product must accept the fields ProductDto writes.
                        val product = ObjectMapper().readValue(json, Product::class.java)
                        products.add(product)
                    }

                    // postValue is used so this works whichever thread the service calls back on.
                    resultIntent.postValue(
                        Lce.Content(
                            OnSearchArticlesSuccess(
                                articles = products,
                                messageSearchResult = getMessageSearchResult(search ?: "", products),
                                isMessageSearchVisible = isSearchMessageVisible
                            )
                        )
                    )
                }

                // Both failure callbacks fall to the reducer's Error else branch, which only turns
                // loading off and leaves the current list on screen.
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnSearchArticlesFailure))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnSearchArticlesError))
                }
            })
    }

    /**
     * A non-empty list gives Resultados de "x". An empty one gives No se encontraron resultados de
     * "x".
     */
    private fun getMessageSearchResult(search: String, searchResult: ArrayList<Product>) : String {
        return if (searchResult.isEmpty()) "No se encontraron resultados de \"${search}\""
        else "Resultados de \"${search}\""
    }

    /**
     * The adapter receives an empty list, but dataBinding.articles is kept, so a later empty
     * search brings the full list back. visibleMessageSearchResult is not reset.
     */
    private fun onClearView() {
        resultIntent.setValue(Lce.Content(OnClearViewResultIntent))
    }

    /**
     * The clicked View is passed through in the state so the screen can use it when opening the
     * product detail.
     */
    private fun onItemArticleClick(view: View, productId: Long) {
        resultIntent.setValue(Lce.Content(OnItemArticleClickResultIntent(view, productId)))
    }

    /**
     * Replaces the stored order without sending any screen action, because the reducer sets
     * NoIntent for this result.
     */
    private fun updatedCurrentOrderInProcess(order: Order) {
        resultIntent.setValue(Lce.Content(SearchArticlesResultIntent.UpdatedCurrentOrderInProcess(order)))
    }

}
