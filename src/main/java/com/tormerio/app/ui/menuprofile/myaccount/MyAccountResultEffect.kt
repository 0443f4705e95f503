package com.tormerio.app.ui.menuprofile.myaccount

import com.tormerio.app.mvi.ResultEffect

/**
 * Result Effects sealed class, meaning all the possible results after a Result Status
 */
sealed class MyAccountResultEffect :
    ResultEffect() {
    /**
     * Placeholder result for when an operation leaves nothing for the view to show.
     */
    object NotEffect: MyAccountResultEffect()
    
    data class ShowCustomToast(val title: String, val message: String, val isSuccess: Boolean) : MyAccountResultEffect()
}
