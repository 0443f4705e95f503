/*
 * Posts screen state; currentOrder is a var, so it can change without copying the state.
 */
package com.tormerio.app.ui.posts

import com.tormerio.app.core.domains.order.Order

data class BranchesViewState(
    val nextIntent: PostsIntent = PostsIntent.NoIntent,
    val dataBinding : PostsDataBinding = PostsDataBinding(),
    var currentOrder: Order? = null
)
