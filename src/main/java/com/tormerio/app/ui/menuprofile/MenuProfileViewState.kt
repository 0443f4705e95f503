/*
 * Snapshot the view model copies for each result; only isLoading and nextIntent change, so
 * dataBinding keeps its default instance.
 */
package com.tormerio.app.ui.menuprofile

import com.tormerio.app.mvi.ViewState

data class MenuProfileViewState(
    val isLoading: Boolean = false,
    val nextIntent: MenuProfileIntent =
        MenuProfileIntent.NoIntent,
    val dataBinding: MenuProfileDataBinding =
        MenuProfileDataBinding()
) : ViewState()
