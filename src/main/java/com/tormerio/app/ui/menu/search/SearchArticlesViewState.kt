/*
 * Snapshot of the search screen's binding data, pending intent and adapter; only currentOrder and
 * branchIdSelected are var, so they can change without copy().
 */
package com.tormerio.app.ui.menu.search

import com.tormerio.app.core.domains.order.Order

data class SearchArticlesViewState(
    val dataBinding: SearchArticlesDataBinding = SearchArticlesDataBinding(),
    val nextIntent: SearchArticlesIntent = SearchArticlesIntent.NoIntent,
    val adapter: SearchArticlesAdapter? = null,
    var currentOrder: Order? = null,
    var branchIdSelected: Long? = null,
)
