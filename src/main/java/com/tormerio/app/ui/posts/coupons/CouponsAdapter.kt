/*
 * Lists Post items as post rows and turns taps into CouponsIntent values sent to
 * CouponsViewModel.onIntent. Each row's click and bookmark listeners are made once per holder and
 * carry only an adapter position, which getItem turns back into a Post when they fire. bind
 * attaches a PostDataBinding and loads the icon with Picasso. For coupons with the scratch action,
 * it also runs a countdown to the scratch deadline that ends in an expired state. The holder keeps
 * its timer so that a rebind can stop the old one first.
 */
package com.tormerio.app.ui.posts.coupons

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.tormerio.R
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.app.ui.posts.PostDataBinding
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.app.utils.Utils
import com.tormerio.app.utils.animation.bookmark.Bookmark
import com.tormerio.app.utils.animation.bookmark.BookmarkEvents
import com.tormerio.databinding.ItemPostBinding
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType

class CouponsAdapter(val viewModel: CouponsViewModel) :
    LifecycleRecyclerAdapter<Post, CouponsAdapter.PromotionViewHolder>(PostDiffCallback()) {

    /**
     * Listeners are created here, once per holder, not in bind, which is why they take a position
     * instead of a Post.
     */
    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(
            ItemPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            getOnItemClickListener(),
            getOnFavoriteClickListener()
        )
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The position comes from adapterPosition at tap time, so the detail request names whichever
     * post is at that slot in the current list.
     */
    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object: OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                viewModel.onIntent(CouponsIntent.RequestGoToCouponDetail(getItem(value)))
            }
        }
    }

    private fun getOnFavoriteClickListener(): OnItemClickListener<Int> {
        return object: OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                // No position: the tapped row was recycled or bound to another coupon meanwhile.
                if (value == RecyclerView.NO_POSITION) return
                viewModel.onIntent(CouponsIntent.OnFavoriteClick(getItem(value)))
            }
        }
    }

    inner class PromotionViewHolder(
        private val itemBinding: ItemPostBinding,
        private val itemClickListener: OnItemClickListener<Int>,
        private val favoriteClickListener: OnItemClickListener<Int>
    ) : LifecycleViewHolder(itemBinding.root) {

        /**
         * Owned by this holder across binds; null when the bound post has no running countdown.
         */
        private var countDownTimer: CountDownTimer? = null

        fun bind(post: Post) {
            itemBinding.apply {
                setViewDataBinding(PostDataBinding(post))
                // The holder acts as the binding's lifecycle owner. It is set before
                // executePendingBindings so the new post's values reach the views immediately,
                // before the row is laid out.
                lifecycleOwner = this@PromotionViewHolder
                markCreated()
                executePendingBindings()

                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemClickListener.onItemClick(adapterPosition)
                    }
                })

                bookmark.setBookmarkListener(object : BookmarkEvents {
                    override fun onAnimationEnd(bookmark: Bookmark) {
                        // Favorite is reported only when the bookmark animation ends, not at tap
                        // time, and only while the holder still shows the tapped post.
                        favoriteClickListener.onItemClick(if (viewDataBinding == PostDataBinding(post)) adapterPosition else RecyclerView.NO_POSITION)
                    }
                })
            }
            startScratchTimer(post, itemBinding)
            // noFade turns off Picasso's own fade, leaving the alpha animation on success as the
            // only one. The same drawable serves as placeholder and as error image, and onError
            // leaves that image in place.
            Picasso.get().load(post.icon?.src)
                .placeholder(ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_timbit_items)!!)
                .error(ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_timbit_items)!!)
                .noFade()
                .into(itemBinding.ivCoverImageProduct, object : Callback {
                    override fun onSuccess() {
                        Utils.setImageAlphaAnimation(itemBinding.ivCoverImageProduct)
                    }

                    override fun onError(e: Exception) {

                    }
                })
        }

        private fun startScratchTimer(post: Post, itemBinding: ItemPostBinding) {
            countDownTimer?.cancel()
            countDownTimer = null
            // All five conditions must hold. For any other post the old timer is only cancelled,
            // and the timer views are not touched here.
            if (post.postTypeSafeValue == PostType.COUPON && post.postActionSafeValue == PostAction.SCRATCH &&
                post.scratchTimer != null && post.scratchOff != null && post.reqDate != null) {
                // Remaining time is the scratch deadline minus the current clock, so a row bound
                // again later counts down from what is left, as the post detail does.
                val millisecond = post.scratchOff!!.time - System.currentTimeMillis()
                // A deadline already passed shows the expired state at once instead of starting a
                // timer.
                if (millisecond > 0) {
                    // A new timer starts on every bind; the previous one is cancelled on rebind.
                    countDownTimer = object : CountDownTimer(millisecond, 1000) {
                        override fun onTick(millis: Long) {
                            // Minutes are not wrapped into hours: 125000 ms shows 02:05 and
                            // 3700000 ms shows 61:40.
                            val dateFormat = String.format(
                                "%02d:%02d",
                                (millis / 1000 / 60),
                                (millis / 1000 % 60)
                            )
                            itemBinding.tvTimerPost.text = dateFormat
                        }

                        override fun onFinish() {
                            // Expired state: the timer text reads the expired string, the right
                            // arrow shows and the scratch icon hides. The else branch below sets
                            // the same three views.
                            itemBinding.tvTimerPost.text = itemBinding.root.context.getString(R.string.title_post_expired)
                            itemBinding.ivArrowRightPost.visibility = View.VISIBLE
                            itemBinding.ivScratchTimerPost.visibility = View.GONE
                        }
                    }.start()
                } else {
                    itemBinding.tvTimerPost.text = itemBinding.root.context.getString(R.string.title_post_expired)
                    itemBinding.ivArrowRightPost.visibility = View.VISIBLE
                    itemBinding.ivScratchTimerPost.visibility = View.GONE
                }
            }
        }
    }
}
