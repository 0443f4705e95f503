package com.tormerio.app.ui.posts.coupons

import androidx.recyclerview.widget.DiffUtil
import com.tormerio.io.post.Post

/**
 * Posts are the same item when their ids match, and unchanged when all their fields are equal
 * (the action, the scratch times and the request date included).
 */
class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    /**
     * Same id with different fields means the row is rebound in place rather than replaced.
     */
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem == newItem
}
