/*
 * Holds the search screen's state. The defaults mean not loading, an empty message that is hidden,
 * and no articles.
 */
package com.tormerio.app.ui.menu.search

import android.view.View

import com.tormerio.app.core.domains.product.Product

data class SearchArticlesDataBinding(
    val isLoading: Boolean = false,
    val messageSearchResult: String = "",
    val visibleMessageSearchResult: Int = View.GONE,
    val articles: ArrayList<Product> = ArrayList()
)
