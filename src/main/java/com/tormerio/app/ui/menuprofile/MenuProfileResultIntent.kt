/*
 * Results the profile-menu view model maps into view states; two of them carry a follow-up
 * MenuProfileIntent, and LoadUserData carries a full name and app version.
 */
package com.tormerio.app.ui.menuprofile

import com.tormerio.app.mvi.ResultIntent

sealed class MenuProfileResultIntent : ResultIntent() {
    data class OnCreatedViewResultIntent(
        val nextIntent: MenuProfileIntent
    ) : MenuProfileResultIntent()

    data class OnCloseSessionPressed(
        val nextIntent: MenuProfileIntent
    ) : MenuProfileResultIntent()

    object HidePasswordField : MenuProfileResultIntent()

    data class LoadUserData(
        val userFullname: String,
        val appVersion: String
    ) : MenuProfileResultIntent()
}
