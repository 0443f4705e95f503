/*
 * Drives the phone login screen as a one-way loop: the view sends intents to onIntent, each
 * handler posts an Lce-wrapped result into resultIntent, and the mapped viewState turns that
 * result into the next immutable state by copying currentViewState. Country selection, phone
 * validation and the button check only read or update local state. sendOtp shows loading, calls
 * the user service's phone search and posts whichever callback outcome arrives. The view-created
 * intent has to come first, because it builds the country spinner adapter that country selection
 * reads.
 */
package com.tormerio.app.ui.loginpick.phone

import android.app.Application
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.loginpick.phone.LoginPhoneIntent.OnAfterPhoneChanged
import com.tormerio.app.ui.loginpick.phone.LoginPhoneIntent.OnCountrieSelectedIntent22
import com.tormerio.app.ui.loginpick.phone.LoginPhoneIntent.OnPhoneChanged
import com.tormerio.app.ui.loginpick.phone.LoginPhoneIntent.OnSendOtp
import com.tormerio.app.ui.loginpick.phone.LoginPhoneIntent.OnViewCreated
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.CountrieSelectedResultIntent22
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.OnErrorSendOtp
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.OnFailureSendOtp
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.OnSuccessSendOtp
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.OnUserNotExistSendOtp
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.OnViewCreateResultIntent
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.ValidPhoneResultIntent
import com.tormerio.app.ui.loginpick.phone.LoginPhoneResultIntent.ValidSignUpFormResultIntent
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.OtpRequest
import com.tormerio.service.user.UserService.SearchPhoneServiceListener
import com.tormerio.service.user.UserServiceImpl
import retrofit2.Response

class LoginPhoneViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Last reduced state. Every reducer branch copies from it and each mapped emission replaces
     * it, so handlers reading it see the state as of the last result the map processed.
     */
    private var currentViewState: LoginPhoneViewState = LoginPhoneViewState()
    val viewState: LiveData<LoginPhoneViewState>
    /**
     * Input of the loop. Handlers on the main thread assign value directly, while the service
     * callbacks use postValue, which may be called from any thread.
     */
    private val resultIntent: MutableLiveData<Lce<LoginPhoneResultIntent>> = MutableLiveData()

    init {
        // Transformations.map runs its function only while viewState has an active observer, so
        // without one currentViewState is not advanced and handlers that read it act on older
        // state.
        viewState = Transformations.map(resultIntent) {
            resultIntent(it)
        }
    }

    /**
     * Sends each view intent to its handler; any other LoginPhoneIntent, such as NoIntent or
     * GoToOtp, falls into the empty else branch and is ignored.
     */
    fun onIntent(intent: LoginPhoneIntent) {
        when (intent) {
            is OnViewCreated -> onViewCreated()
            is OnPhoneChanged -> onPhoneChanged(intent.phone)
            is OnAfterPhoneChanged -> validateFormChanged()
            is OnSendOtp -> sendOtp()
            is OnCountrieSelectedIntent22 -> onCountrieSelected22(intent.position)
            else -> {}
        }
    }

    /**
     * Builds the next state from the current one and the wrapped result, stores it in
     * currentViewState and returns it to viewState. Loading only raises isLoading, and most
     * Content and Error branches clear it. The form-validity branch leaves isLoading as it was,
     * copies dataBinding from viewState.value instead of currentViewState, and throws
     * NullPointerException if viewState holds no value yet.
     */
    private fun resultIntent(resultIntent: Lce<LoginPhoneResultIntent>): LoginPhoneViewState {
        val viewState = when (resultIntent) {
            is Lce.Loading ->
                currentViewState.copy(isLoading = true, nextIntent = LoginPhoneIntent.NoIntent)
            is Lce.Content -> {
                Log.e("error", "me quede aqui")
                // Most branches reset nextIntent to NoIntent, so only the OTP success state
                // carries a navigation request; the country branches keep whatever nextIntent the
                // previous state had.
                when (resultIntent.packet) {
                    is OnViewCreateResultIntent ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                msgInfo = getApplication<Application>().getString(R.string.msg_info_login_phone),
                                msgInfoTextColor = ContextCompat.getColor(
                                    getApplication(),
                                    R.color.infoTextColor
                                )
                            ),
                            countriesSpinnerAdapter22 = CountriesSpinnerAdapter22(getApplication())
                        )
                    is OnSuccessSendOtp ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.GoToOtp(
                                resultIntent.packet.countryFormatPhone
                            )
                        )
                    is ValidPhoneResultIntent ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                phoneError = resultIntent.packet.errorText,
                                isValidPhone = resultIntent.packet.validPhone
                            )
                        )
                    is CountrieSelectedResultIntent22 ->
                        currentViewState.copy(
                            isLoading = false,
                            dataBinding = currentViewState.dataBinding.copy(
                                countrie22 = resultIntent.packet.countrie22
                            )
                        )
                    is ValidSignUpFormResultIntent ->
                        currentViewState.copy(
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = this.viewState.value?.dataBinding?.copy(
                                isEnableBtnContinue = resultIntent.packet.isValid
                            ) ?: throw NullPointerException()
                        )
                    else ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent
                        )
                }
            }
            is Lce.Error ->
                when (resultIntent.packet) {
                    is LoginPhoneResultIntent.OnUserNotExistSendOtp ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                msgInfo = getApplication<Application>().getString(R.string.msg_user_not_exist_login_phone),
                                msgInfoTextColor = ContextCompat.getColor(
                                    getApplication(),
                                    R.color.errorTextColor
                                )
                            )
                        )
                    is LoginPhoneResultIntent.OnErrorSendOtp ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                msgInfo = getApplication<Application>().getString(R.string.msg_error_send_otp_login_phone),
                                msgInfoTextColor = ContextCompat.getColor(
                                    getApplication(),
                                    R.color.errorTextColor
                                )
                            )
                        )
                    is LoginPhoneResultIntent.OnFailureSendOtp ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                msgInfo = getApplication<Application>().getString(R.string.msg_failure_send_otp_login_phone),
                                msgInfoTextColor = ContextCompat.getColor(
                                    getApplication(),
                                    R.color.errorTextColor
                                )
                            )
                        )
                    is CountrieSelectedResultIntent22 ->
                        currentViewState.copy(
                            isLoading = false,
                            dataBinding = currentViewState.dataBinding.copy(
                                countrie22 = resultIntent.packet.countrie22
                            )
                        )
                    else ->
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = LoginPhoneIntent.NoIntent
                        )
                }
        }
        // Storing the state before returning it lets the next reduction and the handlers build on
        // this result.
        currentViewState = viewState
        return viewState
    }

    /**
     * Starts the loop; the reducer answers with the info message in its info colour and a new
     * country spinner adapter.
     */
    private fun onViewCreated() {
        resultIntent.value = Lce.Content(OnViewCreateResultIntent)
    }

    /**
     * Posts the validity flag and an error message only when the text is invalid: "551234567" (9
     * characters) gives false plus the error string, and "5512345678" gives true and null.
     */
    private fun onPhoneChanged(phone: String) {
        val validPhone = isValidPhone(phone)
        val errorText = if (!validPhone) {
            getApplication<Application>().getString(R.string.msg_signup_error_phone)
        } else null
        resultIntent.value = Lce.Content(ValidPhoneResultIntent(validPhone, errorText))
    }
    /**
     * Looks up the picked country in the adapter's list by spinner position, and throws
     * NullPointerException before view creation, when the state has no adapter yet.
     */
    private fun onCountrieSelected22(position: Int) {
        val countrie22 = currentViewState.countriesSpinnerAdapter22?.countrie22?.get(position)
            ?: throw java.lang.NullPointerException()
        // An entry whose id is "_MEX" is posted as no selection: a null country, a false flag and
        // the text shown. The reducer then stores a null country, so sendOtp falls back to its
        // default prefix.
        if (countrie22.id == "_MEX") {
            resultIntent.value = Lce.Content(packet = CountrieSelectedResultIntent22(null, false, "Elige uno"))
        } else {
            resultIntent.value = Lce.Content(packet = CountrieSelectedResultIntent22(countrie22, true, null))
        }
    }
    /**
     * Only length is checked, so any 10 or more characters pass, including non-digits.
     */
    private fun isValidPhone(phone: CharSequence) = phone.length >= 10

    /**
     * Enables the continue button from the phone validity last stored by the reducer, so it
     * reflects the latest text only once that text's OnPhoneChanged result has been reduced.
     */
    private fun validateFormChanged() {
        val isValidOrder = currentViewState.dataBinding.isValidPhone
        resultIntent.value = Lce.Content(ValidSignUpFormResultIntent(isValidOrder))
    }

    /**
     * Posts Loading synchronously first. The search result arrives later through one of three
     * callbacks, and the reducer clears isLoading for each of them.
     */
    private fun sendOtp() {
        resultIntent.value = Lce.Loading()
        // The prefix is the dial code of the country picked in the spinner, "+52" until one is.
        val cc = currentViewState.dataBinding.countrie22?.id?.let { "+$it" } ?: "+52"
        val countryCodePhone = cc
        // Reads the number from the state's dataBinding; OnPhoneChanged only validates its text in
        // this class and does not store it here.
        val phone = currentViewState.dataBinding.phone
        // With Mexico's "+52" prefix, a stored phone "5512345678" becomes "+525512345678", which
        // is both sent and handed on to the OTP screen.
        val countryFormatPhone = "$countryCodePhone$phone"
        // The request carries the full prefixed number, and each callback posts a result instead
        // of returning one. The success callback captures the same countryFormatPhone.
        UserServiceImpl.getInstance().searchPhone(OtpRequest(phone = countryFormatPhone), object : SearchPhoneServiceListener {
            override fun onFailure(t: Throwable) {
                // A transport failure maps to the failure message in the reducer's Error branch.
                resultIntent.postValue(Lce.Error(OnFailureSendOtp))
            }
            // Any success response leads to the OTP screen through GoToOtp, whatever its Boolean
            // body holds.
            override fun onSuccess(response: Response<Message<Boolean>>) {
                resultIntent.postValue(Lce.Content(OnSuccessSendOtp(countryFormatPhone)))
            }
            override fun onError(error: ErrorResponse) {
                // Only the "ResourceNotAcceptable" exception is read as the user not existing;
                // every other error code shows the send-OTP error message.
                when (error.exception) {
                    "ResourceNotAcceptable" -> resultIntent.postValue(Lce.Error(OnUserNotExistSendOtp))
                    else -> resultIntent.postValue(Lce.Error(OnErrorSendOtp))
                }
            }
        })
    }

}
