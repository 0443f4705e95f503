package com.tormerio.app.ui.order

import android.view.View

/**
 * This is a list of actions/events on the view
**/
interface OrderCheckoutViewEvents {
    /**
     * Arguments follow the Android TextWatcher onTextChanged order, so the phone field can forward
     * its callback here unchanged.
     */
    fun onPhoneTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onSeeAllProduct(v: View?)
    fun onPayOrder(v: View?)
}
