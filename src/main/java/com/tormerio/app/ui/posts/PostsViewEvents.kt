/*
 * Declares a click callback, taking the clicked View, for showing the order.
 */
package com.tormerio.app.ui.posts

import android.view.View

interface PostsViewEvents {

    fun onShowOrderClick(v: View)
}
