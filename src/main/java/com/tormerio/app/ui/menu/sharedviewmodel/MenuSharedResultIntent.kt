/*
 * Outcomes the shared view model emits, each mapped to exactly one next intent in its view state.
 */
package com.tormerio.app.ui.menu.sharedviewmodel

import com.tormerio.app.mvi.Intent

sealed class MenuSharedResultIntent : Intent() {

    data class SearchArticlesResultIntent(val query: String) : MenuSharedResultIntent()
    object OnBackPressedResultIntent : MenuSharedResultIntent()
}
