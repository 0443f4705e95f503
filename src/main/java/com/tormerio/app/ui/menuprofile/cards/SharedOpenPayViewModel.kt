/*
 * Runs a two-step flow that creates a payment customer from a User and then writes that customer's
 * id onto the user's record. onIntent dispatches each step, and each step posts an Lce-wrapped
 * result packet into resultIntent. viewState maps every packet onto the one shared
 * currentViewState and sets nextIntent, which names the step the observer should send next. After
 * a create success that step is UpdateUserClient. CreateClient must finish before
 * UpdateUserClient, because the update reads the client that the mapping stored.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnCreateClientErrorResultIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnCreateClientFailureResultIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnCreateClientSuccessResultIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnUpdateUserErrorResultIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnUpdateUserFailureResultIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayResultIntent.OnUpdateUserSuccessResultIntent
import com.tormerio.app.utils.Utils
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.User
import com.tormerio.io.client.Client
import com.tormerio.io.client.ClientRequest
import com.tormerio.service.openpay.OpenPayService
import com.tormerio.service.openpay.OpenPayServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class SharedOpenPayViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Single source for every state update; the mapping below turns each packet posted here into a
     * view state.
     */
    private val resultIntent = MutableLiveData<Lce<SharedOpenPayResultIntent>>()

    /**
     * Mutated in place and returned on every emission, so client and isLoading carry over from one
     * step to the next.
     */
    private var currentViewState = SharedOpenPayViewState()

    /**
     * The mapping runs only while viewState has an active observer, so without one, results are
     * never applied to currentViewState.
     */
    val viewState: LiveData<SharedOpenPayViewState> = Transformations.map(resultIntent, ::resultIntent)

    /**
     * Intents other than these two fall to the empty branch and are ignored.
     */
    fun onIntent(intent: SharedOpenPayIntent) {
        when (intent) {
            is SharedOpenPayIntent.CreateClient -> createClientId(intent.user)
            SharedOpenPayIntent.UpdateUserClient -> updateUserClientId()
            else -> {}
        }
    }

    /**
     * Every error packet, including the update-step ones, maps to OnErrorAtCreateClient with
     * loading cleared. A create success leaves isLoading true because the update step follows.
     */
    private fun resultIntent(resultIntent: Lce<SharedOpenPayResultIntent>): SharedOpenPayViewState {

        when (resultIntent) {
            is Lce.Loading -> {
                // Reset so the state emitted while loading asks for no follow-up step.
                currentViewState.nextIntent = SharedOpenPayIntent.NoIntent
                currentViewState.isLoading = true
            }
            is Lce.Content -> when (resultIntent.packet) {
                is OnCreateClientSuccessResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.UpdateUserClient
                    // Stored here for updateUserClientId, which reads it when the observer sends
                    // UpdateUserClient.
                    currentViewState.client = (resultIntent.packet as OnCreateClientSuccessResultIntent).client
                }
                is OnUpdateUserSuccessResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.ClientFlowSuccess
                    currentViewState.isLoading = false
                }
                else -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.NoIntent
                    currentViewState.isLoading = false
                }
            }
            is Lce.Error -> when (resultIntent.packet) {
                is OnUpdateUserFailureResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.OnErrorAtCreateClient
                    currentViewState.isLoading = false
                }
                is OnUpdateUserErrorResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.OnErrorAtCreateClient
                    currentViewState.isLoading = false
                }
                is OnCreateClientFailureResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.OnErrorAtCreateClient
                    currentViewState.isLoading = false
                }
                is OnCreateClientErrorResultIntent -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.OnErrorAtCreateClient
                    currentViewState.isLoading = false
                }
                else -> {
                    currentViewState.nextIntent = SharedOpenPayIntent.OnErrorAtCreateClient
                    currentViewState.isLoading = false
                }
            }
        }

        // The same instance is returned each time, not a copy.
        return currentViewState
    }

    private fun createClientId(user: User) {
        // setValue requires the main thread. The callbacks below use postValue, which may be
        // called from any thread.
        resultIntent.value = Lce.Loading()

        val auth = Utils.getBasicClientAuthentication()

        val request = createClient(user)

        OpenPayServiceImpl.getInstance().createCustomer(
            auth,
            "YOUR_OPENPAY_MERCHANT_ID",
            request,
            object : OpenPayService.CreateCustomerServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnCreateClientFailureResultIntent))
                }

                override fun onSuccess(response: Response<Client>) {
                    resultIntent.postValue(Lce.Content(OnCreateClientSuccessResultIntent(response.body()!!)))
                    // Keeps the new customer id in the session and falls back to an empty string
                    // when the id is null.
                    Session.getInstance().saveUserClientId(response.body()?.id ?: "")
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnCreateClientErrorResultIntent))
                }
            }
        )
    }

    /**
     * No Loading is posted here, so isLoading stays true from the create step until this call's
     * result arrives. A null client sends a null clientId.
     */
    private fun updateUserClientId() {
        UserServiceImpl.getInstance().updateUser(
            Session.getInstance().getJwt(),
            Session.getInstance().getUserId(),
            User(clientId = currentViewState.client?.id),
            object : UserService.UpdateUserServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnUpdateUserFailureResultIntent))
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.postValue(Lce.Content(OnUpdateUserSuccessResultIntent))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnUpdateUserErrorResultIntent))
                }
            })
    }

    /**
     * Null name, surname or email fields become empty strings. No account is requested for the
     * customer.
     */
    private fun createClient(user: User): ClientRequest {
        return ClientRequest(
            name = user.names ?: "",
            last_name = user.surnames ?: "",
            email = user.email ?: "",
            requires_account = false
        )
    }

}
