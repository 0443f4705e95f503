/*
 * Binds one post to an item view and loads the post's icon into the cover image. Taps on the item
 * and finished bookmark animations are reported as adapter positions through two listeners that
 * the creator supplies. Those listeners, not the holder, turn a position into a post.
 */
package com.tormerio.app.ui.posts.promotions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.tormerio.R
import com.tormerio.app.ui.posts.PostDataBinding
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.app.utils.animation.bookmark.Bookmark
import com.tormerio.app.utils.animation.bookmark.BookmarkEvents
import com.tormerio.databinding.ItemPostBinding
import com.tormerio.io.post.Post

data class PromotionViewHolder(
    val itemBinding: ItemPostBinding,
    val itemClickListener: OnItemClickListener<Int>,
    val favoriteClickListener: OnItemClickListener<Int>,
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(post: Post) {
        itemBinding.setViewDataBinding(PostDataBinding(post))

        // adapterPosition is read at tap time, not captured at bind time, so it follows moves of
        // the item. It can be NO_POSITION, which the adapter's listeners skip.
        itemBinding.root.setOnClickListener {
            itemClickListener.onItemClick(adapterPosition)
        }

        itemBinding.bookmark.setBookmarkListener(object : BookmarkEvents {
            override fun onAnimationEnd(bookmark: Bookmark) {
                // Fires only after the bookmark animation ends, so the favorite intent lags the
                // tap by the animation length. A holder bound to another post by then reports no
                // position, so that post is left as it is.
                favoriteClickListener.onItemClick(if (itemBinding.viewDataBinding == PostDataBinding(post)) adapterPosition else RecyclerView.NO_POSITION)
            }
        })

        // The same item drawable serves as placeholder and error image. noFade turns off Picasso's
        // own fade, so the alpha animation after a successful load is the only one.
        Picasso.get()
            .load(post.icon?.src)
            .placeholder(
                ContextCompat.getDrawable(
                    itemBinding.root.context,
                    R.drawable.ic_timbit_items
                )!!
            )
            .error(
                ContextCompat.getDrawable(
                    itemBinding.root.context,
                    R.drawable.ic_timbit_items
                )!!
            )
            .noFade()
            .into(itemBinding.ivCoverImageProduct, object : Callback {
                override fun onSuccess() {
                    Utils.setImageAlphaAnimation(itemBinding.ivCoverImageProduct)
                }

                // A failed load keeps the error drawable and runs no animation.
                override fun onError(e: Exception) {}

            })
    }

}
