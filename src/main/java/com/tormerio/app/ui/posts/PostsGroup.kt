/*
 * Pairs a group name with its mutable list of posts.
 */
package com.tormerio.app.ui.posts

import com.tormerio.io.post.Post
import java.util.ArrayList

data class PostsGroup(
    val name: String,
    val posts : ArrayList<Post>
)
