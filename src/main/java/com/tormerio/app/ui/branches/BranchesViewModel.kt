/*
 * Drives the branch list screen in a one-way loop. onIntent routes each view intent to a private
 * handler, which posts an Lce-wrapped result into resultIntent. The reducer folds each result into
 * currentViewState and exposes it through viewState. Every reduced state carries a nextIntent
 * naming the step that should follow, so loading runs as a chain: location setup leads to
 * favourite branches, favourites (successful or not) lead to ranked branches, and those lead to
 * building the grouped list. Handlers read location, hasLocation and both branch lists from
 * currentViewState, so they rely on earlier results having been reduced.
 */
package com.tormerio.app.ui.branches

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.GetUserBranchesResponseDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.service.branch.BranchService
import com.tormerio.service.branch.BranchServiceImpl
import com.tormerio.session.core.Session
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class BranchesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared order repository instance. getOrderInProgress shadows this name with a local that
     * holds the fetch result.
     */
    internal val orderRepository = OrderRepositoryV2.getInstance()

    /* Result Intents (aka Events, Partial states) */

    // Every posted result reaches the reducer (favourites and ranked branches arrive together).
    internal val resultIntent: MutableLiveData<Lce<BranchesResultIntent>> = OrderedLiveData()

    /* ViewState */

    private var currentViewState = BranchesViewState()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer. Results
     * posted with no observer are not folded into currentViewState until one attaches, and then
     * only the latest held value is mapped. JvmName renames the property getter on the JVM so it
     * does not clash with the explicit getViewState function below.
     */
    @get:JvmName("viewStateValue")
    val viewState: LiveData<BranchesViewState> = Transformations.map(resultIntent) { resultIntent(it) }

    /**
     * Returns the same LiveData instance as viewState.
     */
    fun getViewState() = viewState

    /**
     * Any intent not listed falls to the else branch and is ignored. This includes output-only
     * intents the reducer places in nextIntent, such as OnSetUpView or ShowOrderButton.
     */
    fun onIntent(intent: BranchesIntent) {
        when (intent) {
            is BranchesIntent.OnViewCreated -> onViewCreated()
            is BranchesIntent.OnSetupLocation -> setupLocation(intent.location)
            is BranchesIntent.OnGetFavoriteBranches -> getFavoriteBranches()
            is BranchesIntent.OnGetBranches -> getBranches()
            is BranchesIntent.OnBranchClick -> onBranchClick(intent.branch)
            is BranchesIntent.OnFilterBranchesFromQuery -> onFilterBranchesFromQuery(intent.query)
            is BranchesIntent.OnBuildBranchesList -> buildBranchesList()
            is BranchesIntent.GetOrderInProcess -> getOrderInProgress()
            is BranchesIntent.UpdatedCurrentOrderInProcess -> updatedCurrentOrderInProcess(intent.order)
            else -> {}
        }
    }

    /* Reducer */

    private fun resultIntent(resultIntent: Lce<BranchesResultIntent>): BranchesViewState {
        // Each branch builds a new state by copying the previous one and stores it back. Fields
        // not named in the copy, such as the branch lists, location and adapter, carry over
        // unchanged between results.
        currentViewState = when (resultIntent) {
            is Lce.Loading -> {
                // Loading only clears nextIntent, so the state emitted at the start of the order
                // fetch triggers no follow-up step.
                currentViewState.copy(
                    nextIntent = BranchesIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = false
                    )
                )
            }
            is Lce.Content -> {
                when (resultIntent.packet) {
                    is BranchesResultIntent.OnViewCreatedResultIntent -> {
                        // Each time the view is created, a new adapter bound to this view model
                        // replaces any earlier one.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnSetUpView,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            branchesGroupAdapter = BranchesGroupAdapter(this)
                        )
                    }
                    is BranchesResultIntent.OnGetBranchesFavoriteSuccess -> {
                        // The favourites are stored before OnGetBranches is requested. Ranked
                        // branches therefore load only after favourites are held, so
                        // buildBranchesList can merge the two.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnGetBranches,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            favoriteBranches = resultIntent.packet.favoriteBranchesList
                        )
                    }
                    is BranchesResultIntent.OnGetBranchesByRankSuccess -> {
                        // Once ranked branches are stored, the next step builds the grouped list
                        // from both stored lists.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnBuildBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            allBranches = resultIntent.packet.allBranches
                        )
                    }
                    is BranchesResultIntent.OnRequestUserCurrentLocationResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnGetCurrentLocation,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnSetupLocationResultIntent -> {
                        // hasLocation is true only when a non-null Location arrived. It is later
                        // copied into every BranchBinding and decides the heading of the distant
                        // group.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnGetFavoriteBranches,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            location = resultIntent.packet.location,
                            hasLocation = resultIntent.packet.location != null
                        )
                    }
                    is BranchesResultIntent.OnRequestLocationPermissionResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnBranchClickResultIntent -> {
                        // The clicked binding passes through unchanged in the navigation intent.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.GoToDetailBranch(resultIntent.packet.branchBinding),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnSearchQueryFilterResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnShowBranchesQueryFilter(resultIntent.packet.branchGroup),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnBuildBranchesListResultIntent -> {
                        // The built groups travel only in nextIntent and are not stored in the
                        // state.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnUpdateBranchesGroup(resultIntent.packet.branchedGroupList),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnGetOrderInProcessSuccessResultIntent -> {
                        // The order is written onto the existing state object before copying,
                        // unlike other fields, which go through copy arguments.
                        currentViewState.currentOrder = resultIntent.packet.order
                        currentViewState.copy(
                            nextIntent = BranchesIntent.ShowOrderButton,
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false)
                        )
                    }
                    is BranchesResultIntent.UpdatedCurrentOrderInProcess -> {
                        // Stores the order the same way as the success case, but with no follow-up
                        // step, because this order arrives through an intent rather than a fetch.
                        currentViewState.currentOrder = resultIntent.packet.order
                        currentViewState.copy(
                            nextIntent = BranchesIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false)
                        )
                    }
                    else -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
            is Lce.Error -> {
                when (resultIntent.packet) {
                    is BranchesResultIntent.OnGetBranchesFavoriteError -> {
                        // A failed favourites request, by either path, still moves on to ranked
                        // branches and keeps whatever favourites the state held before.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnGetBranches,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnGetBranchesFavoriteFailure -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnGetBranches,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnGetBranchesByRankFailure -> {
                        // A failed ranked-branch request still builds the list, using the
                        // allBranches held from any earlier success, or none.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnBuildBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnGetBranchesByRankError -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.OnBuildBranchesList,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is BranchesResultIntent.OnGetOrderInProcessErrorResultIntent -> {
                        // Repository NoContent and Error results both end here and surface as
                        // GetOrderInProcessError.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.GetOrderInProcessError,
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false)
                        )
                    }
                    is BranchesResultIntent.OnGetOrderInProcessFailureResultIntent -> {
                        currentViewState.copy(
                            nextIntent = BranchesIntent.GetOrderInProcessError,
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false)
                        )
                    }
                    else -> {
                        // Unlisted error results only clear nextIntent.
                        currentViewState.copy(
                            nextIntent = BranchesIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
        }
        return currentViewState
    }

    /* Result Intents */

    private fun onViewCreated() {
        resultIntent.value = Lce.Content(BranchesResultIntent.OnViewCreatedResultIntent)
    }

    /**
     * A null location is allowed. It leads to hasLocation false and a LocationDto of nulls in both
     * service calls.
     */
    private fun setupLocation(location: Location?) {
        resultIntent.value = Lce.Content(
            BranchesResultIntent.OnSetupLocationResultIntent(location)
        )
    }

    private fun getOrderInProgress() {
        // Anonymous users post nothing, so neither a loading state nor the order button step
        // occurs.
        if (!Session.getInstance().isAnonymousUser()) {
            // Set directly, so this must run on the main thread. Results from the IO block below
            // use postValue instead.
            resultIntent.value = Lce.Loading()
            // Creating Coroutine
            viewModelScope.launch {
                // Pairing a fresh Job with the IO dispatcher makes the block run under that Job
                // instead of the launched coroutine's, so cancelling viewModelScope does not
                // cancel the fetch.
                withContext(Job() + Dispatchers.IO) {
                    // This local shadows the repository field and holds the fetch result. Any
                    // result type other than the three checked posts nothing.
                    val orderRepository = orderRepository.fetchCurrentOrderInProgress()
                    if (orderRepository is LceRepository.Content) {
                        // The Content payload is cast to Order, so a payload of another type
                        // throws ClassCastException on the IO thread.
                        resultIntent.postValue(
                            Lce.Content(
                                BranchesResultIntent.OnGetOrderInProcessSuccessResultIntent(
                                    orderRepository.data as Order
                                )
                            )
                        )
                    } else if (orderRepository is LceRepository.NoContent) {
                        resultIntent.postValue(
                            Lce.Error(
                                BranchesResultIntent.OnGetOrderInProcessErrorResultIntent
                            )
                        )
                    } else if (orderRepository is LceRepository.Error) {
                        resultIntent.postValue(
                            Lce.Error(
                                BranchesResultIntent.OnGetOrderInProcessErrorResultIntent
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Requests the user's home, job and favourite branches, sending the bearer token and current
     * location. Each returned entry becomes a binding tagged with its favourite type.
     */
    private fun getFavoriteBranches() {
        BranchServiceImpl.getInstance().getUserBranches(
            "Bearer " + Session.getInstance().jwt,
            Session.getInstance().userId,
            LocationDto(
                currentViewState.location?.latitude,
                currentViewState.location?.longitude
            ),
            object : BranchService.GetUserBranchesServiceListener {
                // Transport failures post the Error intent, while onError posts the Failure
                // intent. The reducer treats both alike and moves on to ranked branches.
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(BranchesResultIntent.OnGetBranchesFavoriteError))
                }

                override fun onSuccess(response: Response<GetUserBranchesResponseDto>) {
                    // A missing body or missing data posts nothing, so the chain stops here and
                    // ranked branches are never requested.
                    response.body()?.let { responseBody ->
                        responseBody.data?.let { userBranchDto ->
                            val favoriteBranches = arrayListOf<BranchBinding>()
                            // Home
                            userBranchDto.home?.let {
                                // The list is built in this order: home first, then job as OFFICE,
                                // then each favourite in server order. For example, home plus two
                                // favourites gives HOME, FAVORITE, FAVORITE. Any entry whose data
                                // is null throws on the !! before anything is posted.
                                favoriteBranches.add(
                                    BranchBinding(
                                        BranchFavoriteType.HOME,
                                        currentViewState.hasLocation,
                                        it.data!!
                                    )
                                )
                            }
                            // Job
                            userBranchDto.job?.let {
                                favoriteBranches.add(
                                    BranchBinding(
                                        BranchFavoriteType.OFFICE,
                                        currentViewState.hasLocation,
                                        it.data!!
                                    )
                                )
                            }
                            // Favorite
                            userBranchDto.favorite?.let { branches ->
                                branches.forEach {
                                    favoriteBranches.add(
                                        BranchBinding(
                                            BranchFavoriteType.FAVORITE,
                                            currentViewState.hasLocation,
                                            it.data!!
                                        )
                                    )
                                }
                            }
                            // The enable flag is saved to the session on every successful body
                            // with data, defaulting to false when absent.
                            Session.getInstance()
                                .saveEnableFavoriteBranches(userBranchDto.enable ?: false)
                            resultIntent.postValue(
                                Lce.Content(
                                    BranchesResultIntent.OnGetBranchesFavoriteSuccess(
                                        favoriteBranches
                                    )
                                )
                            )
                        }
                    }
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(BranchesResultIntent.OnGetBranchesFavoriteFailure))
                }
            }
        )
    }

    /**
     * Fetches branches ranked for the current location. Every result becomes a NONE-typed binding,
     * and buildBranchesList later tags those that match a favourite.
     */
    private fun getBranches() {
        BranchServiceImpl.getInstance().getBranchesByRank(
            "Bearer " + Session.getInstance().jwt,
            LocationDto(currentViewState.location?.latitude, currentViewState.location?.longitude),
            object : BranchService.GetBranchesByRankServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(BranchesResultIntent.OnGetBranchesByRankFailure))
                }

                override fun onSuccess(response: Response<Message<ArrayList<BranchDto>>>) {
                    // A missing body or data posts nothing, so the list is not built for that
                    // attempt.
                    response.body()?.let { message ->
                        message.data?.let { data ->
                            val allBranches = arrayListOf<BranchBinding>()
                            data.forEach {
                                allBranches.add(
                                    BranchBinding(
                                        BranchFavoriteType.NONE,
                                        currentViewState.hasLocation,
                                        it
                                    )
                                )
                            }
                            resultIntent.postValue(
                                Lce.Content(BranchesResultIntent.OnGetBranchesByRankSuccess(allBranches))
                            )
                        }
                    }
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(BranchesResultIntent.OnGetBranchesByRankError))
                }
            }
        )
    }

    /**
     * Keeps branches with a known distance of at most 5, wrapping each in a new binding that
     * carries its favourite type and the current hasLocation. For distances 3.2, 5.0, 7.1 and
     * null, it keeps 3.2 and 5.0.
     */
    private fun filterNearbyBranches(branches: ArrayList<BranchBinding>): ArrayList<BranchBinding> {
        val filteredNearByBranches =
            branches.filter { it.branch.distance != null && it.branch.distance!! <= 5.toDouble() }
        val newBranches = mutableListOf<BranchBinding>()
        filteredNearByBranches.forEach {
            newBranches.add(BranchBinding(it.favoriteType, currentViewState.hasLocation, it.branch))
        }
        return newBranches as ArrayList<BranchBinding>
    }

    /**
     * Complement of filterNearbyBranches: keeps an unknown distance or one above 5, so from 3.2,
     * 5.0, 7.1 and null it keeps 7.1 and null. These are the original binding objects, not new
     * ones.
     */
    private fun filterDistantBranches(branches: ArrayList<BranchBinding>): ArrayList<BranchBinding> {
        return branches.filter { it.branch.distance == null || it.branch.distance!! > 5 }
            .toMutableList() as ArrayList<BranchBinding>
    }

    /**
     * Case-insensitive substring match on the branch name, using the default locale. An empty
     * query matches every branch, and a branch with a null name throws.
     */
    private fun filterSearchQueryBranches(branches: ArrayList<BranchBinding>, searchQuery: String): ArrayList<BranchBinding> {
        return branches.filter {
            it.branch.name!!.lowercase(Locale.getDefault())
                .contains(searchQuery.lowercase(Locale.getDefault()))
        }.toMutableList() as ArrayList<BranchBinding>
    }

    private fun onBranchClick(branchBinding: BranchBinding) {
        resultIntent.value = Lce.Content(
            BranchesResultIntent.OnBranchClickResultIntent(branchBinding)
        )
    }

    /**
     * Builds up to three groups, in the order featured, nearby, distant, and omits any empty one.
     * It reads both stored lists, so it depends on the reducer's chain having stored favourites
     * and ranked branches first.
     */
    private fun buildBranchesList() {
        val branchedGroupList = arrayListOf<BranchGroup>()

        // This nested scan pairs branches by id. Matching entries in allBranches take the
        // favourite type, and the favourite's branch takes closedTemporarily from the ranked data.
        // A favourite therefore appears both in the featured group and in the nearby or distant
        // group.
        currentViewState.allBranches.forEach { allBranches ->
            currentViewState.favoriteBranches.forEach { favoriteBranches ->
                if (allBranches.branch.id == favoriteBranches.branch.id) {
                    allBranches.favoriteType = favoriteBranches.favoriteType
                    favoriteBranches.branch.closedTemporarily = allBranches.branch.closedTemporarily
                }
            }
        }

        // Both filters read allBranches after the tagging above, so nearby copies keep the
        // favourite type.
        val nearByBranches = filterNearbyBranches(currentViewState.allBranches)
        val farBranches = filterDistantBranches(currentViewState.allBranches)

        if (currentViewState.favoriteBranches.isNotEmpty()) {
            branchedGroupList.add(
                BranchGroup("Destacadas", currentViewState.favoriteBranches)
            )
        }
        if (nearByBranches.isNotEmpty()) {
            branchedGroupList.add(
                BranchGroup("Sucursales cercanas", nearByBranches)
            )
        }
        // Without a location, or with no nearby branches, the distant group is labelled as all
        // branches. For example, with a location set and branches at distances 2 and 8, the groups
        // are nearby, then others.
        if (farBranches.isNotEmpty()) {
            branchedGroupList.add(
                BranchGroup(
                    name = if (currentViewState.hasLocation && nearByBranches.isNotEmpty()) {
                        "Otras sucursales"
                    } else {
                        "Todas las sucursales"
                    },
                    branches = farBranches
                )
            )
        }
        // Set directly rather than posted, so this runs on the thread that called onIntent.
        resultIntent.value = Lce.Content(
            BranchesResultIntent.OnBuildBranchesListResultIntent(branchedGroupList)
        )
    }

    /**
     * Searches only allBranches. It posts the result, so the result is applied on the main thread
     * whichever thread calls it.
     */
    private fun onFilterBranchesFromQuery(query: String) {
        val queryStr = filterSearchQueryBranches(currentViewState.allBranches, query)
        resultIntent.postValue(
            Lce.Content(
                BranchesResultIntent.OnSearchQueryFilterResultIntent(
                    BranchGroup("Resultados de la búsqueda", queryStr)
                )
            )
        )
    }

    /**
     * Stores an order supplied by the caller without fetching. The reducer emits no follow-up step
     * for it.
     */
    private fun updatedCurrentOrderInProcess(order: Order) {
        resultIntent.value = Lce.Content(
            BranchesResultIntent.UpdatedCurrentOrderInProcess(order)
        )
    }
}
