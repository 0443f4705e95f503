/*
 * Drives the branch detail screen as an intent-in, state-out loop. The view sends
 * BranchDetailIntent values to onIntent, handlers post Lce-wrapped result packets to resultIntent,
 * and the mapped viewState folds each packet into the single currentViewState copy. One-shot
 * messages such as toasts travel separately through resultEffect and viewEffect. Adding, removing
 * or replacing a favorite each rebuilds the user's home, office and favorites set from allBranches
 * and sends it through BranchServiceImpl, then on success posts a packet whose nextIntent asks the
 * view to refresh its list.
 */
package com.tormerio.app.ui.branches.branch

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.Message
import com.tormerio.io.branch.BranchIdWrapperDto
import com.tormerio.io.branch.FavoriteBranchRequestDto
import com.tormerio.io.branch.UpdateFavoriteBranchResponseDto
import com.tormerio.io.events.Events
import com.tormerio.io.events.Metadata
import com.tormerio.service.branch.BranchService
import com.tormerio.service.branch.BranchServiceImpl
import com.tormerio.service.events.EventsService
import com.tormerio.service.events.EventsServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

class BranchDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single snapshot that resultIntent replaces with a copy on every packet; handlers read it to
     * decide what to do, so it reflects only packets that have already passed through the
     * viewState mapping.
     */
    private var currentViewState = BranchDetailViewState()

    /**
     * Source stream of Lce results; setting value requires the main thread, and that includes the
     * service callbacks below that set it.
     */
    private val resultIntent: MutableLiveData<Lce<BranchDetailResultIntent>> = MutableLiveData()
    /**
     * Separate source for one-shot effects, so a toast never becomes part of
     * BranchDetailViewState.
     */
    private val resultEffect: MutableLiveData<BranchDetailResultEffect> = MutableLiveData()

    /**
     * The JVM getter is renamed because the property's default getter name would clash with the
     * explicit getViewState() below. Transformations.map runs resultIntent on each value only
     * while viewState has an active observer, so that is when currentViewState advances.
     */
    @get:JvmName("viewStateValue")
    val viewState: LiveData<BranchDetailViewState> = Transformations.map(resultIntent, ::resultIntent)
    /**
     * Same mapping scheme for effects, turning each posted result effect into what the view shows.
     */
    val viewEffect: LiveData<BranchDetailViewEffect> = Transformations.map(resultEffect, ::resultEffect)

    /**
     * Returns the same LiveData as the property; it stays callable as getViewState() from Java
     * because the property getter was renamed.
     */
    fun getViewState() = viewState

    /**
     * Routes each user intent to its handler; intents not listed here, such as NoIntent,
     * OnSetUpView or OnRefreshBranchesList, do nothing.
     */
    fun onIntent(intent: BranchDetailIntent) {
        when(intent) {
            is BranchDetailIntent.OnViewCreated -> onViewCreated(intent.branchBinding, intent.allBranches)
            is BranchDetailIntent.OnHighlightClick -> onHighlightClick(intent.favoriteType)
            is BranchDetailIntent.OnRemoveFavorite -> onRemoveFavorite(intent.favoriteType, intent.branchId)
            is BranchDetailIntent.OnReplaceFavorite -> onReplaceFavorite(intent.replaceBranch)
            is BranchDetailIntent.OnAddBranchToFavorite -> onAddBranchToFavorite(intent.favoriteType)
            is BranchDetailIntent.OnExpandableScheduleClick -> onExpandableScheduleClick()
            is BranchDetailIntent.OnShowBranchDetail -> onShowBranchDetail()
            else -> {}
        }
    }

    /**
     * Reducer: folds one result into currentViewState and returns it as the new view state. Every
     * branch builds from copy(), so fields a packet does not mention, such as allBranches or the
     * adapters, carry over unchanged. nextIntent tells the view what to do next, and NoIntent
     * means nothing.
     */
    private fun resultIntent(result: Lce<BranchDetailResultIntent>): BranchDetailViewState {
        currentViewState = when(result) {
            is Lce.Loading -> {
                // Loading only raises the spinner flag and clears any pending nextIntent so the
                // view does not repeat it.
                currentViewState.copy(
                    nextIntent = BranchDetailIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true)
                )
            }
            is Lce.Content -> {
                when(val packet = result.packet) {
                    is BranchDetailResultIntent.OnViewCreatedResultIntent -> {
                        // First packet once the view exists: fresh adapters are bound to this view
                        // model, the application is handed to the data binding, and the tracked
                        // branch and full list are stored for the favorite handlers; OnSetUpView
                        // asks the view to build itself.
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.OnSetUpView,
                            schedulesAdapter = BranchSchedulesAdapter(this),
                            branchTypeServicesAdapter = BranchTypeServicesAdapter(this),
                            dataBinding = currentViewState.dataBinding.copy(
                                application = getApplication(),
                                isLoading = false,
                                branchBinding = packet.branchBinding
                            ),
                            allBranches = packet.allBranches,
                            branchBinding = packet.branchBinding
                        )
                    }
                    is BranchDetailResultIntent.OnFavoriteClickResultIntent -> {
                        // Carries the favorite action chosen by onHighlightClick or
                        // enableFavoriteRequest back to the view as nextIntent instead of running
                        // it here.
                        currentViewState.copy(
                            nextIntent =  packet.intentFavorite,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchDetailResultIntent.LoadBranchImage -> {
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.LoadBranchImage,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchDetailResultIntent.OnFavoriteAddSuccessResultIntent -> {
                        // Add, remove and replace results share one shape: the updated binding
                        // replaces both the top-level copy and the one inside dataBinding so they
                        // stay in step, and OnRefreshBranchesList asks the view to reload.
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.OnRefreshBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                branchBinding = packet.branchBinding
                            ),
                            branchBinding = packet.branchBinding
                        )
                    }
                    is BranchDetailResultIntent.OnFavoriteRemoveSuccessResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.OnRefreshBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                branchBinding = packet.branchBinding
                            ),
                            branchBinding = packet.branchBinding
                        )
                    }
                    is BranchDetailResultIntent.OnFavoriteReplaceSuccessResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.OnRefreshBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                branchBinding = packet.branchBinding
                            ),
                            branchBinding = packet.branchBinding
                        )
                    }
                    is BranchDetailResultIntent.OnExpandableScheduleClickResultIntent -> {
                        // Stores the toggled flag that onExpandableScheduleClick reads next time,
                        // so consecutive clicks alternate.
                        currentViewState.copy(
                            nextIntent = BranchDetailIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isVisibleSchedules = packet.isVisible
                            )
                        )
                    }
                }
            }
            is Lce.Error -> {
                // Error keeps every data field and only ends loading.
                currentViewState.copy(
                    nextIntent = BranchDetailIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false
                    )
                )
            }
        }
        // Returns the very object it stored, so the emitted state and the snapshot handlers read
        // are identical.
        return currentViewState
    }

    /**
     * Passes toast effects through with their title, message and success flag; any other packet,
     * including NotEffect, becomes NotEffect.
     */
    private fun resultEffect(resultEffect: BranchDetailResultEffect): BranchDetailViewEffect {
        return when(resultEffect) {
            is BranchDetailResultEffect.ShowCustomToast -> {
                BranchDetailViewEffect.ShowCustomToast(
                    resultEffect.title,
                    resultEffect.message,
                    resultEffect.isSuccess
                )
            }
            else -> BranchDetailViewEffect.NotEffect
        }
    }

    /**
     * Stores the shown branch and the list it came from; the favorite handlers read both from
     * currentViewState, so this must run before any favorite intent.
     */
    private fun onViewCreated(branchBinding: BranchBinding, branches: ArrayList<BranchBinding>) {
        resultIntent.value = Lce.Content(
            BranchDetailResultIntent.OnViewCreatedResultIntent(
                branchBinding,
                branches
            )
        )
        // LiveData hands its latest value to every new observer, so resetting the effect keeps an
        // earlier toast from being delivered again to a re-created view.
        resultEffect.value = BranchDetailResultEffect.NotEffect
    }

    /**
     * Records a show event for the tracked branch and, without waiting for the service reply, asks
     * the view to load the branch image; the callbacks only log.
     */
    private fun onShowBranchDetail() {
        val metadata = Metadata().apply {
            this.userId = Session.getInstance().userId
            // Null when no branch is tracked yet; the event is still sent in that case.
            this.branch = this@BranchDetailViewModel.currentViewState.branchBinding?.branch?.id
            this.show = true
        }
        val eve = Events().apply {
            this.metadata = metadata
            this.name = "show"
        }

        val service = EventsServiceImpl.getInstance()
        service.saveSelectedBranch(
            eve,
            object : EventsService.SaveSelectedBranchServiceListener {
                override fun onFailure(t: Throwable) {
                    Log.e("onShowBranchDetail", "onFailure")
                }

                override fun onSuccess(response: Response<Message<Events>>) {
                    Log.e("onShowBranchDetail", "onSuccess")
                }

                override fun onError(error: ErrorResponse) {
                    Log.e("onShowBranchDetail", "onError")
                }
            }
        )
        resultIntent.value = Lce.Content(BranchDetailResultIntent.LoadBranchImage)
    }

    /**
     * Inverts the stored visibility flag: false becomes true and the schedules expand, true
     * collapses them.
     */
    private fun onExpandableScheduleClick() {
        val isVisible = !this.currentViewState.dataBinding.isVisibleSchedules
        resultIntent.value = Lce.Content(
            BranchDetailResultIntent.OnExpandableScheduleClickResultIntent(isVisible)
        )
    }

    /**
     * Picks the favorite action a highlight tap leads to and returns it as nextIntent. Tapping the
     * type the tracked branch already has removes it (branch is HOME, HOME tapped gives
     * OnRemoveFavorite(HOME, id)). Otherwise, if another branch holds that HOME or OFFICE slot, it
     * is replaced; FAVORITE never takes that path since many branches share it. Anything else
     * adds, first enabling favorites when the session has them off.
     */
    private fun onHighlightClick(branchFavoriteType: BranchFavoriteType) {
        // A null branchBinding compares unequal to the non-null tapped type, so inside this block
        // branchBinding is non-null; the branch id must still be non-null for the !! below.
        if (this.currentViewState.branchBinding?.favoriteType == branchFavoriteType) {
            val removeIntent = BranchDetailIntent.OnRemoveFavorite(
                favoriteType = this.currentViewState.branchBinding!!.favoriteType,
                branchId = this.currentViewState.branchBinding?.branch?.id!!
            )
            resultIntent.value = Lce.Content(
                BranchDetailResultIntent.OnFavoriteClickResultIntent(
                    removeIntent
                ))
        } else {
            // Other branches already holding the tapped type, the tracked one excluded by id;
            // tapping OFFICE while branch 7 is OFFICE yields [branch 7], and only the first match
            // is used.
            val response = this.currentViewState.allBranches.filter { branch ->
                branch.favoriteType == branchFavoriteType &&
                        branch.branch.id != this.currentViewState.branchBinding?.branch?.id
            }
            if (response.isNotEmpty() && branchFavoriteType != BranchFavoriteType.FAVORITE) {
                val addIntent = BranchDetailIntent.OnReplaceFavorite(
                    replaceBranch = response[0]
                )
                resultIntent.value = Lce.Content(
                    BranchDetailResultIntent.OnFavoriteClickResultIntent(
                        addIntent
                    ))
            } else {
                // With favorites enabled the add intent is returned at once; otherwise the enable
                // call runs first and its success returns the same add intent.
                when(Session.getInstance().isEnableFavoriteBranches) {
                    true -> {
                        val addIntent = BranchDetailIntent.OnAddBranchToFavorite(
                            favoriteType = branchFavoriteType
                        )
                        resultIntent.value = Lce.Content(
                            BranchDetailResultIntent.OnFavoriteClickResultIntent(
                                addIntent
                            )
                        )
                    }
                    false -> {
                        enableFavoriteRequest(branchFavoriteType)
                    }
                }
            }
        }
    }

    /**
     * Enables favorite branches for the session user; only on success does the flow continue to
     * OnAddBranchToFavorite with the tapped type, while errors and failures only show a short
     * toast.
     */
    private fun enableFavoriteRequest(branchFavoriteType: BranchFavoriteType) {
        BranchServiceImpl.getInstance().enableFavoriteBranches(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            BranchIdWrapperDto(),
            object : BranchService.EnableFavoriteBranchServiceListener {
                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.value = Lce.Content(
                        BranchDetailResultIntent.OnFavoriteClickResultIntent(
                            intentFavorite = BranchDetailIntent.OnAddBranchToFavorite(
                                favoriteType = branchFavoriteType
                            )
                        )
                    )
                }
                override fun onError(error: ErrorResponse) {
                    Toast.makeText(getApplication(), "onError", Toast.LENGTH_SHORT).show()
                }
                override fun onFailure(t: Throwable) {
                    Toast.makeText(getApplication(), "onFailure", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Builds the favorite set with the tracked branch set to the target type and sends it.
     * Excluding the tracked branch by id keeps it from appearing twice when it already had a type.
     * Example: A HOME, B FAVORITE, tracked C NONE, target OFFICE gives home=A, office=C,
     * favorites=[B]. The !! below needs a tracked branch, so OnViewCreated must have run.
     */
    private fun onAddBranchToFavorite(targetFavoriteType: BranchFavoriteType) {
        // Favorite branches other than the current one
        val favorites = this.currentViewState.allBranches.filter { branch ->
            branch.favoriteType != BranchFavoriteType.NONE
                    && branch.branch.id != this.currentViewState.branchBinding?.branch?.id
        }.toMutableList()

        val trackingBranch = this.currentViewState.branchBinding!!.copy(
            favoriteType = targetFavoriteType
        )
        favorites.add(trackingBranch)

        var home: BranchIdWrapperDto? = null
        var office: BranchIdWrapperDto? = null
        val favoritesList: ArrayList<BranchIdWrapperDto> = arrayListOf()

        // If several items share HOME or OFFICE, the last one visited wins the single slot; every
        // FAVORITE item goes to the list.
        favorites.forEach { item ->
            if (item.favoriteType == BranchFavoriteType.HOME) {
                home = BranchIdWrapperDto(item.branch.id)
            }
            if (item.favoriteType == BranchFavoriteType.OFFICE) {
                office = BranchIdWrapperDto(item.branch.id)
            }
            if (item.favoriteType == BranchFavoriteType.FAVORITE) {
                favoritesList.add(
                    BranchIdWrapperDto(item.branch.id)
                )
            }
        }

        // home and office stay null when no branch holds them, and the favorites list may be
        // empty.
        val addFavoriteRequest = FavoriteBranchRequestDto(home, office, favoritesList)
        BranchServiceImpl.getInstance().updateFavoriteBranch(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            addFavoriteRequest,
            object : BranchService.UpdateFavoriteBranchServiceListener {
                // On success the tracked binding takes the new type; the state packet is posted
                // before the toast effect, whose message uses the branch name (empty when missing)
                // and the type's value.
                override fun onSuccess(response: Response<UpdateFavoriteBranchResponseDto>) {
                    val bindTrackingBranch = this@BranchDetailViewModel.currentViewState.branchBinding!!.copy(
                        favoriteType = targetFavoriteType
                    )
                    resultIntent.value = Lce.Content(
                        BranchDetailResultIntent.OnFavoriteAddSuccessResultIntent(
                            branchBinding = bindTrackingBranch
                        )
                    )
                    val branchName = this@BranchDetailViewModel.currentViewState.branchBinding?.branch?.name ?: ""
                    val message = "$branchName destacada como ${targetFavoriteType.value}"
                    resultEffect.value = BranchDetailResultEffect.ShowCustomToast(
                        title = "¡Listo!",
                        message = message,
                        isSuccess = true
                    )
                }
                override fun onError(error: ErrorResponse) {}
                override fun onFailure(t: Throwable) {}
            }
        )
    }

    /**
     * Sends the favorite set without the tracked branch's targetFavoriteType slot. Example: A HOME
     * (tracked), B OFFICE, C FAVORITE; removing HOME gives home=null, office=B, favorites=[C],
     * while removing FAVORITE for C gives home=A, office=B and an empty list.
     */
    private fun onRemoveFavorite(targetFavoriteType: BranchFavoriteType, branchId: Long) {
        // Only the FAVORITE list is rebuilt here, with this branch dropped by id; for HOME or
        // OFFICE every plain favorite is kept, so the request still carries them in that case.
        // Branches with a null id are kept in the list rather than dropped.
        val favoritesFilteredWithoutBranch = if(targetFavoriteType == BranchFavoriteType.FAVORITE) {
            this.currentViewState.allBranches.filter { item ->
                (item.branch.id == null || item.branch.id != branchId)
                        && item.favoriteType == targetFavoriteType
            }
        } else this.currentViewState.allBranches.filter { item ->
            item.favoriteType == BranchFavoriteType.FAVORITE
        }

        // All favorite branches
        val favoritesWithoutTracking = this.currentViewState.allBranches.filter { branch ->
            branch.favoriteType != BranchFavoriteType.NONE
                    && branch.favoriteType != targetFavoriteType
        }

        // HOME and OFFICE are taken only from branches whose type differs from the removed one, so
        // the removed slot stays null when it is HOME or OFFICE.
        var home: BranchIdWrapperDto? = null
        var office: BranchIdWrapperDto? = null
        val favoritesList: ArrayList<BranchIdWrapperDto> = arrayListOf()

        favoritesWithoutTracking.forEach { item ->
            if (item.favoriteType == BranchFavoriteType.HOME) {
                home = BranchIdWrapperDto(item.branch.id)
            }
            if (item.favoriteType == BranchFavoriteType.OFFICE) {
                office = BranchIdWrapperDto(item.branch.id)
            }
        }

        favoritesFilteredWithoutBranch.forEach { item ->
            if (item.favoriteType == BranchFavoriteType.FAVORITE) {
                favoritesList.add(
                    BranchIdWrapperDto(item.branch.id)
                )
            }
        }

        val addFavoriteRequest = FavoriteBranchRequestDto(home, office, favoritesList)
        BranchServiceImpl.getInstance().updateFavoriteBranch(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            addFavoriteRequest,
            object : BranchService.UpdateFavoriteBranchServiceListener {
                // On success the tracked binding is marked NONE whatever type was removed, and the
                // removal toast is posted after the state.
                override fun onSuccess(response: Response<UpdateFavoriteBranchResponseDto>) {

                    val bindTrackingBranch = this@BranchDetailViewModel.currentViewState.branchBinding!!.copy(
                        favoriteType = BranchFavoriteType.NONE
                    )
                    resultIntent.value = Lce.Content(
                        BranchDetailResultIntent.OnFavoriteRemoveSuccessResultIntent(
                            branchBinding = bindTrackingBranch
                        )
                    )
                    val branchName = this@BranchDetailViewModel.currentViewState.branchBinding?.branch?.name ?: ""
                    val message = "Removiste $branchName como ${targetFavoriteType.value}"
                    resultEffect.value = BranchDetailResultEffect.ShowCustomToast(
                        title = "¡Listo!",
                        message = message,
                        isSuccess = true
                    )
                }
                override fun onError(error: ErrorResponse) {}
                override fun onFailure(t: Throwable) {}
            }
        )
    }

    /**
     * Moves the tapped slot from the branch holding it to the tracked branch and sends the new
     * set. Example: B HOME, tracked C FAVORITE, HOME tapped: C becomes HOME, B is dropped, so
     * home=C and C leaves the favorites list.
     */
    private fun onReplaceFavorite(replaceBranchBinding: BranchBinding) {
        // Keeps every branch with a type plus the tracked branch even when it has none, so it can
        // receive the new type.
        val list = this.currentViewState.allBranches.filter { item ->
            item.favoriteType != BranchFavoriteType.NONE
                    || item.branch.id == this.currentViewState.branchBinding?.branch?.id
        }.toMutableList()

        // filter copies the list but not its elements, so this assignment changes the
        // BranchBinding held in allBranches too, before the request is sent.
        list.forEach { listItem ->
            if(listItem.branch.id == this.currentViewState.branchBinding?.branch?.id) {
                listItem.favoriteType = replaceBranchBinding.favoriteType
            }
        }

        val favoritesList: ArrayList<BranchIdWrapperDto> = arrayListOf()

        // Dropping the previous holder by id leaves it with no slot in the request.
        val filteredList = list.filter { item ->
            item.branch.id != replaceBranchBinding.branch.id
        }

        var home: BranchIdWrapperDto? = null
        var office: BranchIdWrapperDto? = null

        filteredList.forEach { item ->
            if (item.favoriteType == BranchFavoriteType.HOME) {
                home = BranchIdWrapperDto(item.branch.id)
            }
            if (item.favoriteType == BranchFavoriteType.OFFICE) {
                office = BranchIdWrapperDto(item.branch.id)
            }
            if (item.favoriteType == BranchFavoriteType.FAVORITE) {
                favoritesList.add(
                    BranchIdWrapperDto(item.branch.id)
                )
            }
        }
        val replaceFavoriteRequest = FavoriteBranchRequestDto(home, office, favoritesList)
        BranchServiceImpl.getInstance().updateFavoriteBranch(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            replaceFavoriteRequest,
            object : BranchService.UpdateFavoriteBranchServiceListener {
                // On success the tracked binding takes the replaced type; unlike add and remove,
                // no toast effect is posted, while errors and failures show a short toast.
                override fun onSuccess(response: Response<UpdateFavoriteBranchResponseDto>) {
                    val bindTrackingBranch = this@BranchDetailViewModel.currentViewState.branchBinding!!.copy(
                        favoriteType = replaceBranchBinding.favoriteType
                    )
                    resultIntent.value = Lce.Content(
                        BranchDetailResultIntent.OnFavoriteReplaceSuccessResultIntent(
                            branchBinding = bindTrackingBranch
                        )
                    )
                }
                override fun onError(error: ErrorResponse) {
                    Toast.makeText(getApplication(), "onError", Toast.LENGTH_SHORT).show()
                }
                override fun onFailure(t: Throwable) {
                    Toast.makeText(getApplication(), "onFailure", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }
}
