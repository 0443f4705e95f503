/*
 * Holds one immutable snapshot of the post history screen: the pending next intent, the adapter,
 * the binding flags and the loaded posts.
 */
package com.tormerio.app.ui.posts.history

import com.tormerio.io.post.Post
import java.util.ArrayList

data class PostHistoryViewState(
    val nextIntent: PostHistoryIntent = PostHistoryIntent.NoIntent,
    val postHistoryAdapter: PostHistoryAdapter? = null,
    val dataBinding: PostHistoryDataBinding = PostHistoryDataBinding(),
    val allPromotions: ArrayList<Post> = ArrayList()
)
