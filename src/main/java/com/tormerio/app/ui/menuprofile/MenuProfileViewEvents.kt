/*
 * Click handlers for the five profile-menu entries, each receiving the clicked View.
 */
package com.tormerio.app.ui.menuprofile

import android.view.View

interface MenuProfileViewEvents {
    fun onMyAccountClick(v: View)
    fun onPasswordClick(v: View)
    fun onOrdersHistoryClick(v: View)
    fun onCardsClick(v: View)
    fun onCloseSessionClick(v: View)
}
