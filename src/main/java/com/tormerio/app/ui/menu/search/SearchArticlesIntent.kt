/*
 * Defines the closed set of article-search intents: singleton objects signal events that carry no
 * data, while data classes carry a branch id, query text, product list, clicked view with product
 * id, or an order.
 */
package com.tormerio.app.ui.menu.search

import android.view.View

import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.mvi.Intent

import java.util.ArrayList

/**
 * Because the class is sealed, a `when` over these cases can be exhaustive without an `else`
 * branch, so adding a case makes every such `when` handle it.
 */
sealed class SearchArticlesIntent : Intent() {
    object NoIntent : SearchArticlesIntent()

    data class OnViewCreated(val branchIdSelected: Long) : SearchArticlesIntent()

    object SetupRecyclerCategory : SearchArticlesIntent()

    data class OnSearchArticles(val query: String) : SearchArticlesIntent()

    data class UpdateArticles(val articles: ArrayList<Product>) : SearchArticlesIntent()

    object OnClearView : SearchArticlesIntent()

    object GetAllProducts : SearchArticlesIntent()

    object GetOrderInProcess : SearchArticlesIntent()

    data class OnItemArticleClick(val view: View, val productId: Long) : SearchArticlesIntent()

    data class GoToProductDetail(val view: View, val productId: Long) : SearchArticlesIntent()

    object GetOrderInProcessError : SearchArticlesIntent()

    object ShowOrderButton : SearchArticlesIntent()

    data class UpdatedCurrentOrderInProcess(val order: Order) : SearchArticlesIntent()
}
