/*
 * Turns intents from the post detail screen into service calls, analytics events and countdown
 * ticks, and each outcome is posted as an Lce wrapper onto resultIntent. viewState maps every such
 * value through the reducer resultIntent(), which builds a new PostDetailViewState from
 * currentViewState, stores it and returns it. Some reduced states carry a nextIntent naming a
 * follow-up step: viewing leads to loading the detail, a revealed coupon leads to starting the
 * scratch timer, and the timer leads to an expiry sheet. OnViewCreated has to come first, because
 * it sets firebaseAnalytics, and the post must be loaded before any action that reads
 * currentViewState.post with !!.
 */
package com.tormerio.app.ui.posts.detail

import android.app.Application
import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.events.Events
import com.tormerio.io.events.Metadata
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType
import com.tormerio.service.events.EventsService
import com.tormerio.service.events.EventsServiceImpl
import com.tormerio.service.posts.PostsService
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.Date

class PostDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only in onViewCreated. onFavoriteClick logs to it, so a favorite click reached
     * before OnViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The last state the reducer produced. Service callbacks copy currentViewState.post when the
     * reply arrives, not when the request is sent, so they build on whatever the reducer stored in
     * between.
     */
    private var currentViewState = PostDetailViewState()

    /**
     * Assigned in init as a mapped view of resultIntent. The reducer runs only while this LiveData
     * has an active observer.
     */
    val viewState: LiveData<PostDetailViewState>

    // The detail, rank and action replies arrive together from other threads; postValue keeps only the last pending one.
    internal val resultIntent = OrderedLiveData<Lce<PostDetailIntentResultIntent>>()


    init {
        // Transformations.map calls the reducer for each value resultIntent emits to an observed
        // viewState. That call is also what updates currentViewState.
        viewState = Transformations.map(resultIntent, this::resultIntent)
    }

    /**
     * Maps each supported intent to one handler. Intents with no branch, such as NoIntent,
     * OnSetupViewPostDetail and OnShowCouponHasExpiredBottomSheet, hit else and do nothing here.
     */
    fun onIntent(intent: PostDetailIntent) = when (intent) {
        is PostDetailIntent.OnViewCreated -> onViewCreated(intent.postId)
        is PostDetailIntent.OnGetPostDetailByUser -> executePendingRequests(intent.postId)
        is PostDetailIntent.OnRequestOnWatchCoupon -> onWatchPost()
        is PostDetailIntent.RequestStartScratchTimer -> requestStartTimer()
        is PostDetailIntent.OnRevealCoupon -> onRevealCoupon()
        is PostDetailIntent.OnCouponRedeemed -> onCouponRedeemed()
        is PostDetailIntent.OnCouponNotRedeemed -> onCouponNotRedeemed()
        is PostDetailIntent.OnFavoriteClickIntent -> onFavoriteClick()
        is PostDetailIntent.OnValidRankPost -> validRankPost(intent.location)
        is PostDetailIntent.OnCouponScratchRegisterEvent -> registerEventCouponScratch()
        is PostDetailIntent.OnLoadImage -> onLoadImage()
        else -> Unit
    }

    /**
     * Reports that a coupon was not used through postLostPost. On success it marks the stored post
     * LOST locally and ignores the empty response body. Either error path falls to the reducer's
     * final Error else, which hides the post.
     */
    private fun onCouponNotRedeemed() {
        // Loading is set directly before the request, so the screen shows progress and hides the
        // post until a callback posts a result.
        resultIntent.value = Lce.Loading()
        PostsServiceImpl.getInstance().postLostPost(Session.getInstance().jwt, Session.getInstance().userId,
                ActionRequest(currentViewState.post!!.id), object : PostsService.PostLostPostServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnLostFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                // The post is rebuilt from the stored state with its action changed. The reducer
                // writes it to both post and dataBinding.post.
                val post = currentViewState.post!!.copy(action = PostAction.LOST.value)
                resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnLostSuccessResultIntent(post)))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnLostErrorResultIntent))
            }
        })
    }

    /**
     * Has no request behind it. The reducer sets isImageLoaded to true and isRedeemed to false,
     * and leaves isLoading as it was.
     */
    private fun onLoadImage() {
        resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnLoadImage))
    }

    /**
     * Sends a "promotion_redeemed" event carrying the coupon's post id and the session user id
     * through saveAppInstallation. No Loading is emitted first, and every outcome only resets
     * isLoading in the reducer, so the post stays as shown.
     */
    private fun registerEventCouponScratch() {
        val metadata = Metadata()
        metadata.couponId = currentViewState.post!!.id
        metadata.userId = Session.getInstance().userId
        val events = Events()
        events.metadata = metadata
        events.name = "promotion_redeemed"

        EventsServiceImpl.getInstance().saveAppInstallation(events, object : EventsService.SaveAppInstallationServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnFailureRegisterEventCouponRedeemResultIntent))
            }

            override fun onSuccess(response: Response<Message<Events>>) {
                resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnRegisterEventCouponRedeemSuccessResultIntent))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnErrorRegisterEventCouponRedeemResultIntent))
            }
        })
    }

    /**
     * Reducer: each branch copies currentViewState and changes only the fields it names, so
     * anything else carries over unchanged. For example, a detail success whose image src is null
     * gives nextIntent OnSetupViewPostDetail(""), stores the post twice and sets showPost to true.
     */
    private fun resultIntent(resultIntent: Lce<PostDetailIntentResultIntent>): PostDetailViewState {
        // Loading hides the post and shows progress. Most branches reset nextIntent to NoIntent,
        // so a follow-up intent appears in one emitted state and is cleared by the next reduction
        // that does not set one.
        val newViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                    nextIntent = PostDetailIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                            isLoading = true,
                            showPost = false
                    )
            )
            is Lce.Content -> {
                // Content branches that set a follow-up: OnViewCreatedResultIntent leads to
                // OnGetPostDetailByUser, detail success leads to OnSetupViewPostDetail, reveal
                // success leads to RequestStartScratchTimer, and expiry leads to
                // OnShowCouponHasExpiredBottomSheet. Tick states set scratchTimer and showPost
                // false. Rank results set isValidRankPost, which onRevealCoupon checks.
                // OnLoadImage and OnValidaRankPost leave isLoading untouched. Any unmatched
                // content clears loading and hides the post.
                when (val content = resultIntent.packet) {
                    is PostDetailIntentResultIntent.OnViewCreatedResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.OnGetPostDetailByUser(content.postId),
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnPostDetailSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.OnSetupViewPostDetail(if (content.post.image?.src != null) content.post.image?.src.orEmpty() else ""),
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnTickScratchTimerResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    scratchTimer = content.scratchTimer,
                                    showPost = false
                            )
                    )

                    is PostDetailIntentResultIntent.OnCouponHasExpiredResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.OnShowCouponHasExpiredBottomSheet,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    showPost = false
                            )
                    )

                    is PostDetailIntentResultIntent.OnRevealCouponSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.RequestStartScratchTimer,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnWatchSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnValidSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnRegisterEventCouponRedeemSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false
                            )
                    )

                    is PostDetailIntentResultIntent.OnLostSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnFavoriteSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnDeleteFavoriteSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            post = content.post,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    post = content.post,
                                    showPost = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnValidRankPostSuccessResultIntent -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    showPost = false,
                                    isValidRankPost = content.isValidRankPost
                            )
                    )

                    is PostDetailIntentResultIntent.OnLoadImage -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isRedeemed = false,
                                    isImageLoaded = true
                            )
                    )

                    is PostDetailIntentResultIntent.OnValidaRankPost -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            location = content.location,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isRedeemed = false,
                                    isImageLoaded = true
                            )
                    )


                    else -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    showPost = false
                            )
                    )
                }
            }
            is Lce.Error -> {
                // Errors with no branch of their own fall to the final else. That branch sets
                // isLoading to false, like the Content else.
                when (resultIntent.packet) {
                    is PostDetailIntentResultIntent.OnPostDetailFailureResultIntent -> {
                        // Transport failure and error response for the detail load give the same
                        // state: isError is true and the redeemed and image flags are reset. Other
                        // flags such as showPost are kept.
                        currentViewState.copy(
                                nextIntent = PostDetailIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding.copy(
                                        isLoading = false,
                                        isRedeemed = false,
                                        isImageLoaded = false,
                                        isError = true
                                )
                        )
                    }

                    is PostDetailIntentResultIntent.OnPostDetailErrorResultIntent -> {
                        // Same state as the failure branch above, so a change to one should
                        // normally go to both.
                        currentViewState.copy(
                                nextIntent = PostDetailIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding.copy(
                                        isLoading = false,
                                        isRedeemed = false,
                                        isImageLoaded = false,
                                        isError = true
                                )
                        )
                    }

                    is PostDetailIntentResultIntent.OnErrorRegisterEventCouponRedeemResultIntent ->
                        currentViewState.copy(
                                nextIntent = PostDetailIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding.copy(
                                        isLoading = false
                                )
                        )

                    is PostDetailIntentResultIntent.OnFailureRegisterEventCouponRedeemResultIntent ->
                        currentViewState.copy(
                                nextIntent = PostDetailIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding.copy(
                                        isLoading = false
                                )
                        )

                    else -> currentViewState.copy(
                            nextIntent = PostDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                    isLoading = false,
                                    showPost = false
                            )
                    )
                }
            }
        }
        // Stored before returning, so the next reduction and any pending service callbacks start
        // from this state.
        currentViewState = newViewState
        return newViewState
    }

    /**
     * Must run before onFavoriteClick. The emitted Content reduces to a state whose nextIntent is
     * OnGetPostDetailByUser(postId), which starts the detail load.
     */
    private fun onViewCreated(postId: Long) {
        firebaseAnalytics = Firebase.analytics
        resultIntent.value = Lce.Content(PostDetailIntentResultIntent.OnViewCreatedResultIntent(postId))
    }

    /**
     * Starts a countdown only for a COUPON post in the SCRATCH action that has both scratchTimer
     * and scratchOff set. In any other case it returns without emitting.
     */
    private fun requestStartTimer() {
        if (currentViewState.post?.postTypeSafeValue == PostType.COUPON) {
            if (currentViewState.post?.postActionSafeValue == PostAction.SCRATCH) {
                if (currentViewState.post?.scratchTimer != null) {
                    if (currentViewState.post?.scratchOff != null) {
                        val currentDate = Date()
                        // Milliseconds left until scratchOff, measured from the device clock.
                        val timeRemaining = currentViewState.post?.scratchOff!!.time - currentDate.time
                        // A future scratchOff starts a countdown with one-second ticks. A past or
                        // equal one reports expiry at once through value instead of a timer.
                        if (currentViewState.post?.scratchOff!!.time > currentDate.time) {
                            // The timer is started and not kept in a field. Each tick posts a
                            // formatted minutes:seconds string, and the end posts expiry.
                            object : CountDownTimer(timeRemaining, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Remaining time is truncated to whole seconds and split into
                                    // minutes and seconds. For example, 125,000 ms gives 125 s and
                                    // "02:05". %02d only pads, so 6,000 s shows as "100:00".
                                    val seconds = millisUntilFinished / 1000
                                    val timer = String.format("%02d:%02d", (seconds / 60), (seconds % 60))
                                    resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnTickScratchTimerResultIntent(timer)))
                                }

                                /**
                                 * At the end it posts the same expiry result as the immediate
                                 * branch, so both paths lead to OnShowCouponHasExpiredBottomSheet.
                                 */
                                override fun onFinish() {
                                    resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnCouponHasExpiredResultIntent))
                                }
                            }.start()
                        } else {
                            resultIntent.value = Lce.Content(PostDetailIntentResultIntent.OnCouponHasExpiredResultIntent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the stored post's action is NEW. It calls postWatchPost, and on success marks
     * the post WATCH locally. Any other action does nothing.
     */
    private fun onWatchPost() {
        when (currentViewState.post!!.postActionSafeValue) {
            PostAction.NEW -> {
                resultIntent.value = Lce.Loading()
                PostsServiceImpl.getInstance().postWatchPost(Session.getInstance().jwt, Session.getInstance().userId,
                        ActionRequest(currentViewState.post!!.id), object : PostsService.PostWatchPostServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnWatchFailureResultIntent))
                    }

                    override fun onSuccess(response: Response<MessageEmpty>) {
                        val post = currentViewState.post!!.copy(action = PostAction.WATCH.value)
                        resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnWatchSuccessResultIntent(post)))
                    }

                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnWatchErrorResultIntent))
                    }
                })
            }
            else -> Unit
        }
    }

    /**
     * Reveals a coupon only after a rank check has set isValidRankPost to true, and skips posts
     * already in SCRATCH. Every other action sends postAddPostScratch.
     */
    private fun onRevealCoupon() {
        if (currentViewState.dataBinding.isValidRankPost) {
            when (currentViewState.post?.postActionSafeValue) {
                PostAction.SCRATCH -> Unit
                else -> {
                    resultIntent.value = Lce.Loading()
                    PostsServiceImpl.getInstance().postAddPostScratch(Session.getInstance().jwt, Session.getInstance().userId,
                            ActionRequest(currentViewState.post!!.id), object : PostsService.PostAddPostScratchServiceListener {
                        override fun onFailure(t: Throwable) {
                            resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnRevealCouponFailureResultIntent))
                        }

                        override fun onSuccess(response: Response<Message<Post>>) {
                            // Unlike the other actions, this success uses the post returned in the
                            // body, with its action forced to SCRATCH. The reducer then requests
                            // RequestStartScratchTimer, which reads that post's scratchTimer and
                            // scratchOff. Both the body and its data must be non-null.
                            val post = response.body()!!.data!!.copy(action = PostAction.SCRATCH.value)
                            resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnRevealCouponSuccessResultIntent(post)))
                        }

                        override fun onError(error: ErrorResponse) {
                            resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnRevealCouponErrorResultIntent))
                        }
                    })
                }
            }
        }
    }

    /**
     * Marks the coupon as used through postValidPost. On success it sets the stored post's action
     * to VALID locally. Errors fall to the reducer's final Error else, which hides the post.
     */
    private fun onCouponRedeemed() {
        resultIntent.value = Lce.Loading()
        PostsServiceImpl.getInstance().postValidPost(Session.getInstance().jwt, Session.getInstance().userId,
                ActionRequest(currentViewState.post!!.id), object : PostsService.PostValidPostServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnValidFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                val post = currentViewState.post!!.copy(action = PostAction.VALID.value)
                resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnValidSuccessResultIntent(post)))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnValidErrorResultIntent))
            }
        })
    }

    /**
     * Toggles the favorite state. NEW or WATCH adds the favorite and logs an analytics event named
     * with the post id, for example "bookmark_tag_42" for id 42. FAVORITE removes it, and any
     * other action is ignored.
     */
    private fun onFavoriteClick() {
        when (currentViewState.post?.postActionSafeValue) {
            PostAction.NEW, PostAction.WATCH -> {
                onAddToFavorite()
                // The event is logged right after the request is sent, whatever the request's
                // outcome, and uses firebaseAnalytics, so OnViewCreated must have run first.
                firebaseAnalytics.logEvent("bookmark_tag_" + "${currentViewState.post!!.id}") {
                    param(FirebaseAnalytics.Param.ITEM_ID, currentViewState.post!!.id.toString())
                }
            }

            PostAction.FAVORITE -> onDeleteToFavorite()
            else -> Unit
        }
    }

    /**
     * Sends postFavoritePost. On success the stored post becomes FAVORITE, so the next click takes
     * the delete path in onFavoriteClick.
     */
    private fun onAddToFavorite() {
        resultIntent.value = Lce.Loading()
        PostsServiceImpl.getInstance().postFavoritePost(Session.getInstance().jwt, Session.getInstance().userId,
                ActionRequest(currentViewState.post!!.id), object : PostsService.PostFavoritePostServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnFavoriteFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                val post = currentViewState.post!!.copy(action = PostAction.FAVORITE.value)
                resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnFavoriteSuccessResultIntent(post)))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnFavoriteErrorResultIntent))
            }
        })
    }

    /**
     * On success the post goes back to WATCH, not NEW. For example, NEW goes to FAVORITE on add
     * and then to WATCH on delete, and watching is a no-op after that.
     */
    private fun onDeleteToFavorite() {
        resultIntent.value = Lce.Loading()
        PostsServiceImpl.getInstance().deleteFavoritePost(Session.getInstance().jwt, Session.getInstance().userId,
                ActionRequest(currentViewState.post!!.id), object : PostsService.DeleteFavoritePostServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnDeleteFavoriteFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                val post = currentViewState.post!!.copy(action = PostAction.WATCH.value)
                resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnDeleteFavoriteSuccessResultIntent(post)))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnDeleteFavoriteErrorResultIntent))
            }
        })
    }


    /**
     * Pass-through to getValidRankPost, keeping the possibly null location.
     */
    private fun validRankPost(location: Location?) {
        getValidRankPost(location)

    }

    /**
     * Posts Loading, then issues the detail request from an IO-dispatcher coroutine. Results
     * arrive through the listener in getPostDetailByUser, not as a return value.
     */
    private fun executePendingRequests(postId: Long){
        resultIntent.postValue(Lce.Loading())
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO){
                getPostDetailByUser(postId)
            }
        }
    }

    /**
     * Asks whether the user may act on the post from the given location. A null location is sent
     * as latitude 0.0 and longitude 0.0.
     */
    private fun getValidRankPost(location: Location?) {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                PostsServiceImpl.getInstance().postValidRankPost(Session.getInstance().jwt, Session.getInstance().userId,
                        LocationDto(location?.latitude ?: 0.0, location?.longitude ?: 0.0), object : PostsService.ValidRankPostServiceListener {
                    override fun onSuccess(response: Response<Message<Boolean>>) {
                        // The body and its data must be non-null, because !! throws inside the
                        // callback otherwise. The Boolean becomes isValidRankPost through the
                        // reducer.
                        val isValidPost = response.body()?.data!!
                        resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnValidRankPostSuccessResultIntent(isValidPost)))
                    }

                    override fun onError(error: ErrorResponse) {

                    }

                    override fun onFailure(t: Throwable) {

                    }

                })
            }
        }
    }

    /**
     * Fetches the post for the session user and posts success, failure or error. The reducer turns
     * success into showing the post and asking for OnSetupViewPostDetail.
     */
    internal fun getPostDetailByUser(postId: Long) {
        PostsServiceImpl.getInstance().getPostsDetailByUser(
                Session.getInstance().jwt,
                Session.getInstance().userId,
                postId,
                object : PostsService.GetPostDetailByUserServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnPostDetailFailureResultIntent))
                    }

                    override fun onSuccess(response: Response<Message<Post>>) {
                        // Both the body and its data are dereferenced with !!, so a successful
                        // response with no data throws here instead of reaching onError.
                        val post = response.body()!!.data!!
                        resultIntent.postValue(Lce.Content(PostDetailIntentResultIntent.OnPostDetailSuccessResultIntent(post)))
                    }

                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(PostDetailIntentResultIntent.OnPostDetailErrorResultIntent))
                    }
                })
    }



}
