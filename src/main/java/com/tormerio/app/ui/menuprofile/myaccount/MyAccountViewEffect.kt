package com.tormerio.app.ui.menuprofile.myaccount

import com.tormerio.app.mvi.Effect

/**
 * View Effects sealed class, meaning all possible effects after an operation
 * Such as events produced by lifecycle or from View (the Activity/Fragment)
 */
sealed class MyAccountViewEffect :
    Effect() {
    object NotEffect : MyAccountViewEffect()

    /**
     * Carries a toast's title and message, and isSuccess choosing the success or failure style.
     */
    data class ShowCustomToast(
        val title: String,
        val message: String,
        val isSuccess: Boolean
    ) : MyAccountViewEffect()
}
