/*
 * Pairs the next intent with the current state, defaulting to NoIntent and NoState.
 */
package com.tormerio.app.ui.posts.sharedviewmodel

data class PostsSharedViewState(
    val nextIntent: PostsSharedIntent = PostsSharedIntent.NoIntent,
    val currentState: PostsSharedState = PostsSharedState.NoState
)
