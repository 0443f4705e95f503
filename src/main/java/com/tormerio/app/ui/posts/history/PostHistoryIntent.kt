/*
 * Messages between the post history screen and its view model: screen lifecycle steps, a detail
 * request, and the GoToPostDetail effect the fragment acts on.
 */
package com.tormerio.app.ui.posts.history

import com.tormerio.app.mvi.Intent
import com.tormerio.io.post.Post

sealed class PostHistoryIntent : Intent() {
    object NoIntent : PostHistoryIntent()

    /** View States */
    object OnViewCreated : PostHistoryIntent()
    object SetupView : PostHistoryIntent()
    object OnGetPostHistory : PostHistoryIntent()
    object OnShowPostHistory : PostHistoryIntent()

    /** Action **/
    data class RequestGoToCouponDetail(val post: Post) : PostHistoryIntent()

    /** Effect States */
    data class GoToPostDetail(val post: Post) : PostHistoryIntent()
}
