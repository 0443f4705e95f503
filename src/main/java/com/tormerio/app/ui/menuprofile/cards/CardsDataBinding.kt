/*
 * Holds the state of the cards screen and turns its three flags into View visibility values for
 * the list, the empty state and the shimmer; a default instance shows only the shimmer.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.view.View
import com.tormerio.io.User
import com.tormerio.io.client.Client

data class CardsDataBinding(
    val user: User? = null,
    val client: Client? = null,

    private val isEmptyCards: Boolean = false,
    private val hasData: Boolean = false,
    private val isLoading: Boolean = true
) {
    val isVisibleCards
        get() = if (hasData) View.VISIBLE else View.GONE
    val isVisibleEmptyState
        get() = if (isEmptyCards) View.VISIBLE else View.GONE
    val isShimmerLoading
        get() = if (isLoading) View.VISIBLE else View.GONE
}
