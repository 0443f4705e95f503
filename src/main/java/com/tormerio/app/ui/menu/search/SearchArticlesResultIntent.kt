/*
 * Defines the closed set of results the search-articles screen can produce: remote or local search
 * successes carrying a product list and a message, error and failure outcomes, view clearing, item
 * clicks, and loading or updating the order in process. Because the class is sealed, a `when` over
 * these results can be exhaustive, so a new subclass must be handled wherever such a `when` is
 * used as an expression.
 */
package com.tormerio.app.ui.menu.search

import android.view.View

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.mvi.ResultIntent

sealed class SearchArticlesResultIntent : ResultIntent() {
    data class OnViewCreatedResultIntent(val branchIdSelected: Long) : SearchArticlesResultIntent()
    data class OnSearchArticlesSuccess(
        val articles: ArrayList<Product>,
        val messageSearchResult: String,
        val isMessageSearchVisible: Int,
    ) : SearchArticlesResultIntent()
    data class OnLocalSearchArticlesSuccess(
        val articles: ArrayList<Product>,
        val messageSearchResult: String,
        val isMessageSearchVisible: Int,
    ) : SearchArticlesResultIntent()
    /**
     * Cases without data are singleton objects, so each one is a single shared instance compared
     * by identity.
     */
    object OnSearchArticlesError: SearchArticlesResultIntent()
    object OnSearchArticlesFailure: SearchArticlesResultIntent()
    object OnClearViewResultIntent: SearchArticlesResultIntent()
    data class OnItemArticleClickResultIntent(val view: View, val productId: Long) : SearchArticlesResultIntent()
    data class OnGetOrderInProcessSuccessResultIntent(val order: Order?): SearchArticlesResultIntent()
    data class UpdateOrderTotal(val order: Order?):SearchArticlesResultIntent()
    data class UpdatedCurrentOrderInProcess(val order: Order):SearchArticlesResultIntent()
    object OnGetOrderInProcessErrorResultIntent: SearchArticlesResultIntent()
    object OnGetOrderInProcessFailureResultIntent: SearchArticlesResultIntent()
}
