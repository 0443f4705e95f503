/*
 * Drives an add-card form: it validates the card number, expiry, security code and holder name as
 * they are typed, and saves a card through the OpenPay SDK, an OpenPay card-storage call and the
 * app's user service. Every outcome is pushed into resultIntent as an Lce value, and viewState
 * maps each one through the resultIntent reducer, which copies currentViewState with the changes
 * and keeps the copy as the new state. Toasts travel separately, through resultEffect and
 * viewEffect. The save steps are chained through nextIntent: each successful step stores its
 * result in dataBinding and names the next intent, which the screen sends back to onIntent, so a
 * step only runs once the step before it has filled in the data it reads.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.mvi.Lce
import com.tormerio.app.utils.Utils
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.cards.CardDto
import com.tormerio.io.cards.CardTokenizerDto
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.service.openpay.OpenPayService
import com.tormerio.service.openpay.OpenPayServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import java.util.Calendar
import mx.openpay.android.OperationCallBack
import mx.openpay.android.OperationResult
import mx.openpay.android.exceptions.OpenpayServiceException
import mx.openpay.android.exceptions.ServiceUnavailableException
import mx.openpay.android.model.Card
import mx.openpay.android.model.Token
import retrofit2.Response

class AddCardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single source of truth for the screen; only the reducer below reassigns it, and the save
     * steps and validateFormChanged read their inputs from it.
     */
    private var currentViewState: AddCardViewState = AddCardViewState()
    private val resultIntent = MutableLiveData<Lce<AddCardResultIntent>>()
    /**
     * The function reference points to the private reducer of the same name, not to the field
     * above. Transformations.map runs the reducer only while viewState has an active observer, so
     * currentViewState stops advancing when nothing observes it.
     */
    val viewState: LiveData<AddCardViewState> = Transformations.map(resultIntent, ::resultIntent)
    private val resultEffect = MutableLiveData<AddCardResultEffect>()
    /**
     * Maps internal effects to view effects through resultEffect(); like viewState, the mapping
     * runs only while viewEffect is observed.
     */
    val viewEffect: LiveData<AddCardViewEffect> = Transformations.map(resultEffect, ::resultEffect)

    /**
     * Saving is a three-step chain that the screen drives through nextIntent. OnSaveCardClicked
     * creates a token and yields SaveCardTokenizer. SaveCardTokenizer stores the card and yields
     * OnSaveCardTormeRio. OnSaveCardTormeRio registers the card and yields OnAddCardsSuccess.
     */
    fun onIntent(intent: AddCardIntent) {
        // Intents with no branch, such as NoIntent or OnAddCardsSuccess, fall into the empty else
        // and do nothing here.
        when (intent) {
            is AddCardIntent.OnCreatedViewIntent -> onCreatedView(intent.deviceSessionId)
            is AddCardIntent.OnCardTextChanged -> onCardTextChanged(intent.card)
            is AddCardIntent.OnExpirationTextChanged -> onExpirationTextChanged(
                intent.expiration
            )
            is AddCardIntent.OnSecureCodeTextChanged -> onSecureCodeTextChanged(intent.secureCode)
            is AddCardIntent.OnOwnerNameTextChanged -> onOwnerNameTextChanged(intent.ownerName)
            is AddCardIntent.OnAfterCardChanged, is AddCardIntent.OnAfterExpirationChanged,
            is AddCardIntent.OnAfterSecureCodeChanged, is AddCardIntent.OnAfterOwnerNameChanged -> {
                // Re-evaluates the whole form after a field finishes changing, using the validity
                // flags the reducer already stored from the matching text-changed intent.
                validateFormChanged()
            }
            is AddCardIntent.OnSaveCardClicked -> saveCard()
            is AddCardIntent.OnSaveCardTormeRio -> saveCardTormeRio()
            is AddCardIntent.SaveCardTokenizer -> saveCardTokenizer()
            else -> {}
        }
    }

    /**
     * Third save step: registers the card with the user service, using the OpenPay card that
     * saveCardTokenizer stored in dataBinding.
     */
    private fun saveCardTormeRio() {
        // Built before the call so that the success toast can show the card's last digits.
        val card = createTimHortonCard()
        UserServiceImpl.instance.saveCardTormeRio(
            Session.instance.jwt, Session.instance.userId, card,
            object : UserService.SaveCardServiceListener {

                override fun onFailure(t: Throwable) {
                    // The error is posted, but the toast is assigned directly, so the toast effect
                    // is dispatched before the reducer sees the posted error.
                    resultIntent.postValue(
                        Lce.Error(
                            AddCardResultIntent.OnAddTormeRioCardFailureResultIntent
                        )
                    )
                    resultEffect.value = AddCardResultEffect.ShowCustomToast(
                        "Error al agregar tarjeta",
                        "Error al contactarnos con el banco", false
                    )
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    // Success clears loading in the reducer and hands OnAddCardsSuccess to the
                    // screen as the next intent; this is the only step of the chain that shows a
                    // success toast.
                    resultIntent.postValue(
                        Lce.Content(
                            AddCardResultIntent.OnAddTormeRioCardSuccessResultIntent(
                                AddCardIntent.OnAddCardsSuccess
                            )
                        )
                    )
                    resultEffect.value = AddCardResultEffect.ShowCustomToast(
                        "Tarjeta ${card.lastFourDigits} añadida",
                        "Ya puedes comprar con tu tarjeta", true
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(AddCardResultIntent.OnAddTormeRioCardErrorResultIntent))
                    resultEffect.value = AddCardResultEffect.ShowCustomToast(
                        "Error al agregar tarjeta",
                        "Error al contactarnos con el banco", false
                    )
                }
            })
    }

    /**
     * Builds the backend card record from the OpenPay card returned by the storage step, plus the
     * typed number with its spaces removed. The typed card text must be non-null here, or the !!
     * throws.
     */
    private fun createTimHortonCard(): CardDto {
        val cardNumber = currentViewState.dataBinding.card?.replace(" ", "")
        return CardDto(
            idCard = currentViewState.dataBinding.openPayCard.id,
            holder = currentViewState.dataBinding.openPayCard.holder_name,
            cardBrand = currentViewState.dataBinding.openPayCard.brand,
            lastFourDigits = Utils.getCardFormattedNotification(cardNumber!!)
        )
    }

    /**
     * First save step: tokenizes the typed card with the OpenPay SDK.
     */
    private fun saveCard() {
        // Loading is set synchronously, so the reducer marks isLoading true and clears nextIntent
        // before the request starts. Loading stays on through the tokenizer step, because neither
        // of the first two success branches resets it.
        resultIntent.value = Lce.Loading()
        val openPayCard = createOpenPayCard()
        // The application instance must be a TormeRioApplication, or this cast throws.
        val openPay = (getApplication<Application>() as TormeRioApplication).openpay
        openPay.createToken(openPayCard, object : OperationCallBack<Token> {

            override fun onError(exception: OpenpayServiceException?) {
                // Service errors and communication errors post different packets, but the reducer
                // handles both the same way: loading off and no next intent.
                resultIntent.postValue(Lce.Error(AddCardResultIntent.OnAddCardErrorResultIntent))
                /** Manejar posibles errores aqui */
                resultEffect.value = AddCardResultEffect.ShowCustomToast(
                    "Error al agregar tarjeta",
                    "Error al contactarnos con el banco", false
                )
            }

            override fun onCommunicationError(exception: ServiceUnavailableException?) {
                resultIntent.postValue(Lce.Error(AddCardResultIntent.OnAddCardFailureResultIntent))
                resultEffect.value = AddCardResultEffect.ShowCustomToast(
                    "Error al agregar tarjeta",
                    "Error al contactarnos con el banco", false
                )
            }

            // No toast is shown here. The token is stored in dataBinding by the reducer, and
            // SaveCardTokenizer becomes the next intent.
            override fun onSuccess(operationResult: OperationResult<Token>?) {
                resultIntent.postValue(
                    Lce.Content(
                        AddCardResultIntent.OnAddCardSuccessResultIntent(
                            AddCardIntent.SaveCardTokenizer,
                            operationResult?.result!!
                        )
                    )
                )
            }
        })
    }

    /**
     * Second save step: sends the token from the first step, with the device session id captured
     * in onCreatedView, to the OpenPay card-storage service.
     */
    private fun saveCardTokenizer() {
        // Client credentials for the request come from Utils, and the client id comes from the
        // session.
        val basicAuthentication: String = Utils.getBasicClientAuthentication()

        OpenPayServiceImpl.instance.createCardTokenizer(basicAuthentication,
            "YOUR_OPENPAY_MERCHANT_ID",
            Session.instance.clientId,
            CardTokenizerDto(
                currentViewState.dataBinding.openPayCardToken.id, currentViewState.deviceSessionId
            ),
            object : OpenPayService.CreateCardServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(AddCardResultIntent.OnAddCardFailureResultIntent))
                    resultEffect.value = AddCardResultEffect.ShowCustomToast(
                        "Error al agregar tarjeta",
                        "Error al contactarnos con el banco", false
                    )
                }

                // The returned card body goes into dataBinding.openPayCard, which
                // createTimHortonCard then reads in the third step.
                override fun onSuccess(response: Response<OpenPayCardDto>) {
                    resultIntent.postValue(
                        Lce.Content(
                            AddCardResultIntent.OnAddCardTokenizerSuccessResultIntent(
                                AddCardIntent.OnSaveCardTormeRio,
                                response.body()!!
                            )
                        )
                    )
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(AddCardResultIntent.OnAddCardErrorResultIntent))
                    resultEffect.value = AddCardResultEffect.ShowCustomToast(
                        "Error al agregar tarjeta",
                        "Error al contactarnos con el banco", false
                    )
                }
            })
    }

    /**
     * Converts the form text into the SDK Card. The expiry is expected as "MM/YY": "07/29" splits
     * into month "07" and year "29".
     */
    private fun createOpenPayCard(): Card {
        val expirationSplit = currentViewState.dataBinding.expiration?.split("/")

        val openPayCard = Card()
        // Spaces inserted while typing are stripped, so "4111 1111 1111 1111" is sent as 16
        // digits.
        openPayCard.cardNumber = currentViewState.dataBinding.card?.replace(" ", "")

        openPayCard.holderName = currentViewState.dataBinding.ownerName

        // The expiry text must be non-null and contain a slash; otherwise the !! or the index 1
        // access throws.
        openPayCard.expirationYear = expirationSplit!![1]
        openPayCard.expirationMonth = expirationSplit[0]
        openPayCard.cvv2 = currentViewState.dataBinding.secureCode

        return openPayCard
    }

    /**
     * A null drawable tells the view to drop the error background; any non-empty name is accepted.
     */
    private fun onOwnerNameTextChanged(ownerName: String) {
        val isValid = ownerName.isNotEmpty()
        val errorDrawable = if (isValid) null else R.drawable.bg_rounded_error_edit_text
        resultIntent.value =
            Lce.Content(AddCardResultIntent.ValidOwnerNameResultIntent(isValid, errorDrawable))
    }

    /**
     * The required code length depends on the card text already held in dataBinding: 4 digits when
     * it starts with "3", otherwise 3.
     */
    private fun onSecureCodeTextChanged(secureCode: String) {
        val isValid = if (currentViewState.dataBinding.card?.startsWith("3") == true) {
            secureCode.isNotEmpty() && secureCode.length == 4
        } else {
            secureCode.isNotEmpty() && secureCode.length == 3
        }
        val errorDrawable = if (isValid) null else R.drawable.bg_rounded_error_edit_text
        resultIntent.value =
            Lce.Content(AddCardResultIntent.ValidSecureCodeResultIntent(isValid, errorDrawable))
    }

    /**
     * Same pattern as the other field validators: the validity flag and the optional error
     * drawable are sent to the reducer, which stores them in dataBinding.
     */
    private fun onExpirationTextChanged(expiration: String) {
        val isValid = isValidExpiration(expiration)
        val errorDrawable = if (isValid) null else R.drawable.bg_rounded_error_edit_text
        resultIntent.value =
            Lce.Content(AddCardResultIntent.ValidExpirationResultIntent(isValid, errorDrawable))
    }

    /**
     * Accepts only five-character "MM/YY" text, comparing it with the current month and the last
     * two digits of the current year.
     */
    private fun isValidExpiration(expiration: String): Boolean {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so the comparisons below use month + 1 as the current
        // month number.
        val month = calendar[Calendar.MONTH]

        val yearText = year.toString()
        // Keeps the last two digits of the year: a four-digit year uses its substring from index
        // 2.
        val startIndex = Math.max(yearText.length - 2, 0)
        val currentMinor = Integer.valueOf(yearText.substring(startIndex))

        if (expiration.length == 5) {
            val expirationSplit = expiration.split("/")
            // A later year accepts any month from 1 to 12. Both parts must parse as integers for
            // toInt to succeed.
            return if (expirationSplit[1].toInt() > currentMinor) {
                expirationSplit[0].toInt() <= 12 && expirationSplit[0].toInt() > 0
            } else {
                // Otherwise the year must equal the current one and the month must be strictly
                // later. With MONTH index 5 (June), "06" is rejected and "07" is accepted, so an
                // expiry in the current month fails. An earlier year always fails here.
                expirationSplit[0].toInt() > month + 1 && expirationSplit[0].toInt() <= 12 &&
                        expirationSplit[1].toInt() == currentMinor
            }
        }
        return false
    }

    /**
     * Checks length only, on the text as typed, spaces included.
     */
    private fun onCardTextChanged(card: String) {
        val isValid = isValidCard(card)
        val errorDrawable = if (isValid) null else R.drawable.bg_rounded_error_edit_text
        resultIntent.value =
            Lce.Content(AddCardResultIntent.ValidCardResultIntent(isValid, errorDrawable))
    }

    /**
     * Lengths count spaces. A "3" prefix needs at least 17 characters, such as 15 digits in groups
     * 4-6-5 with two spaces. Any other prefix needs exactly 19, such as 16 digits in four groups
     * with three spaces.
     */
    private fun isValidCard(number: String): Boolean {
        return if (number.startsWith("3")) {
            number.isNotEmpty() && number.length >= 17 //En caso sea tarjeta de American Express
        } else {
            number.isNotEmpty() && number.length == 19 //En caso no sea tarjeta de American Express
        }
    }

    /**
     * Stores the device session id in the state so that saveCardTokenizer can send it later.
     */
    private fun onCreatedView(deviceSessionId: String) {
        resultIntent.value =
            Lce.Content(AddCardResultIntent.OnCreatedViewResultIntent(AddCardIntent.NoIntent, deviceSessionId))
    }

    /**
     * Reducer: each branch copies currentViewState with its changes, stores the copy, and returns
     * it as the emitted state.
     */
    private fun resultIntent(resultIntent: Lce<AddCardResultIntent>): AddCardViewState {
        currentViewState = when (resultIntent) {
            is Lce.Content -> {
                when (val packet = resultIntent.packet) {
                    is AddCardResultIntent.OnCreatedViewResultIntent -> {
                        currentViewState.copy(
                            nextIntent = packet.nextIntent,
                            isLoading = false,
                            deviceSessionId = packet.deviceSessionId
                        )
                    }
                    is AddCardResultIntent.ValidCardResultIntent -> {
                        // Validation results always reset nextIntent to NoIntent, so a save step
                        // from an earlier state is not fired again when the state is re-emitted.
                        currentViewState.copy(
                            nextIntent = AddCardIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isValidCard = packet.isValid,
                                cardError = packet.errorDrawable
                            ),
                            isLoading = false
                        )
                    }
                    is AddCardResultIntent.ValidExpirationResultIntent -> {
                        currentViewState.copy(
                            nextIntent = AddCardIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isValidExpiration = packet.isValid,
                                expirationError = packet.errorDrawable
                            ),
                            isLoading = false
                        )
                    }
                    is AddCardResultIntent.ValidSecureCodeResultIntent -> {
                        currentViewState.copy(
                            nextIntent = AddCardIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isValidSecureCode = packet.isValid,
                                secureCodeError = packet.errorDrawable
                            ),
                            isLoading = false
                        )
                    }
                    is AddCardResultIntent.ValidOwnerNameResultIntent -> {
                        currentViewState.copy(
                            nextIntent = AddCardIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isValidOwnerName = packet.isValid,
                                ownerNameError = packet.errorDrawable
                            ),
                            isLoading = false
                        )
                    }
                    is AddCardResultIntent.ValidFormResultIntent -> {
                        // Only this branch sets isSaveButtonEnabled; it holds the combined result
                        // from validateFormChanged.
                        currentViewState.copy(
                            nextIntent = AddCardIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(isSaveButtonEnabled = packet.isValid),
                            isLoading = false
                        )
                    }
                    is AddCardResultIntent.OnAddCardSuccessResultIntent -> {
                        // Leaves isLoading untouched, so the spinner set by saveCard stays visible
                        // while the chain continues.
                        currentViewState.copy(
                            nextIntent = packet.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                openPayCardToken = packet.openPayCardToken
                            )
                        )
                    }
                    is AddCardResultIntent.OnAddCardTokenizerSuccessResultIntent -> {
                        currentViewState.copy(
                            nextIntent = packet.nextIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                openPayCard = packet.openPayCard
                            )
                        )
                    }
                    is AddCardResultIntent.OnAddTormeRioCardSuccessResultIntent -> {
                        // End of the chain: loading is cleared and the screen receives
                        // OnAddCardsSuccess.
                        currentViewState.copy(
                            nextIntent = packet.nextIntent,
                            isLoading = false
                        )
                    }
                    else -> {
                        currentViewState.copy(nextIntent = AddCardIntent.NoIntent, isLoading = false)
                    }
                }
            }
            is Lce.Loading -> {
                // Loading also clears nextIntent, so the screen has no pending intent while a
                // request runs.
                currentViewState.copy(isLoading = true, nextIntent = AddCardIntent.NoIntent)
            }
            is Lce.Error -> {
                // Each error packet, including any unlisted one, gives the same result: loading
                // off and no next intent.
                when (val packet = resultIntent.packet) {
                    is AddCardResultIntent.OnAddCardErrorResultIntent -> {
                        currentViewState.copy(isLoading = false, nextIntent = AddCardIntent.NoIntent)
                    }
                    is AddCardResultIntent.OnAddCardFailureResultIntent -> {
                        currentViewState.copy(isLoading = false, nextIntent = AddCardIntent.NoIntent)
                    }
                    is AddCardResultIntent.OnAddTormeRioCardFailureResultIntent -> {
                        currentViewState.copy(isLoading = false, nextIntent = AddCardIntent.NoIntent)
                    }
                    is AddCardResultIntent.OnAddTormeRioCardErrorResultIntent -> {
                        currentViewState.copy(isLoading = false, nextIntent = AddCardIntent.NoIntent)
                    }
                    else -> {
                        currentViewState.copy(isLoading = false, nextIntent = AddCardIntent.NoIntent)
                    }
                }
            }
        }
        return currentViewState
    }

    /**
     * Only ShowCustomToast carries content; any other effect becomes NotEffect.
     */
    private fun resultEffect(resultEffect: AddCardResultEffect): AddCardViewEffect {
        return when (resultEffect) {
            is AddCardResultEffect.ShowCustomToast -> {
                AddCardViewEffect.ShowCustomToast(
                    resultEffect.title,
                    resultEffect.message,
                    resultEffect.isSuccess
                )
            }
            else -> AddCardViewEffect.NotEffect
        }
    }

    /**
     * The save button is enabled only when all four field flags are true. The flags are those the
     * reducer stored, so this depends on viewState being observed when the field intents arrive.
     */
    private fun validateFormChanged() {
        val isValid = (currentViewState.dataBinding.isValidCard &&
                currentViewState.dataBinding.isValidExpiration &&
                currentViewState.dataBinding.isValidSecureCode &&
                currentViewState.dataBinding.isValidOwnerName)

        resultIntent.value = Lce.Content(AddCardResultIntent.ValidFormResultIntent(isValid))
    }
}
