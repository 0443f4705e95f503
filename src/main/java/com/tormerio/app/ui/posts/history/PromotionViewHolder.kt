/*
 * Binds one post to a list row. It sets the row's binding data, reports taps by adapter position,
 * and uses Picasso to load the post's icon into the cover image, showing the same drawable while
 * loading and on error.
 */
package com.tormerio.app.ui.posts.history

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.tormerio.R
import com.tormerio.app.ui.posts.PostDataBinding
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemPostBinding
import com.tormerio.io.post.Post

data class PromotionViewHolder(
    val itemBinding: ItemPostBinding, val itemClickListener: OnItemClickListener<Int>
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(post: Post) {
        this.itemBinding.viewDataBinding = PostDataBinding(post)

        this.itemBinding.root.setOnClickListener {
            // adapterPosition is read at tap time rather than at bind time, so it reflects the
            // row's current place in the list.
            itemClickListener.onItemClick(this.adapterPosition)
        }

        Picasso.get().load(post.icon?.src)
            .placeholder(ContextCompat.getDrawable(this.itemBinding.root.context!!, R.drawable.ic_timbit)!!)
            .error(ContextCompat.getDrawable(this.itemBinding.root.context!!, R.drawable.ic_timbit)!!)
            .into(this.itemBinding.ivCoverImageProduct)
    }
}
