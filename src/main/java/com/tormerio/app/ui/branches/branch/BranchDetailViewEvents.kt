/*
 * Click and image-load handlers for the branch detail screen.
 */
package com.tormerio.app.ui.branches.branch

import android.view.View
import com.squareup.picasso.Callback

interface BranchDetailViewEvents : Callback {
    fun onShareClick(v: View)
    fun onGoToBranchClick(v: View)
    fun onFavoriteClick(v: View)
    fun onExpandableSchedule(v: View)
    fun onSuccessLoadBranchImage()
    fun onErrorLoadBranchImage(e: Exception?)

    /**
     * Picasso's Callback results are forwarded to the named image handlers, so implementers handle
     * image loads through those two methods alone.
     */
    override fun onSuccess() {
        onSuccessLoadBranchImage()
    }

    override fun onError(e: Exception?) {
        onErrorLoadBranchImage(e)
    }
}
