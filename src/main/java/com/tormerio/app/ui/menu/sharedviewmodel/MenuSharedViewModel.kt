/*
 * Relays menu actions through one LiveData pipeline: onIntent turns a request into a result
 * wrapped in Lce.Content and sets it on resultIntent, then Transformations.map runs the mapper,
 * which stores the matching next intent and publishes a copy to viewState observers. NoIntent and
 * OnSearchArticlesIntent fall into the empty else branch and are ignored. The mapper only runs
 * while viewState has an active observer.
 */
package com.tormerio.app.ui.menu.sharedviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.app.mvi.Lce

class MenuSharedViewModel(application: Application) :
    AndroidViewModel(application) {

    private val resultIntent = MutableLiveData<Lce<MenuSharedResultIntent>>()
    val viewState: LiveData<MenuSharedViewState> =
        Transformations.map(resultIntent, this::resultIntent)
    /**
     * Last state the mapper built. Each new state is copied from it, so a next intent stays until
     * another result replaces it, and Loading or Error leave it unchanged.
     */
    private var currentViewState = MenuSharedViewState()

    fun onIntent(intent: MenuSharedIntent) {
        when (intent) {
            is MenuSharedIntent.RequestSearchProductsIntent -> onSearchProducts(intent.query)
            is MenuSharedIntent.OnBackPressed -> onBackPressed()
            else -> {}
        }
    }

    private fun resultIntent(resultIntent: Lce<MenuSharedResultIntent>): MenuSharedViewState {
        currentViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy()
            is Lce.Content ->
                when (val intent = resultIntent.packet) {
                    is MenuSharedResultIntent.SearchArticlesResultIntent ->
                        currentViewState.copy(
                            nextIntent = MenuSharedIntent.OnSearchArticlesIntent(
                                intent.query
                            )
                        )
                    is MenuSharedResultIntent.OnBackPressedResultIntent ->
                        currentViewState.copy(nextIntent = MenuSharedIntent.OnBackPressed)
                }
            is Lce.Error -> currentViewState.copy()
        }
        return currentViewState.copy()
    }

    private fun onSearchProducts(query: String) {
        // Setting value must happen on the main thread. For example, query "shoe" becomes
        // OnSearchArticlesIntent("shoe") in the next view state.
        resultIntent.value = Lce.Content(MenuSharedResultIntent.SearchArticlesResultIntent(query))
    }

    private fun onBackPressed() {
        resultIntent.value =
            Lce.Content(MenuSharedResultIntent.OnBackPressedResultIntent)
    }
}
