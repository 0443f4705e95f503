/*
 * Receives popup display events and requests for the next popup.
 */
package com.tormerio.app.ui.home.popup

import com.tormerio.io.popups.Popup

interface PopupListener {
    fun onRequestShowNextPopup()
    fun onShowedPopup(popup: Popup)
}
