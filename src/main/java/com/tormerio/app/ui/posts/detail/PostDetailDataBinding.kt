package com.tormerio.app.ui.posts.detail

import android.view.View
import com.tormerio.app.utils.Utils
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostType

/**
 * Screen state of the post detail; all fields are computed once at construction from the flags and
 * the post, and a null post yields empty strings and GONE flags for the post's own views.
 * showPost is true on the results that bring a (new) post, so the toolbar is rendered then and not
 * on every timer tick.
 */
data class PostDetailDataBinding(
    val isLoading: Boolean = false,
    private val showPost: Boolean = false,
    private val post: Post? = null,
    val scratchTimer: String? = null,
    val isValidRankPost: Boolean = false,
    private val isRedeemed: Boolean = false,
    private val isImageLoaded: Boolean = false,
    private val isError: Boolean = false
) {

    /**
     * False for a null post, so every coupon flag below is GONE when there is no post.
     */
    private val isCoupon: Boolean = post?.postTypeSafeValue == PostType.COUPON
    private val action: PostAction? = post?.postActionSafeValue

    val isRenderToolbar: Boolean = showPost && post != null

    val slogan: String = post?.data?.metaValue?.slogan ?: ""
    val title: String = post?.data?.metaValue?.title ?: ""
    val message: String = post?.data?.metaValue?.message ?: ""
    val couponCode: String = post?.data?.metaValue?.code ?: ""
    /**
     * The label depends only on the post type; isVisibleExpiration decides whether the row shows
     * at all.
     */
    val validityPromotionDateLabel: String = if (isCoupon) "Cupón válido hasta" else "Válido hasta"
    /**
     * Empty when the post has no end date.
     */
    val validityPromotionDate: String = post?.effectiveDateEnd?.let { Utils.dateFormat("dd MMMM yyyy", it) } ?: ""

    /**
     * Exactly one of the detail and error layouts is visible for any value of isError.
     */
    val isLayoutDetailVisible: Int = if (!isError) View.VISIBLE else View.GONE
    val isLayoutErrorVisible: Int = if (isError) View.VISIBLE else View.GONE

    /**
     * The shimmer stands in for the image until it has loaded or failed to load.
     */
    val isVisibleImageView: Int = if (isImageLoaded) View.VISIBLE else View.GONE
    val isVisibleShimmerImageView: Int = if (isImageLoaded) View.GONE else View.VISIBLE

    /**
     * A null exclusiveApp counts as not exclusive.
     */
    val isVisibleExclusiveApp: Int = if (post?.exclusiveApp == true) View.VISIBLE else View.GONE
    val isVisibleExpiration: Int = if (post?.effectiveDateEnd != null) View.VISIBLE else View.GONE

    /**
     * Coupons only. Before it is scratched (NEW, WATCH, FAVORITE) the scratch box shows, and its
     * label only once the user is in a branch's range; once scratched, the code, the pay-off text
     * and the timer (after the first tick) show instead. Redeemed or lost coupons show neither.
     */
    val isVisibleCouponCodeContainer: Int = if (isCoupon) View.VISIBLE else View.GONE
    /**
     * isRedeemed hides the scratch box even while the action still says the coupon is unscratched.
     */
    val isVisibleLayoutScratch: Int = if (isCoupon && !isRedeemed && (action == PostAction.NEW
                || action == PostAction.WATCH || action == PostAction.FAVORITE)) View.VISIBLE else View.GONE
    val isVisibleScratch: Int = if (isValidRankPost) View.VISIBLE else View.GONE
    val isVisibleCouponCode: Int = if (isCoupon && action == PostAction.SCRATCH) View.VISIBLE else View.GONE
    /**
     * Derived from isVisibleCouponCode, so the pay-off text never shows without the code.
     */
    val isVisiblePayOff: Int = isVisibleCouponCode
    val isVisibleScratchTimer: Int = if (isCoupon && action == PostAction.SCRATCH && scratchTimer != null) View.VISIBLE else View.GONE
}
