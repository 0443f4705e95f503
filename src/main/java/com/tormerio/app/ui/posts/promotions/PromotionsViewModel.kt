/*
 * Drives the promotions screen as a small intent loop: the view calls onIntent, the private
 * handlers push Lce-wrapped result intents into resultIntent, and the mapped viewState runs each
 * one through the reducer, which copies currentViewState into the next state. Several states carry
 * as nextIntent an intent that onIntent itself handles, such as OnBuildPromotionsList, so passing
 * it back runs the regrouping step. Network calls go through the PostsServiceImpl singleton with
 * the jwt and userId of the Session singleton, and their callbacks publish with postValue while
 * local steps set the value directly. The fetched promotions live in
 * currentViewState.allPromotions, which the favorite callbacks edit in place before
 * buildPromotionsList splits them into groups. OnViewCreated has to arrive before any favorite
 * click on a NEW or WATCH promotion, because only it sets firebaseAnalytics.
 */
package com.tormerio.app.ui.posts.promotions

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.GetPromotions
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.NoIntent
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.OnBuildPromotionsList
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.OnFavoriteClick
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.OnViewCreated
import com.tormerio.app.ui.posts.promotions.PromotionsIntent.RequestGoToPromotionDetail
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnBuildPromotionsListResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnDeleteFavoriteErrorResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnDeleteFavoriteFailureResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnDeleteFavoriteSuccessResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnFavoriteErrorResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnFavoriteFailureResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnFavoriteSuccessResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnGetPromotionsErrorResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnGetPromotionsFailureResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnGetPromotionsSuccessResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnRequestGoToPromotionDetailResultIntent
import com.tormerio.app.ui.posts.promotions.PromotionsResultIntent.OnViewCreatedResultIntent
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostAction
import com.tormerio.io.post.PostType
import com.tormerio.service.posts.PostsService.DeleteFavoritePostServiceListener
import com.tormerio.service.posts.PostsService.GetPostsByUserServiceListener
import com.tormerio.service.posts.PostsService.PostFavoritePostServiceListener
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

/**
 * Lives as long as the AndroidViewModel scope, so currentViewState and the fetched list survive
 * configuration changes of the screen that owns it.
 */
class PromotionsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single input channel for the reducer; both the synchronous handlers and the service
     * callbacks write here.
     */
    private val resultIntent = MutableLiveData<Lce<PromotionsResultIntent>>()
    /**
     * Transformations.map only runs the reducer while viewState has an active observer, so
     * currentViewState advances only when a value is dispatched to that observer.
     */
    val viewState: LiveData<PromotionsViewState> = Transformations.map(resultIntent) { resultIntent(it) }
    /**
     * The last state the reducer built; every branch derives the next state from it with copy, so
     * fields a branch does not name are carried over unchanged.
     */
    private var currentViewState = PromotionsViewState()

    /**
     * Assigned only in onViewCreated; reading it earlier, as onFavoriteClick does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    fun onIntent(intent: PromotionsIntent) {
        // Intents meant for the view, such as SetupView, ShowPromotionsGroup, GoToPromotionDetail
        // and NoIntent, fall to else and do nothing here.
        when (intent) {
            is OnViewCreated -> onViewCreated()
            is GetPromotions -> getPromotions(intent.location)
            is RequestGoToPromotionDetail -> requestGoToPromotionDetail(intent.promotion)
            is OnBuildPromotionsList -> buildPromotionsList()
            is OnFavoriteClick -> onFavoriteClick(intent.promotion)
            else -> {}
        }
    }

    /**
     * Reducer: maps one Lce result onto a new view state, stores it in currentViewState and
     * returns it for viewState to emit.
     */
    private fun resultIntent(resultIntent: Lce<PromotionsResultIntent>): PromotionsViewState {
        currentViewState = when (resultIntent) {
            is Lce.Loading -> {
                // NoIntent keeps the view from repeating the step named by the previous state
                // while the request runs.
                currentViewState.copy(
                    nextIntent = NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        isEmptyPromotions = false,
                        isPromotionsVisible = false,
                        isLoading = true
                    )
                )
            }
            is Lce.Content -> {
                // In the two success cases the empty and visible flags are always opposites, taken
                // from the size of the fetched list or of the group list; an empty fetch shows the
                // empty state with no groups.
                when (resultIntent.packet) {
                    is OnViewCreatedResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.SetupView,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyPromotions = false,
                                isPromotionsVisible = false,
                                isLoading = true
                            )
                        )
                    is OnGetPromotionsSuccessResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.OnBuildPromotionsList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyPromotions = resultIntent.packet.promotions.isEmpty(),
                                isPromotionsVisible = resultIntent.packet.promotions.isNotEmpty(),
                                isLoading = false
                            ),
                            promotionsGroupAdapter = PromotionsGroupAdapter(this),
                            allPromotions = resultIntent.packet.promotions
                        )
                    is OnRequestGoToPromotionDetailResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.GoToPromotionDetail(resultIntent.packet.promotion),
                            dataBinding = currentViewState.dataBinding.copy()
                        )
                    is OnBuildPromotionsListResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.ShowPromotionsGroup,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyPromotions = resultIntent.packet.promotionsGroupList.isEmpty(),
                                isPromotionsVisible = resultIntent.packet.promotionsGroupList.isNotEmpty(),
                                isLoading = false
                            ),
                            promotionsGroups = resultIntent.packet.promotionsGroupList,
                            totalPromotionNews = resultIntent.packet.totalNews
                        )
                    is OnFavoriteSuccessResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.OnBuildPromotionsList,
                            allPromotions = resultIntent.packet.promotionsUpdated
                        )
                    is OnDeleteFavoriteSuccessResultIntent ->
                        currentViewState.copy(
                            nextIntent = PromotionsIntent.OnBuildPromotionsList,
                            allPromotions = resultIntent.packet.promotionsUpdated
                        )
                    else ->
                        currentViewState.copy(nextIntent = NoIntent)
                }
            }
            is Lce.Error -> {
                // Both fetch outcomes show the empty state, and nextIntent NoIntent ends the
                // chain, so no regrouping follows and the previous allPromotions stays stored.
                when (resultIntent.packet) {
                    is OnGetPromotionsErrorResultIntent ->
                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyPromotions = true,
                                isPromotionsVisible = false,
                                isLoading = false
                            )
                        )
                    is OnGetPromotionsFailureResultIntent ->
                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isEmptyPromotions = true,
                                isPromotionsVisible = false,
                                isLoading = false
                            )
                        )
                    // A failed favorite change leaves allPromotions as it was; rebuilding the list
                    // from it ends the loading state and shows the list again.
                    is OnFavoriteFailureResultIntent, is OnFavoriteErrorResultIntent,
                    is OnDeleteFavoriteFailureResultIntent, is OnDeleteFavoriteErrorResultIntent ->
                        currentViewState.copy(nextIntent = PromotionsIntent.OnBuildPromotionsList)
                    else ->
                        currentViewState.copy(nextIntent = NoIntent)
                }
            }
        }
        // Returned as well as stored so the mapped viewState emits exactly the state the next
        // reduction will start from.
        return currentViewState
    }

    private fun onViewCreated() {
        // Must run before onFavoriteClick logs an event; see firebaseAnalytics.
        firebaseAnalytics = Firebase.analytics
        // Set directly, so it needs the main thread; the reducer answers with SetupView and a
        // loading state.
        resultIntent.value = Lce.Content(OnViewCreatedResultIntent)
    }

    private fun requestGoToPromotionDetail(promotion: Post) {
        // Routed through the reducer so the promotion reaches the view as GoToPromotionDetail in
        // nextIntent.
        resultIntent.value = Lce.Content(OnRequestGoToPromotionDetailResultIntent(promotion))
    }

    private fun getPromotions(location: Location?) {
        // Emitted before the request starts so the loading flags are set before any callback can
        // post a result.
        resultIntent.value = Lce.Loading()
        // A null location still sends a LocationDto, with both coordinates null.
        PostsServiceImpl
            .getInstance()
            .getPostsByUser(
                jwtSession = Session.getInstance().jwt,
                userId = Session.getInstance().userId,
                locationDto = LocationDto(location?.latitude, location?.longitude),
                postType = PostType.PROMOTION,
                serviceListener = object : GetPostsByUserServiceListener {
                    override fun onFailure(t: Throwable) {
                        // postValue is used in every callback because it may be called off the
                        // main thread; it hands the value to the main thread for dispatch.
                        resultIntent.postValue(Lce.Error(OnGetPromotionsFailureResultIntent))
                    }

                    override fun onSuccess(response: Response<Message<ArrayList<Post>>>) {
                        // The body and its data are both asserted non-null; the list becomes
                        // allPromotions, and the reducer also creates a new PromotionsGroupAdapter
                        // for it.
                        resultIntent.postValue(Lce.Content(OnGetPromotionsSuccessResultIntent(response.body()!!.data!!)))
                    }

                    override fun onError(error: ErrorResponse) {
                        // Error replies and transport failures end in the same empty state, since
                        // the reducer handles both alike.
                        resultIntent.postValue(Lce.Error(OnGetPromotionsErrorResultIntent))
                    }
                }
            )
    }

    // Splits the promotions into favorites, new ones and the rest.
    private fun buildPromotionsList() {
        // Counts only NEW promotions; it is the count passed on as totalPromotionNews.
        var totalNews = 0
        // The groups@ label lets the inner apply blocks, where this is a filtered list, add to the
        // outer ArrayList.
        val promotionsGroupList = arrayListOf<PostsGroup>().apply groups@{
            // The three filters cover FAVORITE, NEW and everything else, so each promotion lands
            // in exactly one group, in that order.
            currentViewState.allPromotions.filter { promotion ->
                promotion.postActionSafeValue == PostAction.FAVORITE
            }.apply {
                // Empty groups are left out, so the list holds from zero to three groups.
                if (this.isNotEmpty()) {
                    this@groups.add(
                        PostsGroup(
                            name = "Me interesa",
                            posts = ArrayList(this)
                        )
                    )

                }
            }
            // Kept in a variable because its size is needed below for totalNews.
            val promotionsNews = currentViewState.allPromotions.filter { promotion ->
                promotion.postActionSafeValue == PostAction.NEW
            }
            promotionsNews.apply {
                if (this.isNotEmpty()) {
                    this@groups.add(
                        PostsGroup(
                            name = "Nuevas",
                            posts = ArrayList(this)
                        )
                    )
                }
            }
            // Example: two FAVORITE, one NEW and two WATCH promotions give the groups "Me
            // interesa" with 2, "Nuevas" with 1 and "Todas" with 2, and totalNews 1.
            totalNews += promotionsNews.size
            // WATCH and any other action value fall into this group, so a promotion removed from
            // favorites shows up here rather than among the new ones.
            currentViewState.allPromotions.filter { promotion ->
                promotion.postActionSafeValue != PostAction.NEW && promotion.postActionSafeValue != PostAction.FAVORITE
            }.apply {
                if (this.isNotEmpty()) {
                    this@groups.add(
                        PostsGroup(
                            name = "Todas",
                            posts = ArrayList(this)
                        )
                    )
                }
            }
        }
        // Set directly, so this step runs on the main thread; with no promotions the group list is
        // empty and the reducer shows the empty state.
        resultIntent.value = Lce.Content(
            OnBuildPromotionsListResultIntent(
                promotionsGroupList = promotionsGroupList,
                totalNews = totalNews
            )
        )
    }

    private fun onFavoriteClick(promotion: Post) {
        when {
            // NEW and WATCH both count as not yet favorite, so a tap adds; any other action value
            // is ignored.
            promotion.postActionSafeValue == PostAction.NEW || promotion.postActionSafeValue == PostAction.WATCH -> {
                // The event name embeds the promotion id, so each promotion logs under its own
                // event name.
                firebaseAnalytics.logEvent("bookmark_tag_${promotion.id}") {
                    param(FirebaseAnalytics.Param.ITEM_ID, "${promotion.id}")
                }
                onAddToFavorite(promotion)
            }
            promotion.postActionSafeValue == PostAction.FAVORITE -> {
                // Only a FAVORITE promotion can be removed; the tap sends the delete request.
                onDeleteToFavorite(promotion)
            }
        }
    }

    private fun onAddToFavorite(promotion: Post) {
        // Loading hides the list until a result arrives; on failure the reducer rebuilds the list
        // from the unchanged allPromotions.
        resultIntent.value = Lce.Loading()
        PostsServiceImpl
            .getInstance()
            .postFavoritePost(
                jwtSession = Session.getInstance().jwt,
                userId = Session.getInstance().userId,
                action = ActionRequest(promotion.id),
                serviceListener = object : PostFavoritePostServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(OnFavoriteFailureResultIntent))
                    }

                    override fun onSuccess(response: Response<MessageEmpty>) {
                        // The server call returns no post, so the new action is set on a local
                        // copy; the grouping then moves it to "Me interesa".
                        val promotionUpdated =
                            promotion.copy(action = PostAction.FAVORITE.value)
                        // notifyPromotionChange has already changed currentViewState.allPromotions
                        // in place, on the callback thread, before this value is posted.
                        resultIntent.postValue(
                            Lce.Content(
                                OnFavoriteSuccessResultIntent(
                                    promotionsUpdated = notifyPromotionChange(
                                        promotionUpdated
                                    )
                                )
                            )
                        )
                    }

                    override fun onError(error: ErrorResponse) {
                        // Failures and error replies both ask for a rebuild, which brings back the
                        // list hidden by the loading state.
                        resultIntent.postValue(Lce.Error(OnFavoriteErrorResultIntent))
                    }
                }
            )
    }

    private fun onDeleteToFavorite(promotion: Post) {
        // Same loading and recovery as onAddToFavorite, but for the delete request.
        resultIntent.value = Lce.Loading()
        PostsServiceImpl
            .getInstance()
            .deleteFavoritePost(
                jwtSession = Session.getInstance().jwt,
                userId = Session.getInstance().userId,
                action = ActionRequest(promotion.id),
                serviceListener = object : DeleteFavoritePostServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(OnDeleteFavoriteFailureResultIntent))
                    }

                    override fun onSuccess(response: Response<MessageEmpty>) {
                        // Setting WATCH rather than NEW means the promotion moves to "Todas" after
                        // the rebuild, not back to "Nuevas".
                        val promotionUpdated =
                            promotion.copy(action = PostAction.WATCH.value)
                        // The list posted here is the same instance as
                        // currentViewState.allPromotions, already edited in place.
                        resultIntent.postValue(
                            Lce.Content(
                                OnDeleteFavoriteSuccessResultIntent(
                                    promotionsUpdated = notifyPromotionChange(
                                        promotionUpdated
                                    )
                                )
                            )
                        )
                    }

                    override fun onError(error: ErrorResponse) {
                        // The reducer treats this like the other favorite failures and rebuilds
                        // from the unchanged list.
                        resultIntent.postValue(Lce.Error(OnDeleteFavoriteErrorResultIntent))
                    }
                }
            )
    }

    /**
     * Replaces the stored entry whose id matches, picking the last match if ids repeat, and
     * returns the same list held in currentViewState.allPromotions, so the current state is
     * changed in place before any new state is emitted. If no entry has that id, as after a
     * refresh, the list is left as it is.
     */
    private fun notifyPromotionChange(promotion: Post): ArrayList<Post> {
        val allPromotions = currentViewState.allPromotions
        // indexOfLast returns -1 when no id matches, which the check below treats as no change.
        val index = allPromotions.indexOfLast { it.id == promotion.id }
        if (index >= 0) allPromotions[index] = promotion
        return allPromotions
    }

}
