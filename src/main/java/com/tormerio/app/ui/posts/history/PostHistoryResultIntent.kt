/*
 * Results of post history work: success carries the fetched posts as an ArrayList, error and
 * failure are separate outcomes with no payload, and a detail request carries the chosen Post.
 */
package com.tormerio.app.ui.posts.history

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.post.Post

import java.util.ArrayList

sealed class PostHistoryResultIntent : ResultIntent() {
    /** View States */
    object OnViewCreatedResultIntent : PostHistoryResultIntent()
    data class OnGetPostHistorySuccessResultIntent(val postHistory: ArrayList<Post>) :
        PostHistoryResultIntent()

    object OnGetPostHistoryErrorResultIntent : PostHistoryResultIntent()
    object OnGetPostHistoryFailureResultIntent : PostHistoryResultIntent()

    /** Action */
    data class OnRequestGoToCouponDetailResultIntent(val post: Post) : PostHistoryResultIntent()
}
