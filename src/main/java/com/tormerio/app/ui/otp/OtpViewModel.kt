/*
 * Runs the one-time-code step of sign-up and login as an intent, result and state loop. The view
 * sends OtpIntent values to onIntent, which either answers at once or calls UserServiceImpl and
 * later posts an Lce-wrapped OtpResultIntent into resultIntent. The viewState mapping folds each
 * result into a copy of currentViewState, and each new state's nextIntent names the follow-up
 * step. A successful code check stores the token and user id in Session, asks for GetUser, which
 * reads them back, and then asks for home or client creation. A resend also starts a
 * CountDownTimer that disables the resend button and counts attempts.
 */
package com.tormerio.app.ui.otp

import android.app.Application
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.LoginMethod
import com.tormerio.io.Message
import com.tormerio.io.OtpRequest
import com.tormerio.io.SignUpRequest
import com.tormerio.io.User
import com.tormerio.io.UserAuthenticateRequest
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

/**
 * Needs the Application only for string resources, read through getApplication when building
 * labels and the phone message.
 */
class OtpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last state produced by the reducer. login, signUp, sendOtp, sendOtpLogin and resendOtp read
     * the user, the six code fields and isFromLogin from here, so they see only what the reducer
     * has already stored.
     */
    private var currentViewState = OtpViewState()

    /**
     * Every handler publishes here: setValue on the paths called from onIntent, postValue from
     * timer and service callbacks. Several postValue calls made before the main thread runs keep
     * only the last one, so fast timer ticks can be dropped.
     */
    private val resultIntent = MutableLiveData<Lce<OtpResultIntent>>()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer. Without
     * one, currentViewState is not updated and later requests read stale fields.
     */
    val viewState = Transformations.map(resultIntent) {
        resultIntent(it)
    }

    companion object {
        /**
         * When the stored resend count equals this, the next resend gets the long wait and the
         * count goes back to 1.
         */
        private const val MAX_ATTEMPT_RESEND_OTP = 4
        /**
         * Normal wait in milliseconds, 30 s, before resend is enabled again; the value below is
         * the 60 s wait used at the limit.
         */
        private const val MIN_RESEND_OTP_TIMER = 30000L
        private const val MAX_RESEND_OTP_TIMER = 60000L
    }

    /**
     * Single entry point for the view. Intents not listed here, such as NoIntent or the navigation
     * ones the reducer only emits as nextIntent, do nothing.
     */
    fun onIntent(intent: OtpIntent) {
        when (intent) {
            is OtpIntent.OnCreatedView -> onCreatedView(intent.user, intent.isFromLogin)
            is OtpIntent.OnOtp1Changed -> onOtp1TextChanged(intent.text)
            is OtpIntent.SignUpOrLogin -> signUpOrLogin()
            is OtpIntent.SendOtp -> sendOtp()
            is OtpIntent.SendOtpLogin -> sendOtpLogin()
            is OtpIntent.ChangedPhoneNumber -> onChangedPhoneNumber(intent.phoneNumber)
            is OtpIntent.ClearOtp -> clearOtp()
            is OtpIntent.ResendOtp -> resendOtp()
            is OtpIntent.GetUser -> getUser()
            is OtpIntent.OnEventRegistrationExecuted -> onEventRegistrationExecuted()
            is OtpIntent.OnErrorSignUp -> onErrorSignUp()
            else -> {}
        }
    }

    /**
     * Posts the same Error result that signUp's onError posts for the message 14, so the reducer
     * sets the error text and asks for ClearOtp.
     */
    private fun onErrorSignUp() {
        resultIntent.postValue(Lce.Error(OtpResultIntent.OnErrorSignUp))
    }

    /**
     * Reflects the event back into state as nextIntent OnEventRegistrationExecuted.
     */
    private fun onEventRegistrationExecuted() {
        resultIntent.postValue(Lce.Content(OtpResultIntent.OnEventRegistrationExecuted))
    }

    /**
     * Reducer: each result becomes a copy of currentViewState in which isLoading and nextIntent
     * are always set again, so a nextIntent from the previous state is never carried into the next
     * one. Loading keeps all data and only raises the flag.
     */
    private fun resultIntent(resultIntent: Lce<OtpResultIntent>): OtpViewState {
        val newState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(isLoading = true, nextIntent = OtpIntent.NoIntent)
            is Lce.Content -> {
                // Success results. For example, OnChangedPhoneResultIntent writes the new number
                // into user.phone, rebuilds the bold message and sets nextIntent SendOtp, so the
                // following sendOtp reads the new number from this state.
                // OnSuccessSubscribeFirebaseTokenGoWelcome is the only branch here that leaves
                // isLoading true.
                when (val data = resultIntent.packet) {
                    is OtpResultIntent.OnCreatedViewResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = data.nextIntent,
                        user = data.user,
                        isFromLogin = data.isFromLogin,
                        dataBinding = currentViewState.dataBinding.copy(
                            msgOtp = data.msgOtp,
                            labelResendOtpButton = getApplication<Application>().getString(R.string.lbl_button_resend_otp),
                            visibleChangePhoneButton = data.visibleChangePhoneButton
                        )
                    )
                    is OtpResultIntent.ValidOtpResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.NoIntent,
                        dataBinding = currentViewState.dataBinding.copy(
                            isValidFieldOtp = data.isValidFieldOtp
                        )
                    )
                    is OtpResultIntent.OnChangedPhoneResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.SendOtp,
                        user = currentViewState.user.copy(
                            phone = data.newPhoneNumber
                        ),
                        dataBinding = currentViewState.dataBinding.copy(
                            msgOtp = getOtpPhoneNumberMessage(data.newPhoneNumber)
                        )
                    )
                    is OtpResultIntent.OnSuccessSendOtp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.NoIntent
                    )
                    is OtpResultIntent.OnSuccessSignUp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GetUser
                    )
                    is OtpResultIntent.OnSuccessUserAuthenticate -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GetUser
                    )
                    is OtpResultIntent.OnClearOtp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.RequestFocusFirstInput,
                        dataBinding = currentViewState.dataBinding.copy(
                            otp1 = "",
                            otp2 = "",
                            otp3 = "",
                            otp4 = "",
                            otp5 = "",
                            otp6 = ""
                        )
                    )
                    is OtpResultIntent.OnResendOtpResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = data.nextIntent
                    )
                    is OtpResultIntent.OnResendTimerOtpResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.NoIntent,
                        dataBinding = currentViewState.dataBinding.copy(
                            labelResendOtpButton = data.labelResendOtpButton,
                            isEnableResendButton = data.enableResendOtpButton,
                            visibleMessageMaxAttemptResendOtp = data.visibleMessageMaxAttemptResendOtp
                        ),
                        attemptResendOtp = data.attemptResendOtp
                    )
                    is OtpResultIntent.OnSuccessGetUser -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToHome
                    )
                    is OtpResultIntent.CreateClient -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.CreateClient(data.user)
                    )
                    is OtpResultIntent.OnSuccessSubscribeFirebaseTokenGoHome -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToHome
                    )
                    is OtpResultIntent.OnSuccessSubscribeFirebaseTokenGoWelcome -> currentViewState.copy(
                        isLoading = true,
                        nextIntent = OtpIntent.GoToWelcome
                    )
                    is OtpResultIntent.OnEventRegistrationExecuted -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.OnEventRegistrationExecuted
                    )
                    else -> currentViewState.copy(isLoading = false, nextIntent = OtpIntent.NoIntent)
                }
            }
            is Lce.Error -> {
                // Failure results. Wrong-code errors from sign-up and login set msgErrorOtp and
                // ask for ClearOtp, and get-user and token-subscription errors still move on.
                // ShowDialogErrorOnSignUp empties the six fields, while OnFailureSignUp opens the
                // same dialog with "0" and keeps them. Results with no branch, such as
                // OnFailureUserAuthenticate, end loading with NoIntent.
                when (val data = resultIntent.packet) {
                    is OtpResultIntent.OnFailureSendOtp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.NoIntent
                    )
                    is OtpResultIntent.OnErrorSendOtp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.NoIntent
                    )
                    is OtpResultIntent.ShowDialogError -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.ShowDialogError(data.error)
                    )
                    is OtpResultIntent.ShowDialogErrorOnSignUp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.ShowDialogErrorOnSignUp(data.error),
                        dataBinding = currentViewState.dataBinding.copy(
                            otp1 = "",
                            otp2 = "",
                            otp3 = "",
                            otp4 = "",
                            otp5 = "",
                            otp6 = ""
                        )
                    )

                    is OtpResultIntent.OnFailureSignUp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.ShowDialogErrorOnSignUp("0")
                    )

                    is OtpResultIntent.OnErrorSignUp -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.ClearOtp,
                        dataBinding = currentViewState.dataBinding.copy(
                            msgErrorOtp = "Otp incorrecto"
                        )
                    )
                    is OtpResultIntent.OnErrorUserAuthenticate -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.ClearOtp,
                        dataBinding = currentViewState.dataBinding.copy(
                            msgErrorOtp = "Otp incorrecto"
                        )
                    )
                    is OtpResultIntent.OnErrorGetUser -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToHome
                    )
                    is OtpResultIntent.OnFailureGetUser -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToHome
                    )
                    is OtpResultIntent.OnErrorSubscribeFirebaseTokenGoHome -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToHome
                    )
                    is OtpResultIntent.OnErrorSubscribeFirebaseTokenGoWelcome -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = OtpIntent.GoToWelcome
                    )
                    else -> currentViewState.copy(isLoading = false, nextIntent = OtpIntent.NoIntent)
                }
            }
        }
        // Stored before returning, so the next reduction and the request handlers build on this
        // state.
        currentViewState = newState
        return currentViewState
    }

    /**
     * Requires user.phone to be non-null, because the !! throws otherwise. Coming from login, no
     * send is asked for and the change-phone button is GONE. Otherwise nextIntent SendOtp triggers
     * the first send and the button is VISIBLE.
     */
    private fun onCreatedView(user: User, isFromLogin: Boolean) {
        val msgOtp = getOtpPhoneNumberMessage(user.phone!!)
        val intent = if (isFromLogin) OtpIntent.NoIntent else OtpIntent.SendOtp
        val visibilityChangedPhoneButton = if (isFromLogin) View.GONE else View.VISIBLE
        resultIntent.value = Lce.Content(
            OtpResultIntent.OnCreatedViewResultIntent(
                user,
                msgOtp,
                isFromLogin,
                intent,
                visibilityChangedPhoneButton
            )
        )
    }

    /**
     * Checks only the passed text, not the six stored fields: "" or "  " gives false, and "5"
     * gives true.
     */
    private fun onOtp1TextChanged(zipCode: String) {
        val isValid = isValidOtp(zipCode)
        resultIntent.value = Lce.Content(OtpResultIntent.ValidOtpResultIntent(isValid))
    }

    private fun isValidOtp(otp: String): Boolean {
        return !otp.isNullOrBlank() && !otp.isNullOrEmpty()
    }

    /**
     * The reducer, not this method, writes the number into user.phone and sets nextIntent SendOtp,
     * so the next send goes to the new number.
     */
    private fun onChangedPhoneNumber(newPhoneNumber: String) {
        resultIntent.value = Lce.Content(OtpResultIntent.OnChangedPhoneResultIntent(newPhoneNumber))
    }

    /**
     * The reducer empties otp1 to otp6 and sets nextIntent RequestFocusFirstInput.
     */
    private fun clearOtp() {
        resultIntent.value = Lce.Content(OtpResultIntent.OnClearOtp)
    }

    /**
     * Picks the send call for the current flow: SendOtpLogin leads to searchPhone and SendOtp to
     * sendOtp, once that intent reaches onIntent. The timer starts straight away, whatever the
     * send result.
     */
    private fun resendOtp() {
        if (currentViewState.isFromLogin) {
            resultIntent.value =
                Lce.Content(OtpResultIntent.OnResendOtpResultIntent(OtpIntent.SendOtpLogin))
        } else {
            resultIntent.value =
                Lce.Content(OtpResultIntent.OnResendOtpResultIntent(OtpIntent.SendOtp))
        }

        onTimerResendButton()
    }

    /**
     * The count lives in attemptResendOtp, which the reducer stores from the first tick. For
     * example, a stored count of 2 gives a 30000 ms wait and a new count of 3. A stored count of 4
     * gives a 60000 ms wait, resets the count to 1 and shows the max-attempt message.
     */
    private fun onTimerResendButton() {
        var countDownTimer = MIN_RESEND_OTP_TIMER
        var updatedAttemptSendOtp = 1
        var visibilityLabelMessageMaxAttemptResendOtp = View.GONE

        if (currentViewState.attemptResendOtp == MAX_ATTEMPT_RESEND_OTP) {
            countDownTimer = MAX_RESEND_OTP_TIMER
            updatedAttemptSendOtp = 1
            visibilityLabelMessageMaxAttemptResendOtp = View.VISIBLE
        } else {
            updatedAttemptSendOtp = currentViewState.attemptResendOtp + 1
        }

        // Ticks every 10 ms, and each tick posts a full result. The attempt count and the message
        // visibility are fixed when the timer starts.
        object : CountDownTimer(countDownTimer, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 29990 ms left shows 29, and the last second shows 0
                // until onFinish.
                val seconds = millisUntilFinished / 1000
                val labelOtpResend =
                    getApplication<Application>().getString(R.string.lbl_button_resend_timer_otp, seconds)
                resultIntent.postValue(
                    Lce.Content(
                        OtpResultIntent.OnResendTimerOtpResultIntent(
                            labelOtpResend,
                            false,
                            updatedAttemptSendOtp,
                            visibilityLabelMessageMaxAttemptResendOtp
                        )
                    )
                )
            }

            /**
             * Enables the button again and restores the plain label, with the same count and
             * visibility as the ticks.
             */
            override fun onFinish() {
                val labelOtpResend = getApplication<Application>().getString(R.string.lbl_button_resend_otp)
                resultIntent.postValue(
                    Lce.Content(
                        OtpResultIntent.OnResendTimerOtpResultIntent(
                            labelOtpResend,
                            true,
                            updatedAttemptSendOtp,
                            visibilityLabelMessageMaxAttemptResendOtp
                        )
                    )
                )
            }
        }.start()
    }

    /**
     * Drops the first three characters of the stored phone, so the input needs at least three or
     * substring throws. For example, "001234567" becomes "234567", which is formatted into
     * R.string.code_sent and made bold where it first appears.
     */
    private fun getOtpPhoneNumberMessage(userPhoneNumber: String): SpannableStringBuilder {
        val phoneNumber = userPhoneNumber.substring(3)
        val code = getApplication<Application>().getString(R.string.code_sent, phoneNumber)
        val str: CharSequence = code
        // The formatted text must contain the number. An indexOf result of -1 would make setSpan
        // throw.
        val startIndex: Int = str.indexOf(phoneNumber)
        // The end index is exclusive: start 10 with a 6-character number makes characters 10 to 15
        // bold.
        val endIndexPhoneNumber = phoneNumber.length + startIndex
        val s = SpannableStringBuilder(str)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the bold span.
        s.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndexPhoneNumber,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }

    /**
     * isFromLogin is set in onCreatedView and chooses between authenticating with the code and
     * creating the account with it.
     */
    private fun signUpOrLogin() {
        if (currentViewState.isFromLogin) {
            login()
        } else {
            signUp()
        }
    }

    private fun login() {
        // setValue publishes Loading synchronously, so this path must run on the main thread.
        resultIntent.value = Lce.Loading()
        // The code is the six fields joined in order. Empty fields just shorten it:
        // "1","2","3","","5","6" gives "12356".
        val code: String =
            currentViewState.dataBinding.otp1 + currentViewState.dataBinding.otp2 + currentViewState.dataBinding.otp3 + currentViewState.dataBinding.otp4 + currentViewState.dataBinding.otp5 + currentViewState.dataBinding.otp6
        UserServiceImpl.getInstance()
            .userAuthenticate(UserAuthenticateRequest(code), object :
                UserService.UserAuthenticateServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OtpResultIntent.OnFailureUserAuthenticate))
                }

                override fun onSuccess(response: Response<Message<UserAuthenticateResponseDto>>) {
                    // Expects a body with data. A null accessToken or userId throws in the
                    // callback. The token and id saved here are what getUser reads next, after
                    // nextIntent GetUser.
                    Session.getInstance().saveJwt(response.body()?.data?.accessToken!!)
                    Session.getInstance().saveUserId(response.body()?.data?.userId!!)
                    Session.getInstance().saveUserAnonymous(false)
                    resultIntent.postValue(Lce.Content(OtpResultIntent.OnSuccessUserAuthenticate))
                }

                // Any error, whatever its message, is treated as a wrong code.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OtpResultIntent.OnErrorUserAuthenticate))
                }
            })
    }

    private fun signUp() {
        resultIntent.value = Lce.Loading()
        val code: String =
            currentViewState.dataBinding.otp1 + currentViewState.dataBinding.otp2 + currentViewState.dataBinding.otp3 + currentViewState.dataBinding.otp4 + currentViewState.dataBinding.otp5 + currentViewState.dataBinding.otp6
        // Sends the user held in state. onSuccess below needs its alias, names and surnames to be
        // non-null.
        val payload = SignUpRequest(code, currentViewState.user)
        UserServiceImpl.getInstance()
            .signUp(payload, object : UserService.SignUpServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OtpResultIntent.OnFailureSignUp))
                }

                override fun onSuccess(response: Response<Message<UserAuthenticateResponseDto>>) {
                    Session.getInstance().saveJwt(response.body()?.data?.accessToken!!)
                    Session.getInstance().saveUserId(response.body()?.data?.userId!!)
                    Session.getInstance().saveUserAnonymous(false)
                    // Unlike login, sign-up fills the session profile from local state. A null
                    // alias, names or surnames throws, a missing avatar or enablePassword falls
                    // back to a default, the method is NATIVE, and both verify flags are false.
                    Session.getInstance().saveAlias(currentViewState.user.alias!!)

                    Session.getInstance().saveUserInformation(
                        currentViewState.user.alias!!,
                        currentViewState.user.names!!,
                        currentViewState.user.surnames!!,
                        currentViewState.user.avatar?.src ?: "",
                        currentViewState.user.enablePassword ?: false,
                        LoginMethod.NATIVE.value,
                        false,
                        false
                    )

                    // Empty client id. getUser later replaces it with the server's value, and an
                    // empty value there leads to CreateClient.
                    Session.getInstance().saveUserClientId("")
                    resultIntent.postValue(Lce.Content(OtpResultIntent.OnSuccessSignUp))
                }

                override fun onError(error: ErrorResponse) {
                    // Only a message made of digits that parses to 14 counts as a wrong code: "14"
                    // and "014" match, while "E14" or an empty message open the dialog with the
                    // raw message. A digit string beyond Int range makes parseInt throw.
                    if (!TextUtils.isEmpty(error.message) && TextUtils.isDigitsOnly(error.message)
                        && Integer.parseInt(error.message) == 14
                    ) {
                        resultIntent.postValue(Lce.Error(OtpResultIntent.OnErrorSignUp))
                    } else {
                        resultIntent.postValue(Lce.Error(OtpResultIntent.ShowDialogErrorOnSignUp(error.message)))
                    }
                }
            })
    }

    /**
     * Sends the phone from state, or "" when it is null. Connection failures and status 500 open
     * the dialog with an empty message, and other errors pass on the server message.
     */
    private fun sendOtp() {
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance()
            .sendOtp(
                OtpRequest(currentViewState.user.phone ?: ""),
                object : UserService.SendOtpServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(OtpResultIntent.ShowDialogError("")))
                    }

                    override fun onSuccess(response: Response<Message<Boolean>>) {
                        resultIntent.postValue(Lce.Content(OtpResultIntent.OnSuccessSendOtp))
                    }

                    override fun onError(error: ErrorResponse) {
                        if (error.statusCode == 500)
                            resultIntent.postValue(Lce.Error(OtpResultIntent.ShowDialogError("")))
                        else {
                            resultIntent.postValue(Lce.Error(OtpResultIntent.ShowDialogError(error.message)))
                        }

                    }
                })
    }

    /**
     * Login variant: calls searchPhone with the same request in place of sendOtp. Success shares
     * OnSuccessSendOtp, and both kinds of failure only stop loading, with no dialog.
     */
    private fun sendOtpLogin() {
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance()
            .searchPhone(
                OtpRequest(currentViewState.user.phone ?: ""),
                object : UserService.SearchPhoneServiceListener {
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(OtpResultIntent.OnFailureSendOtp))
                    }

                    override fun onSuccess(response: Response<Message<Boolean>>) {
                        resultIntent.postValue(Lce.Content(OtpResultIntent.OnSuccessSendOtp))
                    }

                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(OtpResultIntent.OnErrorSendOtp))
                    }
                })
    }

    /**
     * Reached through nextIntent GetUser after a successful sign-up or login. It posts no Loading,
     * so isLoading keeps the false left by those successes. Reads the jwt and userId those
     * handlers stored.
     */
    private fun getUser() {
        UserServiceImpl.getInstance()
            .getUser(Session.getInstance().jwt, Session.getInstance().userId, object :
                UserService.GetUserServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OtpResultIntent.OnFailureGetUser))
                }

                // Each missing field falls back to an empty string, false or NATIVE. The
                // first-login flag is set on every success.
                override fun onSuccess(response: Response<Message<User>>) {
                    Session.getInstance().saveUserInformation(
                        response.body()?.data?.alias ?: "",
                        response.body()?.data?.names ?: "",
                        response.body()?.data?.surnames ?: "",
                        response.body()?.data?.avatar?.src ?: "",
                        response.body()?.data?.enablePassword ?: false,
                        response.body()?.data?.loginMethodEnum ?: LoginMethod.NATIVE.value,
                        response.body()?.data?.emailVerify?.status ?: false,
                        response.body()?.data?.phoneVerify?.status ?: false
                    )

                    Session.getInstance().saveLoginFirstTime(true)

                    val clientId = response.body()?.data?.clientId ?: ""
                    Session.getInstance().saveUserClientId(clientId)

                    // Google and Facebook accounts are also marked email-verified. Other methods
                    // get no extra call here.
                    if (response.body()?.data?.loginMethodEnum == LoginMethod.GOOGLE.value) {
                        Session.getInstance().saveIsEmailVerify(true)
                    } else if (response.body()?.data?.loginMethodEnum == LoginMethod.FACEBOOK.value) {
                        Session.getInstance().saveIsEmailVerify(true)
                    }

                    // An empty or missing clientId sends the view to create a client with the
                    // returned user; a null user posts the get-user error instead. Otherwise the
                    // flow goes home.
                    if(clientId.isEmpty()) {
                        resultIntent.postValue(response.body()?.data?.let { Lce.Content(OtpResultIntent.CreateClient(it)) }
                            ?: Lce.Error(OtpResultIntent.OnErrorGetUser))
                    }
                    else {
                        resultIntent.postValue(Lce.Content(OtpResultIntent.OnSuccessGetUser))
                    }
                }

                // The reducer sends both error and failure on to home.
                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OtpResultIntent.OnErrorGetUser))
                }
            })
    }
}
