/*
 * Adapts Picasso's image-load Callback for the post-detail screen: onSuccess and onError forward
 * to the post-image handlers, and a coupon click handler sits alongside.
 */
package com.tormerio.app.ui.posts.detail

import android.view.View
import com.squareup.picasso.Callback

interface PostDetailViewEvents : Callback {
    override fun onSuccess() = onSuccessLoadPostImage()
    fun onSuccessLoadPostImage()
    override fun onError(e: Exception?) = onErrorLoadPostImage(e)
    fun onErrorLoadPostImage(e: Exception?)
    fun onScratchCouponClick(v: View?)
}
