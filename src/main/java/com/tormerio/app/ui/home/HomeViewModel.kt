/*
 * Runs the home screen as an intent-result-state loop: onIntent routes each HomeIntent to a
 * handler, handlers call services or the order repository and push Lce-wrapped HomeResultIntent
 * packets into resultIntent, and the reducer folds each packet into a new HomeViewState exposed as
 * viewState. Every state carries a nextIntent that chains multi-step flows, such as slider loading
 * into the auto-swipe timer, a branch slide into favorites, ranked branches and a lookup, or the
 * order in progress into the order history. currentViewState is the one shared state; handlers
 * read it and only the reducer replaces it.
 */
package com.tormerio.app.ui.home

import android.app.Application
import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.app.services.RefreshTokenWork
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType
import com.tormerio.app.ui.menuprofile.history.history.HistoryTarget
import com.tormerio.io.ErrorResponse
import com.tormerio.io.ImageResource
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.TokenDevice
import com.tormerio.io.User
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.GetUserBranchesResponseDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.notifications.NotificationCounter
import com.tormerio.io.popups.Popup
import com.tormerio.io.popups.ShowedPopupRequest
import com.tormerio.io.post.PostType
import com.tormerio.io.slider.SliderItem
import com.tormerio.service.branch.BranchService
import com.tormerio.service.branch.BranchServiceImpl
import com.tormerio.service.notifications.NotificationService
import com.tormerio.service.notifications.NotificationsServiceImpl
import com.tormerio.service.popups.PopupsService
import com.tormerio.service.popups.PopupsServiceImpl
import com.tormerio.service.slider.SliderService
import com.tormerio.service.slider.SliderServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Extends AndroidViewModel so viewModelScope is available; every remote call takes its jwt and
 * userId from the Session singleton at the moment of the call.
 */
class HomeViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Shared singleton repository, used only by the two coroutine-based order loads; every other
     * request goes through a service singleton with listener callbacks.
     */
    private val orderRepository: OrderRepositoryV2 = OrderRepositoryV2.instance

    /**
     * Latest state produced by the reducer. Handlers read it directly (timer lengths, popups,
     * location, favorites, ranked branches, branchIdSelected), so a handler sees only results that
     * have already been reduced, not ones still waiting in resultIntent.
     */
    private var currentViewState =
        HomeViewState()
    // Replies that arrive together (slider, popups, counter, orders) each reach the reducer.
    private val resultIntent = OrderedLiveData<Lce<HomeResultIntent>>()
    /**
     * Transformations.map applies the reducer only while viewState has an active observer, so
     * currentViewState advances only while something observes viewState.
     */
    val viewState: LiveData<HomeViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Entry point for the screen and for nextIntent follow-ups; each listed intent maps to one
     * handler, and any intent without a branch here is dropped by the empty else.
     */
    fun onIntent(intent: HomeIntent) {
        when (intent) {
            is HomeIntent.OnViewCreated -> onViewCreated()
            is HomeIntent.OnEditUserAlias -> onEditAlias(intent.alias)
            is HomeIntent.OnStartAutoSwipePager -> onStartAutoSwipePager()
            is HomeIntent.OnPauseAutoSwipePager -> onPauseAutoSwipeViewPager()
            is HomeIntent.OnResumeAutoSwipePager -> onResumeAutoSwipeViewPager()
            is HomeIntent.OnValidEditUserAlias -> onValidEditAlias()
            is HomeIntent.OnGetSlider -> getSlider()
            is HomeIntent.OnGetPopups -> getPopups()
            is HomeIntent.OnGetNotificationCounter -> getNotificationCounter()
            is HomeIntent.OnRequestNextShowPopup -> onRequestShowNextPopup()
            is HomeIntent.OnReportShowedPopup -> reportShowedPopup()
            is HomeIntent.OnSliderClick -> onSliderClick(intent.sliderItem)
            is HomeIntent.OnGetFavoriteBranches -> getFavoriteBranches()
            is HomeIntent.OnGetBranches -> getBranches()
            is HomeIntent.OnFilterBranchSelected -> filterBranchSelected()
            is HomeIntent.OnSubscribeFirebaseToken -> onSubscribeFirebaseToken(intent.firebaseToken)
            is HomeIntent.SaveUserCurrentLocation -> saveUserCurrentLocation(intent.location)
            is HomeIntent.OnGetCurrentOrderInProgress -> getCurrentOrderInProgress()
            is HomeIntent.GetOrderHistory -> getOrderHistory()
            else -> {}
        }
    }

    /**
     * Reducer: every branch copies currentViewState and sets nextIntent explicitly, because a
     * branch that left it out would carry the previous step's intent into the new state and repeat
     * it. Every branch also writes isLoading = false into dataBinding, and the also block at the
     * end stores the result back as currentViewState.
     */
    private fun resultIntent(resultIntent: Lce<HomeResultIntent>): HomeViewState =
        when (resultIntent) {
            is Lce.Loading -> {
                // A Loading packet carries no data and only resets nextIntent to NoIntent.
                currentViewState
                    .copy(
                        nextIntent = HomeIntent.NoIntent,
                        dataBinding = currentViewState.dataBinding
                            .copy(
                                isLoading = false
                            )
                    )
            }
            is Lce.Content -> {
                // Content packets: each success either ends its flow with NoIntent or names the
                // follow-up intent; packets without their own branch fall to the final else.
                when (val packet = resultIntent.packet) {
                    is HomeResultIntent.OnViewCreatedResultIntent -> {
                        // Placeholder slide shown until the real slider items arrive
                        val sliderProvisionalList = arrayListOf<SliderItem>()
                        sliderProvisionalList.add(
                            SliderItem(
                                postType = "_PROMOTION", sliderImage = ImageResource(src = "/")
                            )
                        )
                        // Each OnViewCreated builds a fresh NewsHomePagerAdapter, so later slider
                        // results fill the adapter from the latest view creation; nextIntent
                        // becomes SetupView.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.SetupView,
                                newsHomePagerAdapter = NewsHomePagerAdapter(this@HomeViewModel)
                                    .also { it.dataSet = sliderProvisionalList },
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnSuccessEditAlias -> {
                        // The alias flow ends here with NoIntent; Session.saveAlias runs in the
                        // callback right after this packet is posted.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnNextViewPager -> {
                        // Each timer tick lands here with nextIntent OnSwipePager; isSliderRunning
                        // = true makes onStartAutoSwipePager skip starting another timer while
                        // this one runs.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnSwipePager,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false,
                                        isSliderRunning = true
                                    )
                            )
                    }
                    is HomeResultIntent.OnResetAutoSwipePager -> {
                        // The timer finished: isSliderRunning drops to false, so when nextIntent
                        // OnStartAutoSwipePager comes back through onIntent its guard passes and a
                        // new timer starts, which keeps the slider cycling.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnStartAutoSwipePager,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false,
                                        isSliderRunning = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnPauseAutoSwipePagerResultIntent -> {
                        // Pausing only sets isPauseAutoSwipeViewPager; nothing here stops the
                        // running CountDownTimer, which keeps posting OnNextViewPager, so acting
                        // on the flag is left to whoever reads the state.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                isPauseAutoSwipeViewPager = true,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }

                    is HomeResultIntent.OnResumeAutoSwipeViewPager -> {
                        // Clears the pause flag; no timer is started or stopped here.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                isPauseAutoSwipeViewPager = false,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnValidEditAliasResultIntent -> {
                        // Reached only when onValidEditAlias finds a blank alias for a
                        // non-anonymous user; nextIntent becomes OnRequestEditAlias.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnRequestEditAlias,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }

                    is HomeResultIntent.OnGetSliderSuccessResultIntent -> {
                        // Requires OnViewCreatedResultIntent to have been reduced first, since the
                        // adapter is created there and the !! throws on null. The adapter's
                        // dataSet is replaced in place, so the copied state keeps the same adapter
                        // object.
                        currentViewState.newsHomePagerAdapter!!.dataSet = packet.sliderItems

                        // timerPager and countIntervalPager come from getSlider and are read by
                        // onStartAutoSwipePager; for 3 slides they are 10000 and 5000 ms.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnStartAutoSwipePager,
                                timerPager = packet.timerPager,
                                countIntervalPager = packet.countIntervalPager,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnGetPopupsSuccessResultIntent -> {
                        // toMutableList copies the popups so onRequestShowNextPopup can remove
                        // entries one by one; nextIntent OnRequestNextShowPopup leads to the first
                        // of them.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnRequestNextShowPopup,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    ),
                                popups = packet.popups.toMutableList()
                            )
                    }
                    is HomeResultIntent.OnGetNotificationCounterSuccessResultIntent -> {
                        // Only the counter inside dataBinding changes; a null body or data in
                        // getNotificationCounter never reaches here because it arrives as an error
                        // packet.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false,
                                        notificationCounter = packet.notificationCounter
                                    )
                            )
                    }
                    is HomeResultIntent.OnRequestShowNextPopupResultIntent -> {
                        // currentPopup is kept so reportShowedPopup can send its id later;
                        // nextIntent carries the same popup as OnShowPopup.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnShowPopup(packet.popup),
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    ),
                                currentPopup = packet.popup
                            )
                    }
                    is HomeResultIntent.OnSliderClickResultIntent -> {
                        // Slider clicks that need no further loading pass their target intent
                        // straight through as nextIntent: GoToPromotions, GoToAction with the
                        // link, or GoToProduct with the parsed id.
                        currentViewState
                            .copy(
                                nextIntent = packet.nextIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }

                    is HomeResultIntent.OnSliderClickBranchResultIntent ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnGetFavoriteBranches,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    ),
                                branchIdSelected = packet.branchId
                            )

                    is HomeResultIntent.OnGetBranchesFavoriteSuccess ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.OnGetBranches,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    ),
                                favoriteBranches = packet.favoriteBranchesList
                            )
                    is HomeResultIntent.OnGetBranchesByRankSuccess ->
                        currentViewState.copy(
                            nextIntent = HomeIntent.OnFilterBranchSelected,
                            dataBinding = currentViewState.dataBinding
                                .copy(
                                    isLoading = false
                                ),
                            allBranches = packet.allBranches
                        )
                    is HomeResultIntent.OnFilterBranchSelectedResultIntent -> {
                        // Last step of the branch slide flow: OnSliderClickBranchResultIntent
                        // stores branchIdSelected and sets OnGetFavoriteBranches, the favorites
                        // result sets OnGetBranches, the ranked result sets
                        // OnFilterBranchSelected, and the matching binding lands here with
                        // nextIntent GoToBranch.
                        currentViewState.copy(
                            nextIntent = HomeIntent.GoToBranch,
                            dataBinding = currentViewState.dataBinding
                                .copy(
                                    isLoading = false
                                ),
                            branchSelected = packet.branchBinding
                        )
                    }
                    is HomeResultIntent.OnGetOrderInProgressSuccessResultIntent ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.GetOrderHistory,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    ),
                                currentOrderInProgress = packet.order
                            )

                    is HomeResultIntent.OnGetOrderHistorySuccess ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false,
                                        isVisibleButtonOrders = packet.orderHistoryList.isNotEmpty(),
                                        isVisibleWarning = validateOrdersConfiguration(packet.orderHistoryList),
                                        orderCounter = packet.orderHistoryList.size
                                    )
                            )
                    is HomeResultIntent.OnGetEmptyOrderInProgressSuccessResultIntent ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.GetOrderHistory,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )

                    else -> {
                        // Catch-all for Content packets without their own branch, including
                        // OnGetPopupsEmptyResultIntent; the flow stops with NoIntent.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                }
            }
            is Lce.Error -> {
                // Error packets: both alias errors move on to SubscribeFirebaseToken, an
                // order-in-progress error still continues to GetOrderHistory, and every other
                // error, such as slider, popup, counter or favorite branch errors, stops with
                // NoIntent.
                when (resultIntent.packet) {
                    is HomeResultIntent.OnFailureEditAlias -> {
                        // Reached from onFailure in onEditAlias, while onError arrives as
                        // OnErrorEditAlias below; both lead to the same state, and the session
                        // alias is not saved in either case.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.SubscribeFirebaseToken,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnErrorEditAlias -> {
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.SubscribeFirebaseToken,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    }
                    is HomeResultIntent.OnGetOrderHistoryError ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )

                    is HomeResultIntent.OnGetOrderInProgressErrorResultIntent ->
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.GetOrderHistory,
                                dataBinding = currentViewState.dataBinding
                                    .copy(
                                        isLoading = false
                                    )
                            )
                    else -> {
                        // Any other error only resets nextIntent to NoIntent and isLoading to
                        // false.
                        currentViewState
                            .copy(
                                nextIntent = HomeIntent.NoIntent,
                                dataBinding = currentViewState.dataBinding
                                    .copy(isLoading = false)
                            )
                    }
                }
            }
        }.also { currentViewState = it }

    /**
     * Enqueues one RefreshTokenWork through WorkManager; the work's outcome is not posted to
     * resultIntent, so it never reaches the reducer.
     */
    fun refreshToken(){
        val tokenRequest: WorkRequest =
            OneTimeWorkRequestBuilder<RefreshTokenWork>()
                .build()

        // The cast holds because OneTimeWorkRequestBuilder.build returns a OneTimeWorkRequest.
        WorkManager.getInstance().enqueue(tokenRequest as OneTimeWorkRequest)
    }

    /**
     * Returns true when any order's status maps to REJECTED_OUT_OF_STOCK, PENDING_PAID or
     * REJECTED_BY_TIME_OUT_BRANCH; null or empty lists give false. The loop returns at the first
     * match, so a list whose second order is PENDING_PAID returns true without the later orders
     * being checked.
     */
    private fun validateOrdersConfiguration(orderHistoryList: List<Order>?): Boolean{
        return if (orderHistoryList.isNullOrEmpty()){
            false
        } else {
            for (order in orderHistoryList) {
                when {
                    // safeValueOf is evaluated anew in each when condition, so one order's status
                    // may be mapped up to three times.
                    OrderStatus.safeValueOf(order.status) == OrderStatus.REJECTED_OUT_OF_STOCK -> {
                        return true
                    }
                    OrderStatus.safeValueOf(order.status) == OrderStatus.PENDING_PAID -> {
                        return true
                    }
                    OrderStatus.safeValueOf(order.status) == OrderStatus.REJECTED_BY_TIME_OUT_BRANCH -> {
                        return true
                    }
                }
            }
            // No order matched any of the three statuses.
            false
        }
    }


    /**
     * Registers the device token for the session user; all three outcomes are ignored, so the view
     * state does not change.
     */
    private fun onSubscribeFirebaseToken(firebaseToken: String) {
        UserServiceImpl.instance.subscribeFirebaseToken(
            Session.instance.jwt,
            Session.instance.userId,
            TokenDevice(firebaseToken),
            object : UserService.SubscribeFirebaseTokenServiceListener {
                override fun onSuccess(response: Response<MessageEmpty>) {
                }

                override fun onError(error: ErrorResponse) {

                }

                override fun onFailure(t: Throwable) {

                }
            }
        )
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; the reducer then builds the
     * pager adapter with its placeholder slide.
     */
    private fun onViewCreated() {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnViewCreatedResultIntent
        )
    }

    /**
     * Posts Loading at once with setValue, then updates the alias remotely; the callbacks use
     * postValue, which LiveData accepts from any thread.
     */
    private fun onEditAlias(alias: String) {
        resultIntent.value = Lce.Loading()
        UserServiceImpl.instance.updateUserAlias(Session.instance.jwt, Session.instance.userId,
            User(
                alias = alias
            ),
            object : UserService.UpdateUserAliasServiceListener {
                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.postValue(Lce.Content(HomeResultIntent.OnSuccessEditAlias))
                    // The alias is stored in Session only after success, so after a failed edit
                    // onValidEditAlias still sees a blank alias.
                    Session.instance.saveAlias(alias)
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnErrorEditAlias))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnFailureEditAlias))
                }
            })
    }

    private fun onStartAutoSwipePager() {

        // A new timer is started only while isSliderRunning is false. Each start creates an
        // independent CountDownTimer that nothing here keeps or cancels. With one slide (or none
        // loaded yet) timerPager is 0: such a timer finishes at once and would restart forever.
        if (!currentViewState.dataBinding.isSliderRunning && currentViewState.timerPager > 0) {
            // Counts down timerPager milliseconds with ticks every countIntervalPager; for 4
            // slides that is 15000 ms at 5000 ms, each tick posting OnNextViewPager and the end
            // posting OnResetAutoSwipePager.
            object : CountDownTimer(
                currentViewState.timerPager,
                currentViewState.countIntervalPager
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    resultIntent.postValue(
                        Lce.Content(
                            HomeResultIntent.OnNextViewPager
                        )
                    )
                }

                override fun onFinish() {
                    resultIntent.postValue(Lce.Content(HomeResultIntent.OnResetAutoSwipePager))
                }
            }.start()
        }
    }

    /**
     * Pausing and resuming are pure state changes posted with setValue; neither touches a timer.
     */
    private fun onPauseAutoSwipeViewPager() {
        resultIntent.value = Lce.Content(HomeResultIntent.OnPauseAutoSwipePagerResultIntent)
    }

    private fun onResumeAutoSwipeViewPager() {
        resultIntent.value = Lce.Content(HomeResultIntent.OnResumeAutoSwipeViewPager)
    }

    /**
     * Asks for the alias editor only when the session alias is blank and the user is not
     * anonymous; otherwise nothing is posted.
     */
    private fun onValidEditAlias() {
        if (Session.instance.alias.isBlank() && Session.instance.isAnonymousUser.not()) {
            resultIntent.value = Lce.Content(HomeResultIntent.OnValidEditAliasResultIntent)
        }
    }

    /**
     * Takes the first remaining popup and removes it from currentViewState.popups in place, before
     * the reducer runs, then posts it. With popups [A, B], the first call shows A and leaves [B],
     * the second shows B, and a third finds the list empty and posts nothing.
     */
    private fun onRequestShowNextPopup() {
        if (currentViewState.popups.iterator().hasNext()) {
            val nextPopup = currentViewState.popups.iterator().next()
            currentViewState.popups.remove(nextPopup)
            resultIntent.value = Lce.Content(
                HomeResultIntent.OnRequestShowNextPopupResultIntent(
                    nextPopup,
                    currentViewState.popups
                )
            )
        }
    }

    /**
     * Maps the slide's postType through PostType.safeValueOf. COUPON and PROMOTION both post
     * GoToPromotions whether or not link is set; NEWS, BRANCH and PRODUCT need a link and do
     * nothing without one; UNKNOWN does nothing.
     */
    private fun onSliderClick(sliderItem: SliderItem) {
        when (PostType.safeValueOf(sliderItem.postType)) {
            PostType.COUPON -> {
                if (sliderItem.link != null) {
                    goToPromotionsResultIntent()
                } else {
                    goToPromotionsResultIntent()
                }
            }
            PostType.PROMOTION -> goToPromotionsResultIntent()
            PostType.NEWS -> sliderItem.link?.also { goToActionResultIntent(it) }
            // For BRANCH and PRODUCT the link is parsed with toLong, so a link that is not a whole
            // number throws NumberFormatException here.
            PostType.BRANCH -> sliderItem.link?.also { goToBranchResultIntent(it.toLong()) }
            PostType.PRODUCT -> sliderItem.link?.also { goToProductResultIntent(it.toLong()) }
            PostType.UNKNOWN -> {
            }
        }
    }

    private fun goToCouponDetailResultIntent(couponId: Long) {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnSliderClickResultIntent(
                HomeIntent.GoToCoupon(couponId)
            )
        )
    }

    /**
     * Each goTo helper wraps its target in a Content packet with setValue, so slider clicks must
     * arrive on the main thread.
     */
    private fun goToPromotionsResultIntent() {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnSliderClickResultIntent(
                HomeIntent.GoToPromotions
            )
        )
    }

    private fun goToActionResultIntent(url: String) {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnSliderClickResultIntent(
                HomeIntent.GoToAction(url)
            )
        )
    }

    /**
     * Branch slides do not navigate directly: the packet stores branchId as branchIdSelected and
     * starts the favorites, ranking and lookup chain.
     */
    private fun goToBranchResultIntent(branchId: Long) {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnSliderClickBranchResultIntent(
                branchId, HomeIntent.OnGetFavoriteBranches
            )
        )
    }

    private fun goToProductResultIntent(productId: Long) {
        resultIntent.value = Lce.Content(
            HomeResultIntent.OnSliderClickResultIntent(
                HomeIntent.GoToProduct(productId)
            )
        )
    }

    /**
     * Requires currentPopup and its id to be set, which only the
     * OnRequestShowNextPopupResultIntent reducer branch does; calling it earlier throws on the !!.
     * All outcomes of the request are ignored.
     */
    private fun reportShowedPopup() {
        PopupsServiceImpl.INSTANCE.showedPopupByUser(
            Session.instance.jwt,
            Session.instance.userId,
            currentViewState.currentPopup!!.id!!,
            ShowedPopupRequest(false),
            object : PopupsService.ShowPopupServiceListener {
                override fun onSuccess(response: Response<Message<Popup>>) {

                }

                override fun onError(error: ErrorResponse) {
                }

                override fun onFailure(t: Throwable) {

                }
            }
        )
    }

    /**
     * Loads the slider items; an empty or null list posts nothing, so the adapter keeps its
     * current items and no new timer lengths are set.
     */
    private fun getSlider() {
        SliderServiceImpl.instance.getSliderByUser(
            Session.instance.jwt,
            Session.instance.userId,
            object : SliderService.GetSliderServiceListener {
                override fun onSuccess(response: Response<Message<ArrayList<SliderItem>>>) {
                    // body() is asserted non-null, so a successful response without a body throws
                    // here.
                    if (!response.body()!!.data.isNullOrEmpty()) {
                        // 5 seconds per slide, one swipe less than the number of slides
                        val timerPager = (response.body()!!.data?.size!! - 1) * 5000L
                        // For 3 items timerPager = (3 - 1) * 5000 = 10000 ms, sent with the 5000
                        // ms tick interval.
                        resultIntent.postValue(
                            Lce.Content(
                                HomeResultIntent.OnGetSliderSuccessResultIntent(
                                    response.body()!!.data!!, timerPager, 5000L
                                )
                            )
                        )
                    }
                }

                override fun onError(error: ErrorResponse) {
                    // Slider errors and failures fall to the reducer's error else, so the adapter
                    // keeps its current items.
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetSliderErrorResultIntent))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetSliderFailureResultIntent))
                }
            })
    }

    /**
     * Empty popup lists post OnGetPopupsEmptyResultIntent, which the reducer treats like any
     * unmatched content; non-empty lists start the show-next chain.
     */
    private fun getPopups() {
        PopupsServiceImpl.INSTANCE.getPopupsByUser(
            Session.instance.jwt,
            Session.instance.userId,
            object : PopupsService.GetPopupsServiceListener {
                override fun onSuccess(response: Response<Message<ArrayList<Popup>>>) {
                    // Both body and data are asserted non-null, so a response missing either
                    // throws instead of posting an error.
                    if (response.body()!!.data!!.isNotEmpty()) {
                        resultIntent.postValue(
                            Lce.Content(
                                HomeResultIntent.OnGetPopupsSuccessResultIntent(response.body()!!.data!!)
                            )
                        )
                    } else {
                        resultIntent.postValue(
                            Lce.Content(HomeResultIntent.OnGetPopupsEmptyResultIntent)
                        )
                    }
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetPopupsErrorResultIntent))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetPopupsFailureResultIntent))
                }
            }
        )
    }

    private fun getNotificationCounter() {
        NotificationsServiceImpl.INSTANCE.getNotificationsCounterByUser(
            Session.instance.jwt,
            Session.instance.userId,
            object : NotificationService.GetNotificationCounterServiceListener {
                override fun onSuccess(response: Response<Message<NotificationCounter>>) {
                    // A missing body or data is reported as
                    // OnGetNotificationCounterErrorResultIntent rather than as content.
                    resultIntent.postValue(
                        response.body()?.data?.let {
                            Lce.Content(HomeResultIntent.OnGetNotificationCounterSuccessResultIntent(it))
                        } ?: Lce.Error(HomeResultIntent.OnGetNotificationCounterErrorResultIntent)
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetNotificationCounterErrorResultIntent))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetNotificationCounterFailureResultIntent))
                }

            }
        )
    }

    /**
     * Builds the favorites list in a fixed order: the home branch as HOME, the job branch as
     * OFFICE, then each favorite as FAVORITE, all tagged with currentViewState.hasLocation. The
     * coordinates sent come from currentViewState.location and are null when it is null. A missing
     * body or data posts nothing, which stops the branch chain.
     */
    private fun getFavoriteBranches() {
        BranchServiceImpl.instance.getUserBranches(
            "Bearer " + Session.instance.jwt,
            Session.instance.userId,
            LocationDto(
                currentViewState.location?.latitude,
                currentViewState.location?.longitude
            ),
            object : BranchService.GetUserBranchesServiceListener {
                override fun onSuccess(responseDto: Response<GetUserBranchesResponseDto>) {
                    responseDto.body()?.let { getUserBranchesResponseDto ->
                        getUserBranchesResponseDto.data?.let { userBranchesDto ->
                            val favoriteBranches: ArrayList<BranchBinding> = arrayListOf()

                            userBranchesDto.home?.let { homeBranchDto ->
                                favoriteBranches.add(
                                    BranchBinding(
                                        BranchFavoriteType.HOME,
                                        currentViewState.hasLocation,
                                        homeBranchDto.data!!
                                    )
                                )
                            }

                            userBranchesDto.job?.let { jobBranchDto ->
                                favoriteBranches.add(
                                    BranchBinding(
                                        BranchFavoriteType.OFFICE,
                                        currentViewState.hasLocation,
                                        jobBranchDto.data!!
                                    )
                                )
                            }

                            userBranchesDto.favorite?.let { favoriteBranchDtos ->
                                for (branchDto in favoriteBranchDtos) {
                                    favoriteBranches.add(
                                        BranchBinding(
                                            BranchFavoriteType.FAVORITE,
                                            currentViewState.hasLocation,
                                            branchDto.data!!
                                        )
                                    )
                                }
                            }
                            // A null enable flag is saved as false.
                            Session.instance.saveEnableFavoriteBranches(userBranchesDto.enable?:false)
                            resultIntent.postValue(
                                Lce.Content(
                                    HomeResultIntent.OnGetBranchesFavoriteSuccess(favoriteBranches)
                                )
                            )
                        }
                    }
                }

                override fun onError(error: ErrorResponse) {
                    // onError posts OnGetBranchesFavoriteFailure and onFailure posts
                    // OnGetBranchesFavoriteError; both end in the reducer's error else with
                    // NoIntent.
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetBranchesFavoriteFailure))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetBranchesFavoriteError))
                }
            }
        )
    }

    /**
     * Loads all branches ranked for the current location and wraps each as NONE; errors, failures
     * and a missing body post nothing, so the branch chain stops without a state change.
     */
    private fun getBranches() {
        BranchServiceImpl.instance.getBranchesByRank(
            "Bearer " + Session.instance.jwt,
            LocationDto(latitude = currentViewState.location?.latitude, longitude = currentViewState.location?.longitude),
            object : BranchService.GetBranchesByRankServiceListener {
                override fun onSuccess(response: Response<Message<ArrayList<BranchDto>>>) {
                    response.body()?.data?.let { allBranchDto ->
                        val allBranches: ArrayList<BranchBinding> = arrayListOf()
                        for (branchDto in allBranchDto) {
                            allBranches.add(
                                BranchBinding(
                                    BranchFavoriteType.NONE,
                                    currentViewState.hasLocation,
                                    branchDto
                                )
                            )
                        }

                        // Carry the favorite type over to ranked branches and sync the temporary closure flag back
                        for (branchBinding in allBranches) {
                            // Compares against the favorites stored by the previous step, so
                            // OnGetBranchesFavoriteSuccess must have been reduced first. Example:
                            // ranked id 7 matching a HOME favorite with id 7 becomes HOME, and
                            // that favorite takes the ranked branch's closedTemporarily; the
                            // favorite bindings inside currentViewState are changed in place.
                            for (favoriteBranch in currentViewState.favoriteBranches) {
                                if (branchBinding.branch.id == favoriteBranch.branch.id) {
                                    branchBinding.favoriteType = favoriteBranch.favoriteType
                                    favoriteBranch.branch.closedTemporarily =
                                        branchBinding.branch.closedTemporarily
                                }
                            }
                        }
                        resultIntent.postValue(
                            Lce.Content(
                                HomeResultIntent.OnGetBranchesByRankSuccess(
                                    allBranches
                                )
                            )
                        )
                    }
                }

                override fun onError(error: ErrorResponse) {
                }

                override fun onFailure(t: Throwable) {

                }

            }
        )
    }

    /**
     * Looks up branchIdSelected in the ranked list; findLast makes a duplicate id resolve to its
     * last entry, and no match posts nothing, ending the chain before GoToBranch.
     */
    private fun filterBranchSelected() {
        val branchSelected = currentViewState.allBranches.findLast {
            it.branch.id == currentViewState.branchIdSelected
        }

        branchSelected?.let {
            resultIntent.postValue(
                Lce.Content(
                    HomeResultIntent.OnFilterBranchSelectedResultIntent(branchSelected)
                )
            )
        }
    }

    /**
     * Sends the location to the user service and, whatever the outcome, then loads slider, popups
     * and notification counter, so those three start only after this request completes. The
     * location is not stored in currentViewState.
     */
    private fun saveUserCurrentLocation(location: Location) {
        UserServiceImpl.instance.postUserLocation(
            Session.instance.jwt,
            Session.instance.userId,
            LocationDto(
                location.latitude,
                location.longitude
            ),
            object : UserService.PostUserLocationServiceListener {
                override fun onSuccess(response: Response<MessageEmpty>) {
                    getSlider()
                    getPopups()
                    getNotificationCounter()
                }

                override fun onError(error: ErrorResponse) {
                    getSlider()
                    getPopups()
                    getNotificationCounter()
                }

                override fun onFailure(t: Throwable) {
                    getSlider()
                    getPopups()
                    getNotificationCounter()
                }
            }
        )
    }

    /**
     * Runs on the IO dispatcher and posts with postValue. Content stores the order and sets
     * nextIntent GetOrderHistory, and NoContent and Error lead to GetOrderHistory too while
     * leaving currentOrderInProgress as it was; other LceRepository variants post nothing.
     */
    private fun getCurrentOrderInProgress() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                when (val repository = orderRepository.fetchCurrentOrderInProgress()) {
                    is LceRepository.Content -> {
                        resultIntent.postValue(
                            Lce.Content(
                                HomeResultIntent.OnGetOrderInProgressSuccessResultIntent(repository.data)
                            )
                        )
                    }
                    is LceRepository.NoContent ->
                        resultIntent.postValue(
                            Lce.Content(
                                HomeResultIntent.OnGetEmptyOrderInProgressSuccessResultIntent
                            )
                        )
                    is LceRepository.Error ->
                        resultIntent.postValue(
                            Lce.Error(
                                HomeResultIntent.OnGetOrderInProgressErrorResultIntent
                            )
                        )
                    else -> {}
                }
            }
        }
    }

    /**
     * Loads orders for HistoryTarget.CURRENT_PROCESS. The reducer sets isVisibleButtonOrders when
     * the list is non-empty, orderCounter to its size and isVisibleWarning from
     * validateOrdersConfiguration; 3 orders with one PENDING_PAID give a visible button, counter 3
     * and the warning. NoContent is posted as OnGetOrderHistoryError, which leaves these fields as
     * they were.
     */
    private fun getOrderHistory() {
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                when (val repository = orderRepository.getOrderHistory(HistoryTarget.CURRENT_PROCESS.value)) {
                    is LceRepository.Content -> {
                        // data is asserted non-null for Content, so a null list throws here.
                        resultIntent.postValue(Lce.Content(HomeResultIntent.OnGetOrderHistorySuccess(repository.data!!)))
                    }
                    is LceRepository.NoContent -> {
                        resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetOrderHistoryError))
                    }
                    is LceRepository.Error -> {
                        resultIntent.postValue(Lce.Error(HomeResultIntent.OnGetOrderHistoryError))
                    }
                    else -> {}
                }
            }
        }
    }
}
