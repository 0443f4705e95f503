/*
 * Turns profile-menu intents into view states through a LiveData pipeline: onIntent wraps a result
 * in Lce.Content and sets it on resultIntent, and viewState maps each value through the private
 * resultIntent function. That function copies currentViewState, setting isLoading and the
 * nextIntent for the view, then stores the copy back, so each state builds on the last.
 * Transformations.map only runs while viewState has an active observer, so currentViewState
 * advances only while the view observes it.
 */
package com.tormerio.app.ui.menuprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.app.mvi.Lce

@Suppress("DEPRECATION")
class MenuProfileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Last mapped state. Each mapping starts from it, so fields a branch does not set carry over.
     */
    private var currentViewState =
        MenuProfileViewState()
    /**
     * Values are set with setValue, so onIntent must be called on the main thread.
     */
    private val resultIntent = MutableLiveData<Lce<MenuProfileResultIntent>>()
    val viewState: LiveData<MenuProfileViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Example: OnCreatedView yields a state with isLoading false and nextIntent LoadUserData.
     * Intents outside the three cases change nothing.
     */
    fun onIntent(intent: MenuProfileIntent) {
        when (intent) {
            is MenuProfileIntent.OnCreatedView -> onCreatedView()
            is MenuProfileIntent.OnCloseSessionPressed -> onCloseSessionPressed()
            is MenuProfileIntent.HidePasswordField -> hidePasswordField()
            else -> {}
        }
    }

    private fun hidePasswordField() {
        resultIntent.value = Lce.Content(MenuProfileResultIntent.HidePasswordField)
    }

    private fun onCreatedView() {
        resultIntent.value =
            Lce.Content(
                MenuProfileResultIntent.OnCreatedViewResultIntent(
                    MenuProfileIntent.LoadUserData
                )
            )
    }

    private fun onCloseSessionPressed() {
        resultIntent.value =
            Lce.Content(
                MenuProfileResultIntent.OnCloseSessionPressed(
                    MenuProfileIntent.OnCloseSessionPressed
                )
            )
    }


    /**
     * Loading, Error and LoadUserData reset nextIntent to NoIntent, so the state stops carrying
     * the previous intent.
     */
    private fun resultIntent(resultIntent: Lce<MenuProfileResultIntent>) =
        when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.copy(
                    isLoading = true,
                    nextIntent = MenuProfileIntent.NoIntent
                )
            }
            is Lce.Content -> {
                when (val intent = resultIntent.packet) {
                    is MenuProfileResultIntent.OnCreatedViewResultIntent -> {
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = intent.nextIntent
                        )
                    }
                    is MenuProfileResultIntent.OnCloseSessionPressed -> {
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = intent.nextIntent
                        )
                    }
                    is MenuProfileResultIntent.HidePasswordField -> {
                        // The HidePasswordField result is echoed back as the matching
                        // MenuProfileIntent.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = MenuProfileIntent.HidePasswordField
                        )
                    }
                    is MenuProfileResultIntent.LoadUserData -> {
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = MenuProfileIntent.NoIntent
                        )
                    }
                }
            }
            is Lce.Error -> {
                currentViewState.copy(
                    isLoading = false,
                    nextIntent = MenuProfileIntent.NoIntent
                )
            }
        }.also { currentViewState = it }
}
