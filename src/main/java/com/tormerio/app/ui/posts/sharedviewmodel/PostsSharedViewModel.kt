/*
 * Routes posts-screen intents into a single LiveData of view states. onIntent turns each request
 * into an Lce-wrapped result intent posted to resultIntent. The Firebase token request instead
 * makes a service call, and its callbacks post the result later. A mapped LiveData converts each
 * result into a PostsSharedViewState by copying the previous one, which is kept in
 * currentViewState. Location work goes out and comes back: a request surfaces as an intent for
 * observers to act on, and their reply re-enters through onIntent to become a location state.
 */
package com.tormerio.app.ui.posts.sharedviewmodel

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.TokenDevice
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class PostsSharedViewModel(application: Application) : AndroidViewModel(application) {

    private val resultIntent = MutableLiveData<Lce<PostsSharedResultIntent>>()

    /**
     * Holds the last state produced by the mapping function, so each new state is derived from it
     * by copy.
     */
    private var currentViewState = PostsSharedViewState()

    /**
     * The JvmName moves this getter off getViewState, which would otherwise clash on the JVM with
     * the explicit getViewState() function at the end of the class.
     */
    @get:JvmName("viewStateValue") val viewState: LiveData<PostsSharedViewState>

    init {
        // ::resultIntent resolves to the private mapping function rather than the property,
        // because map expects a function type; the mapping runs only while viewState has an active
        // observer.
        viewState = Transformations.map(resultIntent, ::resultIntent)
    }

    fun onIntent(intent: PostsSharedIntent) {
        // Every handled branch assigns resultIntent.value, which LiveData only allows on the main
        // thread. Intents not listed, such as NoIntent, fall into the empty else and are ignored.
        when (intent) {
            is PostsSharedIntent.RequestShowPromotionBadge -> showPromotionBadge(intent.badgeNumber)
            is PostsSharedIntent.RequestShowCouponBadge -> showCouponBadge(intent.badgeNumber)
            is PostsSharedIntent.OnRequestLocation -> requestLocation()
            is PostsSharedIntent.OnGetLocation -> getLocation()
            is PostsSharedIntent.OnSuccessGetLastLocation -> shareLocation(intent.location)
            is PostsSharedIntent.OnFailureRequestPermissionsResult -> onFailureGetLastLocation()
            is PostsSharedIntent.OnFailureGetLastLocation -> onFailureGetLastLocation()

            is PostsSharedIntent.OnSubscribeFirebaseToken -> {
                subscribeFirebaseToken(intent.firebaseToken)
            }
            else -> {}
        }
    }

    private fun subscribeFirebaseToken(firebaseToken: String) {
        // The jwt and userId are read from the Session when the call is made.
        val userService = UserServiceImpl.getInstance()

        userService.subscribeFirebaseToken(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            TokenDevice(firebaseToken),
            object : UserService.SubscribeFirebaseTokenServiceListener {
                // Success posts Content, while onError and onFailure post Error with distinct
                // packets; all three end in NoState.
                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.value = Lce.Content(PostsSharedResultIntent.OnSubscribeSuccessFirebaseToken)
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.value = Lce.Error(PostsSharedResultIntent.OnSubscribeErrorFirebaseToken)
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.value = Lce.Error(PostsSharedResultIntent.OnSubscribeFailureFirebaseToken)
                }
            }
        )
    }

    /**
     * Translates a result into the next view state and records it in currentViewState. Most
     * branches set both the intent and the state; only the subscribe error branches keep the
     * previous intent.
     */
    private fun resultIntent(resultIntent: Lce<PostsSharedResultIntent>): PostsSharedViewState {
        return when (resultIntent) {
            is Lce.Loading -> {
                val intent = PostsSharedIntent.NoIntent
                val state = PostsSharedState.NoState

                currentViewState.copy(intent, state)
            }

            is Lce.Content -> {
                // Content packets become intents for observers. For example,
                // OnRequestLocationResultIntent becomes OnCheckLocationPermission, and
                // ShowCouponBadgeResultIntent(3) becomes ShowCouponBadge(3).
                when (resultIntent.packet) {
                    is PostsSharedResultIntent.ShowPromotionBadgeResultIntent -> {
                        val intent = PostsSharedIntent.ShowPromotionBadge(resultIntent.packet.badgeNumber)
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.ShowCouponBadgeResultIntent -> {
                        val intent = PostsSharedIntent.ShowCouponBadge(resultIntent.packet.badgeNumber)
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.OnRequestLocationResultIntent -> {
                        val intent = PostsSharedIntent.OnCheckLocationPermission
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.OnGetLocationResultIntent -> {
                        // An observer can act on OnGetLastLocation and report back through
                        // onIntent with OnSuccessGetLastLocation or OnFailureGetLastLocation.
                        val intent = PostsSharedIntent.OnGetLastLocation
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.OnSubscribeSuccessFirebaseToken -> {
                        // Both intent and state are cleared, so no earlier one-shot action is
                        // delivered again to an observer.
                        val intent = PostsSharedIntent.NoIntent
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.OnShareLocationResultIntent -> {
                        val intent = PostsSharedIntent.NoIntent
                        // A null location still yields the success state, carrying null.
                        val state = PostsSharedState.OnSuccessGetLastLocationState(resultIntent.packet.location)

                        currentViewState.copy(intent, state)
                    }
                    else -> {
                        val intent = PostsSharedIntent.NoIntent
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                }
            }

            is Lce.Error -> {
                when (resultIntent.packet) {
                    is PostsSharedResultIntent.OnFailureGetLastLocationResultIntent -> {
                        val intent = PostsSharedIntent.NoIntent
                        // Both a refused permission and a failed last-location lookup arrive here,
                        // through onFailureGetLastLocation.
                        val state = PostsSharedState.OnFailureGetLastLocationState

                        currentViewState.copy(intent, state)
                    }
                    is PostsSharedResultIntent.OnSubscribeErrorFirebaseToken -> {
                        val state = PostsSharedState.NoState

                        // The named copy leaves currentIntent as it was. For example, after
                        // ShowPromotionBadge(3), an error here yields ShowPromotionBadge(3) with
                        // NoState.
                        currentViewState.copy(currentState = state)
                    }
                    is PostsSharedResultIntent.OnSubscribeFailureFirebaseToken -> {
                        val state = PostsSharedState.NoState

                        currentViewState.copy(currentState = state)
                    }
                    is PostsSharedResultIntent.OnSubscribeSuccessFirebaseToken -> {
                        val state = PostsSharedState.NoState

                        currentViewState.copy(currentState = state)
                    }
                    else -> {
                        // Any unmatched error packet resets both the intent and the state.
                        val intent = PostsSharedIntent.NoIntent
                        val state = PostsSharedState.NoState

                        currentViewState.copy(intent, state)
                    }
                }
            }
        }.also {
            // Storing the result here lets the next copy start from the state last delivered.
            currentViewState = it
        }
    }

    private fun showPromotionBadge(badgeNumber: Int) {
        // Content routes this packet into the Content branch of the mapping, which emits
        // ShowPromotionBadge with the same number.
        resultIntent.value = Lce.Content(PostsSharedResultIntent.ShowPromotionBadgeResultIntent(badgeNumber))
    }

    private fun showCouponBadge(badgeNumber: Int) {
        resultIntent.value = Lce.Content(PostsSharedResultIntent.ShowCouponBadgeResultIntent(badgeNumber))
    }

    private fun requestLocation() {
        resultIntent.value = Lce.Content(PostsSharedResultIntent.OnRequestLocationResultIntent)
    }

    private fun getLocation() {
        resultIntent.value = Lce.Content(PostsSharedResultIntent.OnGetLocationResultIntent)
    }

    private fun shareLocation(location: Location?) {
        resultIntent.value = Lce.Content(PostsSharedResultIntent.OnShareLocationResultIntent(location))
    }

    private fun onFailureGetLastLocation() {
        // Posted as Error, so the mapping sets OnFailureGetLastLocationState.
        resultIntent.value = Lce.Error(PostsSharedResultIntent.OnFailureGetLastLocationResultIntent)
    }

    /**
     * Returns the same LiveData instance as the viewState property.
     */
    fun getViewState(): LiveData<PostsSharedViewState> =
        viewState
}
