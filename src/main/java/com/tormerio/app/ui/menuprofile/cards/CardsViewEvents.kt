/*
 * Click callback contract for the cards layout, called when the add-card view is tapped.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.view.View

interface CardsViewEvents {
    fun onAddCardClicked(v: View)
}
