/*
 * A closed set of singleton intents passed between MenuProfileFragment and its view model.
 * NoIntent causes no fragment action.
 */
package com.tormerio.app.ui.menuprofile

import com.tormerio.app.mvi.Intent

sealed class MenuProfileIntent : Intent() {
    object NoIntent : MenuProfileIntent()
    object OnCreatedView : MenuProfileIntent()
    object LoadUserData : MenuProfileIntent()
    object OnCloseSessionPressed : MenuProfileIntent()
    object HidePasswordField : MenuProfileIntent()

}
