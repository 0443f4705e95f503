/*
 * Actions passed to MenuSharedViewModel.onIntent; OnSearchArticlesIntent and OnBackPressed also
 * come back as the view state's next intent.
 */
package com.tormerio.app.ui.menu.sharedviewmodel

import com.tormerio.app.mvi.Intent

sealed class MenuSharedIntent : Intent() {

    object NoIntent : MenuSharedIntent()

    data class RequestSearchProductsIntent(val query: String) : MenuSharedIntent()
    data class OnSearchArticlesIntent(val query: String) : MenuSharedIntent()
    object OnBackPressed : MenuSharedIntent()
}
