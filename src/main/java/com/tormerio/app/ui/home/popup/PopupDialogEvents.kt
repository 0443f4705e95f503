/*
 * Forwards Picasso's load callbacks to two branch-image hooks, so implementers only write those
 * hooks.
 */
package com.tormerio.app.ui.home.popup

import com.squareup.picasso.Callback

interface PopupDialogEvents : Callback {
    fun onSuccessLoadBranchImage()
    fun onErrorLoadBranchImage(e: Exception)

    override fun onSuccess() {
        onSuccessLoadBranchImage()
    }

    override fun onError(e: Exception) {
        onErrorLoadBranchImage(e)
    }
}
