/*
 * Turns an optional post into display values for a post card: texts, View visibility constants, a
 * style holder and an image source. Plain fields are fixed when the instance is built, while the
 * getters check the post again on each read. With a null post every text is empty and every
 * visibility is GONE. The scratch checks compare the post's scratchOff and reqDate times to decide
 * between the timer and the arrow.
 */
package com.tormerio.app.ui.posts

import android.view.View
import com.tormerio.app.utils.Utils
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType

data class PostDataBinding(private val post: Post? = null, val isLoading : Boolean = false) {

    /**
     * Missing card or metaValue yields an empty string rather than null.
     */
    val title: String = post?.card?.metaValue?.title ?: ""
    val description: String = post?.card?.metaValue?.description ?: ""
    val validityPromotion: String = getValidityPromotionLabel()
    val exclusiveApp: Int = if (post?.exclusiveApp == true) View.VISIBLE else View.GONE
    val postStyleHolder: PostStyleHolder = PostStyleHolder(post?.card)
    val imageUrl: String? = post?.icon?.src

    val isVisibleScratchTimerContainer: Int get() {
       return when (post?.getPostActionSafeValue()) {
            PostAction.SCRATCH -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Visible only for a SCRATCH coupon whose scratchOff is later than reqDate; for example,
     * scratchOff 2000 ms and reqDate 1000 ms gives VISIBLE.
     */
    val isVisibleScratchTimer: Int get() {
        return if (post?.postTypeSafeValue == PostType.COUPON
            && post.getPostActionSafeValue() == PostAction.SCRATCH && post.reqDate != null
            && post.scratchOff != null && post.scratchOff!!.time > post.reqDate!!.time
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Mirror of the timer check with the times reversed; equal times make both the timer and the
     * arrow GONE.
     */
    private val isCouponExpired: Boolean
        get() {
            return post?.postTypeSafeValue == PostType.COUPON
                    && post.getPostActionSafeValue() == PostAction.SCRATCH && post.reqDate != null
                    && post.scratchOff != null && post.reqDate!!.time > post.scratchOff!!.time
        }

    val isVisibleArrowRight: Int
        get() {
            return if (isCouponExpired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val isVisibleBookmark: Int
        get() {
            return when(post?.getPostActionSafeValue()) {
                PostAction.NEW,
                PostAction.WATCH,
                PostAction.FAVORITE -> View.VISIBLE
                else -> {
                    View.GONE
                }
            }
        }

    /**
     * True only for FAVORITE, so NEW and WATCH show the bookmark with this flag false.
     */
    val bookmark: Boolean
        get() {
            return when(post?.getPostActionSafeValue()) {
                PostAction.FAVORITE -> true
                else -> false
            }
        }

    private fun getValidityPromotionLabel(): String {
        // Empty when there is no end date; otherwise the date is formatted with the "dd MMMM yyyy"
        // pattern.
        return post?.effectiveDateEnd?.let { "Válido hasta ${Utils.dateFormat("dd MMMM yyyy", it)}"} ?: ""
    }
}
