/*
 * Shows the detail screen for one post, passed in through the fragment arguments. It binds the
 * layout to a fragment-scoped PostDetailViewModel and reacts to each viewState emission by showing
 * loading, drawing the toolbar and handling the pending nextIntent, some of which it sends back to
 * the view model. An activity-scoped PostsSharedViewModel supplies the device location, which is
 * turned into a rank check. The cover image is loaded with Picasso over an OkHttp client that adds
 * a bearer token. Toolbar bookmark taps, coupon scratching and expired-coupon bottom sheet
 * callbacks all become PostDetailIntent values sent to the view model.
 */
package com.tormerio.app.ui.posts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.squareup.picasso.Callback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponSentSuccessDialogFragment
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedIntent
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedState
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewModel
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.app.utils.animation.bookmark.Bookmark
import com.tormerio.app.utils.animation.bookmark.BookmarkEvents
import com.tormerio.databinding.FragmentPostDetailBinding
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType
import com.tormerio.session.core.Session

import java.io.IOException

import mx.tormerio.app.R

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Implements the view-event, expired-coupon sheet and bookmark callbacks itself, so every user
 * action and child callback ends up as an intent on viewModel.
 */
class PostDetailFragment : DesignSupportFragment(), PostDetailViewEvents, ExpiredCouponBottomSheetListener, BookmarkEvents {
    private lateinit var post: Post
    private lateinit var viewBinding: FragmentPostDetailBinding
    /**
     * viewModel is scoped to this fragment, while postsShareViewModel is shared by every fragment
     * of the hosting activity, which is how the location result gets here.
     */
    private val viewModel: PostDetailViewModel by viewModels<PostDetailViewModel>()
    private val postsShareViewModel: PostsSharedViewModel by activityViewModels<PostsSharedViewModel>()
    lateinit var toolbar: Toolbar
    private var bookmark: Bookmark? = null
    /**
     * Holds the most recently shown sheet and is replaced on each call to
     * showExpiredCouponBottomSheet.
     */
    private var expiredCouponBottomSheetFragment: ExpiredCouponBottomSheetFragment? = null
    /**
     * Built lazily on the first image load and shut down in onDestroyView, so one instance serves
     * each view.
     */
    private var picasso: Picasso? = null

    override fun onError(error: Exception?) {
        // Delegates to the default implementation in PostDetailViewEvents.
        super<PostDetailViewEvents>.onError(error)
    }

    override fun onSuccess() {
        super<PostDetailViewEvents>.onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // newInstance stores the post under ARG_POST, and a bundle without it throws here.
            post = it.getParcelable(ARG_POST) ?: throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPostDetailBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
            this.toolbar = it
        }
        viewBinding.btnGoMenu.setOnClickListener {
            MenuActivity.startActivity(requireContext(), orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS)
        }
        // Each emission first updates the loading dialog and toolbar, then acts on nextIntent.
        // Intents the view model places in nextIntent are passed back to it here, forming a loop
        // through the view state.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.dataBinding.isLoading,
                childFragmentManager
            )

            renderToolbar(viewState.dataBinding.isRenderToolbar)

            when (viewState.nextIntent) {
                is PostDetailIntent.OnGetPostDetailByUser -> {
                    viewModel.onIntent(viewState.nextIntent as PostDetailIntent.OnGetPostDetailByUser)
                }
                is PostDetailIntent.OnSetupViewPostDetail -> {
                    setupViewPostDetail((viewState.nextIntent as PostDetailIntent.OnSetupViewPostDetail).srcImage)
                }
                is PostDetailIntent.OnShowCouponHasExpiredBottomSheet -> {
                    showExpiredCouponBottomSheet()
                }
                is PostDetailIntent.RequestStartScratchTimer -> {
                    // The scratch register event is sent before the timer intent itself is
                    // forwarded, so the view model sees them in that order.
                    viewModel.onIntent(PostDetailIntent.OnCouponScratchRegisterEvent)
                    viewModel.onIntent(viewState.nextIntent)
                }
                else -> {}
            }
        })

        // Only a successful location result is handled, and it becomes OnValidRankPost for this
        // post.
        postsShareViewModel.viewState.observe(viewLifecycleOwner, {
            when (val state = it.currentState) {
                is PostsSharedState.OnSuccessGetLastLocationState -> {
                    viewModel.onIntent(PostDetailIntent.OnValidRankPost(state.location))
                }
                else -> {}
            }
        })

        // The post id must be non-null to start loading. Location is requested only after the post
        // load has been triggered.
        this.viewModel.onIntent(PostDetailIntent.OnViewCreated(this.post.id!!))
        this.postsShareViewModel.onIntent(PostsSharedIntent.OnRequestLocation)
    }

    private fun setupViewPostDetail(image: String) {
        // Starts the image load, then asks the view model to mark the coupon as watched, then
        // starts the scratch timer, in that order.
        showCoverImagePostDetail(image)
        this.viewModel.onIntent(PostDetailIntent.OnRequestOnWatchCoupon)
        this.viewModel.onIntent(PostDetailIntent.RequestStartScratchTimer)
    }

    /**
     * Uses the toolbar found in onViewCreated and the post held in the current view state, not the
     * argument post.
     */
    private fun renderToolbar(isRenderToolbar: Boolean) {
        if(isRenderToolbar) {
            // Set Toolbar Title
            val toolbarTitle = toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)
            // A COUPON post gets the coupon title and a PROMOTION post gets the promotion title;
            // any other or missing type leaves the title empty.
            val title = when (viewModel.viewState.value?.post?.postTypeSafeValue) {
                PostType.COUPON -> getString(com.tormerio.R.string.title_post_coupon_detail_post)
                PostType.PROMOTION -> getString(com.tormerio.R.string.title_post_promotion_detail_post)
                else -> ""
            }
            toolbarTitle.text = title

            // Only FAVORITE shows the bookmark as liked, while NEW and WATCH show it unliked. Any
            // other action, including a missing post, hides the favorite item. Before the menu
            // exists bookmark is null, so setLiked is skipped.
            when (viewModel.viewState.value?.post?.postActionSafeValue) {
                PostAction.FAVORITE -> {
                    // Set bookmark to liked
                    bookmark?.setLiked(true)
                }
                PostAction.NEW -> {
                    // Set bookmark to not liked
                    bookmark?.setLiked(false)
                }
                PostAction.WATCH -> {
                    // Set bookmark to not liked
                    bookmark?.setLiked(false)
                }
                else -> {
                    // Hide favorite option
                    toolbar.menu?.findItem(com.tormerio.R.id.action_favorite_post_detail)?.isVisible = false
                }
            }
        }
    }



    private fun showCoverImagePostDetail(srcImage: String?) {
        // The shimmer runs until a load callback swaps the image in.
        viewBinding.shimmerViewContainer.startShimmer()

        srcImage?.let {
            val logging = HttpLoggingInterceptor()

            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()
                        val requestBuilder = original.newBuilder()
                            .addHeader("authorization", "Bearer " + Session.getInstance().jwt)
                        val request = requestBuilder.build()
                        return chain.proceed(request)
                    }
                })
                .addInterceptor(logging)
                .build()

            (picasso ?: Picasso.Builder(requireContext())
                .downloader(OkHttp3Downloader(client))
                .build()
                .also { picasso = it })
                .load("https://app-back.example/th/attachments/show-files?search=$srcImage")
                .noFade()
                .apply {
                    // The same drawable serves as placeholder and error image, so a failed load
                    // still shows an image.
                    this.placeholder(com.tormerio.R.drawable.ic_timbit)
                    this.error(com.tormerio.R.drawable.ic_timbit)
                }
                .into(
                    viewBinding.ivPostImage,
                    object : Callback {
                        override fun onSuccess() {
                            onSuccessLoadPostImage()
                        }

                        override fun onError(e: Exception) {
                            onErrorLoadPostImage(e)
                        }
                    })
        }
    }

    override fun onSuccessLoadPostImage() {
        // Tells the view model the image finished loading, stretches it to fill the view with
        // FIT_XY, then fades it in.
        viewModel.onIntent(PostDetailIntent.OnLoadImage)

        viewBinding.ivPostImage.scaleType = ImageView.ScaleType.FIT_XY
        Utils.setImageAlphaAnimation(viewBinding.ivPostImage)
    }

    override fun onDestroyView() {
        // Shuts down Picasso and clears the field so the next view builds a fresh instance.
        picasso?.shutdown()
        picasso = null
        super.onDestroyView()
    }

    override fun onErrorLoadPostImage(e: Exception?) {
        // A failure also sends OnLoadImage, so the view model treats the load as finished either
        // way. CENTER_INSIDE keeps the fallback icon at its own size.
        viewModel.onIntent(PostDetailIntent.OnLoadImage)
        viewBinding.ivPostImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items added by the activity or earlier calls from stacking with
        // this menu.
        menu.clear()
        inflater.inflate(com.tormerio.R.menu.post_detail_toolbar_menu, menu)

        // Set Favorite Menu Item
        bookmark = toolbar.menu?.findItem(com.tormerio.R.id.action_favorite_post_detail)?.actionView as Bookmark
        bookmark?.setBookmarkListener(this)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**!
     * Show ExpiredCouponBottomSheet Fragment
     * */
    private fun showExpiredCouponBottomSheet() {
        // Needs the post already loaded into the view state, since its id is passed to the sheet.
        expiredCouponBottomSheetFragment = ExpiredCouponBottomSheetFragment.newInstance()
        expiredCouponBottomSheetFragment?.let {
            it.setExpiredCouponBottomSheetListenerBottomSheetListener(this)
            it.show(
                childFragmentManager,
                tag = null,
                postId = viewModel.viewState.value?.post?.id!!
            )
        }
    }

    override fun onScratchCouponClick(view: View?) {
        // Revealing the coupon is left entirely to the view model.
        this.viewModel.onIntent(PostDetailIntent.OnRevealCoupon)
    }

    companion object {
        private const val ARG_POST = "ARG_POST"

        @JvmStatic
        fun newInstance(post: Post) =
            PostDetailFragment().apply {
                arguments = Bundle().apply {
                    // The post is parcelled into the arguments and read back in onCreate.
                    putParcelable(ARG_POST, post)
                }
            }
    }

    // Expired Coupon
    override fun onCouponRedeemed() {
        // Forwards the sheet's redeemed answer to the view model.
        this.viewModel.onIntent(PostDetailIntent.OnCouponRedeemed)
    }

    override fun onCouponNotRedeemed() {
        // Forwards the sheet's not-redeemed answer to the view model.
        this.viewModel.onIntent(PostDetailIntent.OnCouponNotRedeemed)
    }

    override fun onSentSurveySuccess() {
        // After the survey is sent, a confirmation dialog is shown in this fragment's child
        // manager with no tag.
        ExpiredCouponSentSuccessDialogFragment.newInstance()
            .show(
                childFragmentManager,
                null
            )
    }

    override fun onAnimationEnd(bookmark: Bookmark) {
        // The favorite toggle is sent only after the bookmark animation ends, not at the moment of
        // the tap.
        this.viewModel.onIntent(PostDetailIntent.OnFavoriteClickIntent)
    }
}
