/*
 * Immutable post-detail screen state; nextIntent defaults to NoIntent, and post and location stay
 * null until set.
 */
package com.tormerio.app.ui.posts.detail

import android.location.Location
import com.tormerio.io.post.Post

data class PostDetailViewState(
    val nextIntent: PostDetailIntent = PostDetailIntent.NoIntent,
    val post: Post? = null,
    val dataBinding: PostDetailDataBinding = PostDetailDataBinding(),
    val location: Location? = null
)
