/*
 * Callback the logout sheet invokes after it clears the stored JWT.
 */
package com.tormerio.app.ui.home.logout

interface LogoutBottomSheetListener {
    fun onLogout()
}
