/*
 * Drives a saved-cards screen as a one-way loop. The view sends a CardsIntent to onIntent, and
 * each handler either starts a service call or posts a result straight away. Every outcome is
 * wrapped in Lce and posted to resultIntent. viewState runs each result through resultIntent(),
 * which builds a copy of currentViewState and stores it back, so the next step reads what earlier
 * steps saved. Success results set nextIntent to chain the steps: OnCreatedView leads to GetUser,
 * then CreateClient, UpdateUserClient, GetCards, GetCardsTormeRio and SetupCardsRecyclerView, or
 * it skips straight to GetCards. Toasts travel on a separate resultEffect/viewEffect pair.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.CreateClient
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.GetCards
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.GetCardsTormeRio
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.GetUser
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.NoIntent
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.OnDeleteCard
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.OnDeleteCardSuccess
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.OnDeleteCardTormeRio
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.SetupCardsRecyclerView
import com.tormerio.app.ui.menuprofile.cards.CardsIntent.UpdateUserClient
import com.tormerio.app.ui.menuprofile.cards.CardsResultEffect.ShowCustomToast
import com.tormerio.app.ui.menuprofile.cards.CardsResultIntent.*
import com.tormerio.app.utils.Utils
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.User
import com.tormerio.io.cards.CardDto
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.client.Client
import com.tormerio.io.client.ClientRequest
import com.tormerio.service.openpay.OpenPayService
import com.tormerio.service.openpay.OpenPayServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

/**
 * AndroidViewModel is used so that the callbacks can read toast titles and messages from string
 * resources through getApplication.
 */
class CardsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the single accumulated screen state, and only the also block at the end of
     * resultIntent() writes it. Every reducer branch starts from this value with copy, so any
     * field a branch does not name carries over. For example, the user saved by GetUser is still
     * there when CreateClient later adds the client.
     */
    private var currentViewState: CardsViewState = CardsViewState()

    /**
     * Receives every result. Handlers called from the view set value directly, such as Loading or
     * the onCreatedView result. Service callbacks use postValue, and LiveData delivers only the
     * last of several posts made before the main thread runs.
     */
    private val resultIntent: MutableLiveData<Lce<CardsResultIntent>> = MutableLiveData()
    /**
     * The reducer runs only while viewState has an active observer. If there is none, results are
     * not folded into currentViewState, and on reactivation only the latest posted result is
     * applied.
     */
    val viewState: LiveData<CardsViewState> = Transformations.map(resultIntent) {
        resultIntent(it)
    }

    /**
     * Effects bypass currentViewState entirely, so a toast never changes nextIntent or the loading
     * flags.
     */
    private val resultEffect = MutableLiveData<CardsResultEffect>()
    private val viewEffect: LiveData<CardsViewEffect> = Transformations.map(resultEffect) {
        resultEffect(it)
    }

    /**
     * Gives the view only the mapped LiveData, so it cannot post effects itself.
     */
    fun getViewEffect() = viewEffect

    /**
     * Each branch takes just the data it needs from the intent. Any intent not listed here, such
     * as NoIntent, SetupCardsRecyclerView or OnDeleteCardSuccess, falls to the empty else and does
     * nothing in this class.
     */
    fun onIntent(intent: CardsIntent) {
        when (intent) {
            is CardsIntent.OnCreatedViewIntent -> onCreatedView(intent.clientId)
            is GetUser -> getUser()
            is CreateClient -> createClientId()
            is UpdateUserClient -> updateUserClientId()
            is GetCards -> getCards()
            is GetCardsTormeRio -> getCardsTormeRio()
            is CardsIntent.ShowDeleteCardBottomSheet -> showDeleteCardBottomSheet(intent.card)
            is OnDeleteCard -> onDeleteCard(intent.card)
            is OnDeleteCardTormeRio -> onDeleteCardTormeRio(intent.card)
            else -> {}
        }
    }

    /**
     * The card is matched by idCard against the OpenPay id. The delete is sent with the matched
     * record's own id. The !! throws if tormeRioCards was never loaded. If no record matches, no
     * request is made and no result is posted, so the view keeps whatever state it was left in.
     */
    private fun onDeleteCardTormeRio(card: OpenPayCardDto) {
        // find stops at the first record whose idCard equals the OpenPay card id. Elements may be
        // null, so the safe call skips them instead of throwing.
        val cardTormeRio = currentViewState.tormeRioCards!!.find {
            it?.idCard == card.id
        }

        // Inside apply, id refers to the matched account record, not to the OpenPay card passed
        // in.
        cardTormeRio?.apply {

            UserServiceImpl.getInstance().deleteCardTormeRio(Session.getInstance().jwt,
                Session.getInstance().userId, id!!, object : UserService.DeleteCardServiceListener {
                    // Failure and error end the same way: an Error result turns the loader off
                    // through the reducer, and a default error toast is shown.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(OnDeleteCardTormeRioFailureResultIntent))
                        resultEffect.value = ShowCustomToast(getApplication<Application>().getString(
                            R.string.toast_default_error_title),
                            getApplication<Application>().getString(R.string.toast_default_error_message),
                            false)
                    }

                    // The reducer's OnDeleteCardSuccessResultIntent branch replaces only
                    // nextIntent. dataBinding therefore keeps the loading flags that
                    // onDeleteCard's Loading set, and the view receives OnDeleteCardSuccess
                    // carrying the original OpenPay card.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(OnDeleteCardSuccessResultIntent(OnDeleteCardSuccess(
                            card))))
                    }

                    // Same outcome as onFailure, so the view cannot tell the two apart from state
                    // alone.
                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(OnDeleteCardTormeRioErrorResultIntent))
                        resultEffect.value = ShowCustomToast(getApplication<Application>().getString(
                            R.string.toast_default_error_title),
                            getApplication<Application>().getString(R.string.toast_default_error_message),
                            false)
                    }

                })
        }
    }

    /**
     * OpenPay is deleted first. Only on its success does the chain move on to
     * OnDeleteCardTormeRio, which removes the matching account record. If OpenPay fails, the
     * account record is left untouched.
     */
    private fun onDeleteCard(card: OpenPayCardDto) {
        // Loading sets hasData false and isLoading true and clears nextIntent to NoIntent. It uses
        // value, so onDeleteCard must be entered on the main thread, as onIntent is.
        resultIntent.value = Lce.Loading()

        // Built by the same helper that getCards and createClientId use for every OpenPay call.
        val authorization = Utils.getBasicClientAuthentication()
        // The customer id comes from Session, where createClientId saved it. card.id!! throws
        // before any request is made if the card has no id.
        OpenPayServiceImpl.getInstance().deleteCard(authorization, "YOUR_OPENPAY_MERCHANT_ID", Session.getInstance().clientId,
            card.id!!, object : OpenPayService.DeleteCardServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnDeleteCardFailureResultIntent))
                    resultEffect.value = ShowCustomToast(getApplication<Application>().getString(
                        R.string.toast_default_error_title),
                        getApplication<Application>().getString(R.string.toast_default_error_message),
                        false)
                }

                // The same OpenPay card is passed on unchanged, because onDeleteCardTormeRio needs
                // its id to find the matching account record by idCard.
                override fun onSuccess(response: Response<Void>) {
                    // Once removed from OpenPay, the card is removed from the Tim Hortons account too
                    resultIntent.postValue(Lce.Content(OnDeleteCardSuccessResultIntent(OnDeleteCardTormeRio(card))))
                }

                // The account record is not touched on this path, so both lists stay as they were.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnDeleteCardErrorResultIntent))
                    resultEffect.value = ShowCustomToast(getApplication<Application>().getString(
                        R.string.toast_default_error_title),
                        getApplication<Application>().getString(R.string.toast_default_error_message),
                        false)
                }

            })
    }

    /**
     * Only routes the card back to the view through state. No request is made until the view sends
     * OnDeleteCard.
     */
    private fun showDeleteCardBottomSheet(card: OpenPayCardDto) {
        resultIntent.postValue(Lce.Content(ShowDeleteCardBottomSheet(card)))
    }

    /**
     * Reads the customer that the OnCreateClientSuccessResultIntent branch stored, so this must
     * run after createClientId succeeds. If no client was stored, clientId is sent as null. Only
     * clientId is set by name on the User.
     */
    private fun updateUserClientId() {
        val user = User(clientId = currentViewState.dataBinding.client?.id)
        UserServiceImpl.getInstance().updateUser(Session.getInstance().jwt, Session.getInstance().userId,
            user, object : UserService.UpdateUserServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnUpdateUserFailureResultIntent))
                }

                // Moves the chain on to GetCards. The reducer turns the loader off here, and
                // getCards turns it back on.
                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.postValue(Lce.Content(OnUpdateUserSuccessResultIntent(GetCards)))
                }

                // Neither failure path of the update shows a toast. The reducer only turns the
                // loader off.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnUpdateUserErrorResultIntent))
                }

            })
    }

    /**
     * Builds the customer from the user that the GetUser step stored in dataBinding, so calling
     * this before getUser succeeds sends null fields.
     */
    private fun createClientId() {
        val authorization = Utils.getBasicClientAuthentication()
        val clientRequest = createClient()
        OpenPayServiceImpl.getInstance().createCustomer(authorization, "YOUR_OPENPAY_MERCHANT_ID", clientRequest,
            object : OpenPayService.CreateCustomerServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnCreateClientFailureResultIntent))
                }

                // The result is posted before the id is saved to Session. Both happen in this
                // callback, though, so Session already holds the id when the chain later reaches
                // getCards, which reads it from there. body()!! throws on an empty body before
                // anything is saved.
                override fun onSuccess(response: Response<Client>) {
                    resultIntent.postValue(Lce.Content(OnCreateClientSuccessResultIntent(
                        UpdateUserClient, response.body()!!)))

                    Session.getInstance().saveUserClientId(response.body()?.id ?: "")
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnCreateClientErrorResultIntent))
                }
            })
    }

    /**
     * names, surnames and email come from dataBinding.user, and each is null if no user was
     * loaded.
     */
    private fun createClient() = ClientRequest(
        currentViewState.dataBinding.user?.names, currentViewState.dataBinding.user?.surnames,
        currentViewState.dataBinding.user?.email, false
    )

    /**
     * Shows the loader for the whole card fetch. getCardsTormeRio posts no Loading of its own, so
     * the loader stays on until its result arrives.
     */
    private fun getCards() {
        resultIntent.value = Lce.Loading()

        val authorization = Utils.getBasicClientAuthentication()
        // Uses the customer id from Session, either the one the first-time chain just saved or one
        // that already existed.
        OpenPayServiceImpl.getInstance().getCards(authorization, "YOUR_OPENPAY_MERCHANT_ID", Session.getInstance().clientId,
            object : OpenPayService.GetCardsServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnGetCardsFailureResultIntent))
                }

                // The same OpenPay list is stored as openPayCards and also carried in
                // GetCardsTormeRio. The !! throws on an empty body.
                override fun onSuccess(response: Response<List<OpenPayCardDto>>) {
                    resultIntent.postValue(Lce.Content(OnGetCardsSuccessResultIntent(GetCardsTormeRio(
                        response.body()!!), response.body()!!)))
                }

                // An OpenPay error stops the chain here, so the account list is not fetched and
                // openPayCards keeps its previous value.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnGetCardsErrorResultIntent))
                }

            })
    }

    /**
     * Needs openPayCards from the OnGetCardsSuccessResultIntent branch, because the recycler setup
     * below reads it from state instead of from this response.
     */
    private fun getCardsTormeRio() {
        UserServiceImpl.getInstance().getCards(Session.getInstance().jwt, Session.getInstance().userId,
            object : UserService.GetCardsServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnGetCardsTormeRioFailureResultIntent))
                }

                override fun onSuccess(response: Response<Message<List<CardDto>>>) {
                    // The list handed to SetupCardsRecyclerView is the OpenPay list. The account
                    // list goes only into tormeRioCards, where onDeleteCardTormeRio later looks up
                    // records by idCard. Both !! throw on an empty body or missing data.
                    resultIntent.postValue(Lce.Content(OnGetCardsTormeRioSuccessResultIntent(
                        nextIntent = SetupCardsRecyclerView(currentViewState.openPayCards), cards = response.body()!!.data!!)))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnGetCardsTormeRioErrorResultIntent))
                }
            })

    }

    /**
     * The first step of the first-time chain. Its Loading keeps the loader on until the next
     * reducer branch turns it off.
     */
    private fun getUser() {
        resultIntent.value = Lce.Loading()

        UserServiceImpl.getInstance().getUser(Session.getInstance().jwt,
            Session.getInstance().userId, object : UserService.GetUserServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OnGetUserFailureResultIntent))
                }

                override fun onSuccess(response: Response<Message<User>>) {
                    // The user stored here is the only source of the customer fields that
                    // createClient sends next.
                    resultIntent.postValue(Lce.Content(OnGetUserSuccessResultIntent(CreateClient,
                        response.body()!!.data!!)))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OnGetUserErrorResultIntent))
                }

            })
    }

    /**
     * An empty clientId means no customer exists yet. For example, "" runs GetUser, CreateClient,
     * UpdateUserClient and then GetCards, while any non-empty id goes straight to GetCards.
     */
    private fun onCreatedView(clientId: String) {
        if (clientId.isEmpty()) {
            resultIntent.value = Lce.Content(OnCreatedViewResultIntent(nextIntent = GetUser))
        } else
            resultIntent.value = Lce.Content(OnCreatedViewResultIntent(nextIntent = GetCards))

    }

    /**
     * Translates each result effect into a view effect one to one. Anything other than
     * ShowCustomToast becomes NotEffect.
     */
    private fun resultEffect(resultEffect: CardsResultEffect) =
        when (resultEffect) {
            is ShowCustomToast -> CardsViewEffect.ShowCustomToast(
                resultEffect.title, resultEffect.message, resultEffect.isSuccess)

            else -> CardsViewEffect.NotEffect
        }

    /**
     * The reducer. Each branch returns a new state built by copy from currentViewState, and the
     * also block at the end makes that copy the current state.
     */
    private fun resultIntent(resultIntent: Lce<CardsResultIntent>) =
        when (resultIntent) {
            is Lce.Content -> {
                val intent = resultIntent.packet

                when (intent) {
                    is OnGetUserSuccessResultIntent -> {

                        // Keeps the loader on because more steps follow, and saves the user for
                        // createClient.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = false, isLoading = true, user = intent.user)
                        )
                    }

                    is OnCreateClientSuccessResultIntent -> {

                        // Saves the created customer, which updateUserClientId reads to fill the
                        // user's clientId.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = false, isLoading = true, client = intent.client)
                        )
                    }

                    is OnCreatedViewResultIntent -> {

                        // No request is running yet, so the loader stays off. The next step is
                        // left in nextIntent for the view.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnUpdateUserSuccessResultIntent -> {

                        // Turns the loader off between the update and the card fetch. getCards
                        // then posts Loading again.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetCardsSuccessResultIntent -> {

                        // hasManyCards is true from three cards up. For example, two cards gives
                        // false and three gives true. The loader stays on because the account list
                        // is still to come.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = false, isLoading = true),
                            openPayCards = intent.cards,
                            hasManyCards = intent.cards.size >= 3
                        )
                    }

                    is OnGetCardsTormeRioSuccessResultIntent -> {

                        // The chain ends here: the loader is off and data is shown. tormeRioCards
                        // must be set before any delete, because onDeleteCardTormeRio dereferences
                        // it with !!.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false),
                            tormeRioCards = intent.cards
                        )
                    }

                    is ShowDeleteCardBottomSheet -> {

                        // Turns the result back into the view-facing intent carrying the same
                        // card, so the view can open the sheet for it.
                        currentViewState.copy(
                            nextIntent = CardsIntent.ShowDeleteCardBottomSheet(intent.card),
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnDeleteCardSuccessResultIntent -> {

                        // Only nextIntent changes. The OpenPay step and the account step both land
                        // here, with OnDeleteCardTormeRio and OnDeleteCardSuccess respectively.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent
                        )
                    }

                    is OnDeleteCardTormeRioSuccessResultIntent -> {

                        // Clears the loader and passes nextIntent through, unlike the branch
                        // above.
                        currentViewState.copy(
                            nextIntent = intent.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    else -> currentViewState.copy(
                        nextIntent = NoIntent,
                        dataBinding = currentViewState.dataBinding.copy(
                            hasData = true, isLoading = false)
                    )
                }
            }

            is Lce.Loading -> {

                // Every Loading result clears nextIntent, so a pending step from the previous
                // state is not delivered again alongside the loader.
                currentViewState.copy(
                    nextIntent = NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        hasData = false, isLoading = true)
                )
            }

            is Lce.Error -> {
                val intent = resultIntent.packet

                // Every error branch below is identical: nextIntent is cleared, the loader is off
                // and data is shown. Card lists, user and client are not touched, so a failed step
                // leaves the last loaded values in place.
                when (intent) {
                    is OnGetUserFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetUserErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnCreateClientFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnCreateClientErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnUpdateUserErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnUpdateUserFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetCardsErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetCardsFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }
                    is OnDeleteCardErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnDeleteCardFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnDeleteCardTormeRioErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnDeleteCardTormeRioFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetCardsTormeRioErrorResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    is OnGetCardsTormeRioFailureResultIntent -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }

                    else -> {

                        currentViewState.copy(
                            nextIntent = NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                hasData = true, isLoading = false)
                        )
                    }
                }
            }
        }.also {
            // Storing the result here is what lets the next handler, such as createClient or
            // getCardsTormeRio, read values that earlier steps saved.
            currentViewState = it
        }
}
