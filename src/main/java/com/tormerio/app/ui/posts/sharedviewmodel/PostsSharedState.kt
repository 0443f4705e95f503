/*
 * States paired with an intent in the shared view state; only the successful location state
 * carries data, which may be null.
 */
package com.tormerio.app.ui.posts.sharedviewmodel

import android.location.Location

sealed class PostsSharedState {

    data class OnSuccessGetLastLocationState(
        val location: Location? = null
    ) : PostsSharedState()

    object OnFailureGetLastLocationState : PostsSharedState()

    object IsLoadingState : PostsSharedState()

    object NoState : PostsSharedState()
}
