/*
 * Runs a coupons screen as an MVI loop. onIntent sends each UI intent to a handler, and each
 * handler pushes an Lce-wrapped result into resultIntent. viewState maps each result through the
 * reducer into a new CouponsViewState, and the reducer keeps it in currentViewState. The reducer
 * sets nextIntent to tell the view what comes next; after a fetch or a favorite toggle that is
 * OnBuildCouponsList, which regroups allCoupons by post action. OnViewCreated must be handled
 * before any favorite tap, because it initializes firebaseAnalytics.
 */
package com.tormerio.app.ui.posts.coupons

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.parameters
import com.google.firebase.ktx.Firebase
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType
import com.tormerio.service.posts.PostsService
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

class CouponsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Firebase Analytics
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Last reduced state, written only at the end of resultIntent(...); notifyPromotionChange and
     * buildCouponsList read allCoupons from it.
     */
    private var currentViewState: CouponsViewState = CouponsViewState()

    /**
     * Every handler writes here: synchronous steps set value on the main thread, and service
     * callbacks use postValue, which can be called off the main thread and delivers on it later.
     */
    private val resultIntent = MutableLiveData<Lce<CouponsResultIntent>>()

    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and the
     * reducer is what advances currentViewState, so state moves forward only while the view
     * observes.
     */
    val viewState: LiveData<CouponsViewState> = Transformations.map(resultIntent, ::resultIntent)

    /**
     * Intents the reducer only emits as nextIntent, such as SetupView, GoToCouponDetail,
     * ShowCouponsGroup and NoIntent, fall into the else branch and do nothing here.
     */
    fun onIntent(intent: CouponsIntent) {
        when (intent) {
            is CouponsIntent.OnViewCreated -> {
                onViewCreated()
            }
            is CouponsIntent.GetCoupons -> {
                getCoupons(intent.location)
            }
            is CouponsIntent.RequestGoToCouponDetail -> {
                requestGoToCouponDetail(intent.coupon)
            }
            is CouponsIntent.OnBuildCouponsList -> {
                buildCouponsList()
            }
            is CouponsIntent.OnFavoriteClick -> {
                onFavoriteClick(intent.promotion)
            }
            else -> {
                // No Action
            }
        }
    }

    /**
     * Each branch copies currentViewState, so fields a branch does not name, such as allCoupons,
     * couponsGroups and totalCouponsNews, carry over. Loading and the generic Content branch leave
     * nextIntent at its previous value.
     */
    private fun resultIntent(resultIntent: Lce<CouponsResultIntent>): CouponsViewState {
        val newViewState = when (resultIntent) {
            is Lce.Loading -> {
                // Shown by the favorite add and delete paths before their request: the list and
                // the empty placeholder are both hidden while loading.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(
                        isEmptyCoupons = false,
                        isVisibleCoupon = false,
                        isLoading = true
                    )
                )
            }
            is Lce.Content -> {
                when (resultIntent.packet) {
                    is CouponsResultIntent.OnViewCreatedResultIntent -> {
                        // Keeps the spinner on until the coupon fetch reports back.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.SetupView,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyCoupons = false,
                                isVisibleCoupon = false,
                                isLoading = true
                            )
                        )
                    }
                    is CouponsResultIntent.OnGetCouponsSuccessResultIntent -> {
                        // Example: 3 coupons give isEmptyCoupons false and isVisibleCoupon true,
                        // while an empty list flips both. The raw list is stored in allCoupons and
                        // only grouped on the following OnBuildCouponsList.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.OnBuildCouponsList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyCoupons = resultIntent.packet.coupons.isEmpty(),
                                isVisibleCoupon = resultIntent.packet.coupons.isNotEmpty(),
                                isLoading = false
                            ),
                            allCoupons = resultIntent.packet.coupons
                        )
                    }
                    is CouponsResultIntent.OnRequestGoToCouponDetailResultIntent -> {
                        // Navigation also goes through the reducer, as a nextIntent carrying the
                        // coupon. The list flags are left unchanged.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.GoToCouponDetail(resultIntent.packet.coupon),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is CouponsResultIntent.OnBuildCouponsListResultIntent -> {
                        // Visibility follows the number of groups. Every coupon falls into exactly
                        // one of the four filters in buildCouponsList, so groups are empty only
                        // when allCoupons is empty.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.ShowCouponsGroup(resultIntent.packet.couponsGroupList),
                            couponsGroups = resultIntent.packet.couponsGroupList,
                            totalCouponsNews = resultIntent.packet.totalNews,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyCoupons = resultIntent.packet.couponsGroupList.isEmpty(),
                                isVisibleCoupon = resultIntent.packet.couponsGroupList.isNotEmpty(),
                                isLoading = false
                            )
                        )
                    }
                    is CouponsResultIntent.OnFavoriteSuccessResultIntent -> {
                        // Takes the list with the toggled coupon swapped in and asks for
                        // regrouping, so the coupon moves to its new group without a refetch.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.OnBuildCouponsList,
                            allCoupons = resultIntent.packet.promotionsUpdated,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is CouponsResultIntent.OnDeleteFavoriteSuccessResultIntent -> {
                        // Same as the add case, but the coupon now carries WATCH.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.OnBuildCouponsList,
                            allCoupons = resultIntent.packet.promotionsUpdated,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    else -> {
                        // Any other Content packet only stops the spinner.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
            is Lce.Error -> {
                when (resultIntent.packet) {
                    is CouponsResultIntent.OnGetCouponsErrorResultIntent -> {
                        // Transport failure of the fetch: the empty placeholder is shown and
                        // nothing follows.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyCoupons = true,
                                isVisibleCoupon = false,
                                isLoading = false
                            )
                        )
                    }
                    is CouponsResultIntent.OnGetCouponsFailureResultIntent -> {
                        // Error response of the fetch is shown exactly like the transport failure.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyCoupons = true,
                                isVisibleCoupon = false,
                                isLoading = false
                            )
                        )
                    }
                    else -> {
                        // Favorite and delete-favorite errors land here. They stop loading, and
                        // allCoupons, as it was before the tap, is grouped and shown again.
                        currentViewState.copy(
                            nextIntent = CouponsIntent.OnBuildCouponsList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
        }
        // Stored before returning so the next reduction and the list helpers start from this
        // state.
        currentViewState = newViewState
        return newViewState
    }

    private fun onViewCreated() {
        // Must run before onFavoriteClick adds a favorite, or reading the lateinit property throws
        // UninitializedPropertyAccessException.
        firebaseAnalytics = Firebase.analytics
        resultIntent.value = Lce.Content(CouponsResultIntent.OnViewCreatedResultIntent)
    }

    /**
     * Synchronous: no request, only a reducer pass that sets nextIntent.
     */
    private fun requestGoToCouponDetail(promotion: Post) {
        resultIntent.value = Lce.Content(
            CouponsResultIntent.OnRequestGoToCouponDetailResultIntent(promotion)
        )
    }

    /**
     * A null location still sends a LocationDto, with both latitude and longitude null.
     */
    private fun getCoupons(location: Location?) {
        PostsServiceImpl.getInstance().getPostsByUser(Session.getInstance().jwt,
            Session.getInstance().userId,
            LocationDto(
                location?.latitude,
                location?.longitude
            ),
            PostType.COUPON,
            object : PostsService.GetPostsByUserServiceListener {
                // A thrown transport error maps to OnGetCouponsErrorResultIntent.
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnGetCouponsErrorResultIntent)
                    )
                }

                // Expects a non-null body and non-null data; if either is null, the !! throws
                // NullPointerException inside this callback.
                override fun onSuccess(response: Response<Message<ArrayList<Post>>>) {
                    resultIntent.postValue(
                        Lce.Content(CouponsResultIntent.OnGetCouponsSuccessResultIntent(response.body()!!.data!!))
                    )
                }

                // A server ErrorResponse maps to OnGetCouponsFailureResultIntent.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnGetCouponsFailureResultIntent)
                    )
                }
            })
    }

    private fun onFavoriteClick(promotion: Post) {
        // NEW or WATCH adds the favorite and FAVORITE removes it; any other action, such as
        // SCRATCH, does nothing. Example: a NEW coupon with id 42 logs the event "bookmark_tag_42"
        // with item id "42".
        if (promotion.getPostActionSafeValue() == PostAction.NEW || promotion.getPostActionSafeValue() == PostAction.WATCH) {
            val bookmarkEvent = "bookmark_tag_${promotion.id}"
            val bookmarkEventParams = parameters {
                param(FirebaseAnalytics.Param.ITEM_ID, promotion.id.toString())
            }
            firebaseAnalytics.logEvent(bookmarkEvent, bookmarkEventParams)
            onAddToFavorite(promotion)
        } else if (promotion.getPostActionSafeValue() == PostAction.FAVORITE) {
            onDeleteToFavorite(promotion)
        }
    }

    private fun onAddToFavorite(promotion: Post) {

        // Set synchronously so the spinner shows before the request starts.
        resultIntent.value = Lce.Loading()

        PostsServiceImpl.getInstance().postFavoritePost(Session.getInstance().jwt,
            Session.getInstance().userId,
            ActionRequest(promotion.id),
            object : PostsService.PostFavoritePostServiceListener {
                // Both failure kinds reach the reducer's generic error branch, which regroups the
                // unchanged allCoupons.
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnFavoriteFailureResultIntent)
                    )
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    // Marks only a local copy as FAVORITE and swaps it into allCoupons; the list
                    // is not fetched again.
                    val promotionsUpdated = notifyPromotionChange(
                        promotion.copy(
                            action = PostAction.FAVORITE.value
                        )
                    )
                    resultIntent.postValue(
                        Lce.Content(CouponsResultIntent.OnFavoriteSuccessResultIntent(promotionsUpdated))
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnFavoriteErrorResultIntent)
                    )
                }
            })
    }

    private fun onDeleteToFavorite(promotion: Post) {

        // Same sequence as onAddToFavorite, against the delete endpoint.
        resultIntent.value = Lce.Loading()

        PostsServiceImpl.getInstance().deleteFavoritePost(Session.getInstance().jwt,
            Session.getInstance().userId,
            ActionRequest(promotion.id),
            object : PostsService.DeleteFavoritePostServiceListener {
                // Like the add path, both delete failures regroup the unchanged list.
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnDeleteFavoriteFailureResultIntent)
                    )
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    val promotionsUpdated = notifyPromotionChange(
                        promotion.copy(
                            action = PostAction.WATCH.value
                        )
                    )
                    resultIntent.postValue(
                        Lce.Content(CouponsResultIntent.OnDeleteFavoriteSuccessResultIntent(promotionsUpdated))
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(
                        Lce.Error(CouponsResultIntent.OnDeleteFavoriteErrorResultIntent)
                    )
                }
            })
    }

    /**
     * Replaces the coupon that has the same id and returns the list. couponsListNotified is the
     * same list object as currentViewState.allCoupons, so the current state changes in place
     * before the result is posted.
     */
    private fun notifyPromotionChange(coupon: Post): ArrayList<Post> {
        val couponsListNotified = currentViewState.allCoupons
        // Walks backwards from the end, so if ids repeat, the last match is the one replaced.
        val couponNews = couponsListNotified.listIterator(couponsListNotified.size)
        var newsNotifiedIndex = -1
        while (couponNews.hasPrevious()) {
            val item = couponNews.previous()
            if (item.id == coupon.id) {
                // After previous() returns the match, nextIndex() equals that element's index.
                // Example: in 5 items with a match at index 3, the cursor sits at 3 and
                // nextIndex() returns 3.
                newsNotifiedIndex = couponNews.nextIndex()
                break
            }
        }
        // Left as it is when no coupon has the same id, as after a refetch.
        if (newsNotifiedIndex >= 0) couponsListNotified[newsNotifiedIndex] = coupon
        return couponsListNotified
    }


    private fun buildCouponsList() {
        val groups = ArrayList<PostsGroup>()

        val scratchCouponList = currentViewState.allCoupons.filterTo(ArrayList<Post>()) {
            it.getPostActionSafeValue() == PostAction.SCRATCH
        }
        if (scratchCouponList.isNotEmpty()) {
            groups.add(PostsGroup(name = "Canjeando", posts = scratchCouponList))
        }

        val newCoupons = currentViewState.allCoupons.filterTo(ArrayList<Post>()) {
            it.getPostActionSafeValue() == PostAction.NEW
        }
        if (newCoupons.isNotEmpty()) {
            groups.add(PostsGroup(name = "Nuevos", posts = newCoupons))
        }

        val favoriteCoupons = currentViewState.allCoupons.filterTo(ArrayList<Post>()) {
            it.getPostActionSafeValue() == PostAction.FAVORITE
        }
        if (favoriteCoupons.isNotEmpty()) {
            groups.add(PostsGroup(name = "Me interesa", posts = favoriteCoupons))
        }

        // Everything that is not SCRATCH, NEW or FAVORITE ends up here, so each coupon appears in
        // exactly one group.
        val allCoupons =
            currentViewState.allCoupons.filterTo(ArrayList<Post>()) {
                it.getPostActionSafeValue() != PostAction.NEW && it.getPostActionSafeValue() != PostAction.FAVORITE && it.getPostActionSafeValue() != PostAction.SCRATCH
            }
        if (allCoupons.isNotEmpty()) {
            groups.add(PostsGroup(name = "Todos", posts = allCoupons))
        }

        // Uses value, so OnBuildCouponsList must be handled on the main thread, where
        // LiveData.setValue requires it to run.
        resultIntent.value = Lce.Content(CouponsResultIntent.OnBuildCouponsListResultIntent(
                couponsGroupList = groups,
                totalNews = newCoupons.size
            ))
    }

}
