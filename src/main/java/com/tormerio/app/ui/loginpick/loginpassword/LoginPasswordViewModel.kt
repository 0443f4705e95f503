/*
 * Drives a login screen where the user enters a phone number or email and a password: both are
 * validated as they are typed, the pair is sent to AppLoginRepository, and the user profile is
 * then loaded into Session. The view sends LoginPasswordIntent values to onIntent, and each
 * handler sets or posts a LoginPasswordResultIntent wrapped in Lce on resultIntent. viewState maps
 * every emission through resultIntent(), which updates the single shared currentViewState and
 * returns it. A successful login sets nextIntent to GetUser; when GetUser comes back through
 * onIntent, getUser fetches the profile and the flow ends in GoToHome or CreateClient.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.tormerio.R
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.applogin.AppLoginRepository
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.LoginMethod
import com.tormerio.io.Message
import com.tormerio.io.User
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.applogin.AppLoginDto
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginPasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Repository obtained once as a shared instance; onContinueClick calls it off the main thread.
     */
    private val appLoginRepository = AppLoginRepository.getInstance()

    /**
     * The single view state, mostly mutated in place by resultIntent(); only the country-selection
     * branch replaces it with a copy.
     */
    private var currentViewState = LoginPasswordViewState()
    /**
     * Every handler reports here: main-thread handlers assign value directly, while coroutine and
     * callback code uses postValue.
     */
    private val resultIntent = MutableLiveData<Lce<LoginPasswordResultIntent>>()
    /**
     * Transformations.map runs resultIntent() on the main thread for each emission, and only while
     * viewState has an active observer, so currentViewState changes only when the view is
     * observing.
     */
    val viewState: LiveData<LoginPasswordViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Dispatches each intent to its handler; both OnAfter intents re-check the whole form using
     * the validity flags stored by the earlier change intents.
     */
    fun onIntent(intent: LoginPasswordIntent) {
        Log.e("error", "me quede aqui")
        // Intents without a case here fall to the empty else, including NoIntent, GoToHome and
        // CreateClient, which this class only places in nextIntent.
        when (intent) {
            is LoginPasswordIntent.OnViewCreated -> onViewCreated()
            is LoginPasswordIntent.OnPasswordChanged -> onPasswordChanged(intent.password)
            is LoginPasswordIntent.OnAfterPasswordChanged -> validateFormChanged()
            is LoginPasswordIntent.OnPhoneEmailChanged -> onPhoneEmailChanged(intent.phoneEmail)
            is LoginPasswordIntent.OnAfterPhoneEmailChanged -> validateFormChanged()
            is LoginPasswordIntent.OnContinueClick -> onContinueClick()
            is LoginPasswordIntent.GetUser -> getUser()
            is LoginPasswordIntent.OnCountrieSelectedIntent3 -> onCountrieSelected3(intent.position)
            else -> {}
        }
    }

    /**
     * Folds one Lce result into currentViewState and returns that same object; most branches also
     * reset nextIntent to NoIntent, so a nextIntent from an earlier state is not acted on again.
     */
    private fun resultIntent(resultIntent: Lce<LoginPasswordResultIntent>): LoginPasswordViewState {
        if (resultIntent is Lce.Loading) {
            currentViewState.isLoading = true
            currentViewState.nextIntent = LoginPasswordIntent.NoIntent
        } else if (resultIntent is Lce.Content) {
            val content = resultIntent.packet
            if (content is LoginPasswordResultIntent.OnViewCreateResultIntent) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                // A new adapter is built with the application context each time OnViewCreated
                // arrives; onCountrieSelected3 indexes into its list.
                currentViewState.countriesSpinnerAdapter3 = CountriesSpinnerAdapter3(getApplication<Application>())
            } else if (content is LoginPasswordResultIntent.ValidPhoneEmailResultIntent) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                // A valid or invalid phone/email undoes the social-media state below: the prompt
                // is hidden, the password field is re-enabled and passwordError, which may hold
                // the disabled background, is cleared.
                currentViewState.dataBinding.phoneEmailError = content.errorResource
                currentViewState.dataBinding.isValidPhoneEmail = content.validPhoneEmail
                currentViewState.dataBinding.isVisibleError = false
                currentViewState.dataBinding.isVisibleLoginWithSocialMedia = false
                currentViewState.dataBinding.isPasswordEnable = true
                currentViewState.dataBinding.passwordError = null
            } else if (content is LoginPasswordResultIntent.ValidPasswordResultIntent) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                currentViewState.dataBinding.passwordError = content.errorResource
                currentViewState.dataBinding.isValidPassword = content.validPassword
                currentViewState.dataBinding.isVisibleError = false
            } else if (content is LoginPasswordResultIntent.ValidFormResultIntent) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                currentViewState.dataBinding.isEnableBtnContinue = content.isValid
            } else if (content is LoginPasswordResultIntent.OnAppLoginSuccess) {
                // isLoading is left true, so the spinner stays up across the follow-up getUser
                // call until OnSuccessGetUser or a get-user error clears it.
                currentViewState.nextIntent = LoginPasswordIntent.GetUser
            } else if (content is LoginPasswordResultIntent.OnSuccessGetUser) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.GoToHome
            } else if (content is LoginPasswordResultIntent.CreateClient) {
                // The user from the profile response travels inside nextIntent; isLoading and the
                // rest of the state are left unchanged.
                currentViewState.nextIntent = LoginPasswordIntent.CreateClient(content.user)
            } else if (content is LoginPasswordResultIntent.CountrieSelectedResultIntent3) {

                // Unlike the other branches this swaps in a copy, and later in-place mutations
                // apply to the new instance; when the selected entry has id "_MEX", countrie3 is
                // stored as null.
                currentViewState = currentViewState.copy(
                    isLoading = false,
                    dataBinding = currentViewState.dataBinding.copy(
                        countrie3 = content.countrie3
                    )
                )
            } else {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            }

        } else if (resultIntent is Lce.Error) {
            val content = resultIntent.packet
            // Both server-side rejection branches show a message and mark one field invalid, so
            // the next validateFormChanged disables the continue button until that field is edited
            // again.
            if (content is LoginPasswordResultIntent.OnInvalidPasswordError) {
                currentViewState.isLoading = false
                currentViewState.dataBinding.isVisibleError = true
                currentViewState.dataBinding.textError =
                    getApplication<Application>().getString(R.string.lbl_lp_error_invalid_password)
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                currentViewState.dataBinding.passwordError = null
                currentViewState.dataBinding.isValidPassword = false
            } else if (content is LoginPasswordResultIntent.NoPhoneEmailAssociatedToAccount) {
                currentViewState.isLoading = false
                currentViewState.dataBinding.isVisibleError = true
                currentViewState.dataBinding.textError =
                    getApplication<Application>().getString(R.string.lbl_lp_error_no_account_associated)
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
                currentViewState.dataBinding.phoneEmailError = null
                currentViewState.dataBinding.isValidPhoneEmail = false
            } else if (content is LoginPasswordResultIntent.OnFailureGetUser) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            } else if (content is LoginPasswordResultIntent.OnErrorGetUser) {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            } else if (content is LoginPasswordResultIntent.UserNotFoundGoogle) {
                currentViewState.isLoading = false
                currentViewState.dataBinding.textLoginWithSocialMedia =
                    getApplication<Application>().getString(R.string.lbl_lp_login_with_google)
                currentViewState.dataBinding.isVisibleLoginWithSocialMedia = true
                // passwordError holds a drawable resource id, here the disabled background rather
                // than the error one used by onPasswordChanged.
                currentViewState.dataBinding.passwordError = R.drawable.bg_rounded_edit_text_disable
                currentViewState.dataBinding.isValidPassword = false
                currentViewState.dataBinding.isPasswordEnable = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            } else if (content is LoginPasswordResultIntent.UserNotFoundFacebook) {
                currentViewState.isLoading = false
                currentViewState.dataBinding.textLoginWithSocialMedia =
                    getApplication<Application>().getString(R.string.lbl_lp_login_with_facebook)
                currentViewState.dataBinding.isVisibleLoginWithSocialMedia = true
                currentViewState.dataBinding.passwordError = R.drawable.bg_rounded_edit_text_disable
                currentViewState.dataBinding.isValidPassword = false
                currentViewState.dataBinding.isPasswordEnable = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            } else {
                currentViewState.isLoading = false
                currentViewState.nextIntent = LoginPasswordIntent.NoIntent
            }
        }
        return currentViewState
    }


    /**
     * Publishes Loading synchronously on the main thread, then does the network login on
     * Dispatchers.IO and reports back with postValue.
     */
    private fun onContinueClick() {
        var appLoginDto: AppLoginDto
        resultIntent.value = Lce.Loading()
        viewModelScope.launch {
            withContext(Job() + Dispatchers.IO) {
                // Phone numbers (digits only) get the +52 country prefix
                appLoginDto =
                    AppLoginDto(
                        if (TextUtils.isDigitsOnly(currentViewState.dataBinding.phoneEmail!!))
                            "+52${currentViewState.dataBinding.phoneEmail}" else currentViewState.dataBinding.phoneEmail!!,
                        currentViewState.dataBinding.password
                    )
                when (val lce = appLoginRepository.appLogin(appLoginDto)) {
                    is LceRepository.Content<*> -> {
                        // The token, user id and anonymous flag are saved before OnAppLoginSuccess
                        // is posted, because getUser, triggered by that result, reads jwt and
                        // userId from Session.
                        Session.getInstance()
                            .saveJwt((lce.data as UserAuthenticateResponseDto).accessToken!!)
                        Session.getInstance()
                            .saveUserId((lce.data as UserAuthenticateResponseDto).userId!!)
                        Session.getInstance().saveUserAnonymous(false)
                        resultIntent.postValue(Lce.Content(LoginPasswordResultIntent.OnAppLoginSuccess))
                    }
                    is LceRepository.Error -> {
                        // A repository error is turned into a screen state from its code; the
                        // digits-only phone number has already been prefixed above.
                        val error = lce.data!!
                        validateLoginErrorCode(error.code!!, error.statusCode!!)
                    }

                    else -> Log.e(
                        "TAG",
                        "Failure"
                    )
                }
            }
        }
    }

    /**
     * Maps the server error code to one error result; any code not listed, such as "500", produces
     * the same OnInvalidPasswordError as "13401".
     */
    internal fun validateLoginErrorCode(code: String, statusCode: Int) {
        when (code) {
            "404" -> resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.NoPhoneEmailAssociatedToAccount))
            "10401" -> resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.UserNotFoundGoogle))
            "11401" -> resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.UserNotFoundFacebook))
            "13401" -> resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.OnInvalidPasswordError))
            else -> resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.OnInvalidPasswordError))
        }
    }

    /**
     * Runs after login succeeds, with the credentials stored in Session; the listener callbacks
     * use postValue, so they may arrive on any thread.
     */
    private fun getUser() {
        UserServiceImpl.getInstance().getUser(
            Session.getInstance().jwt,
            Session.getInstance().userId,
            object : UserService.GetUserServiceListener {
                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.OnFailureGetUser))
                }

                override fun onSuccess(response: Response<Message<User>>) {
                    // Missing profile fields are stored as empty strings or false, and the login
                    // method is always recorded as NATIVE on this screen.
                    Session
                        .getInstance()
                        .saveUserInformation(
                            response.body()?.data?.alias ?: "",
                            response.body()?.data?.names ?: "",
                            response.body()?.data?.surnames ?: "",
                            response.body()?.data?.avatar?.src ?: "",
                            response.body()?.data?.enablePassword ?: false,
                            LoginMethod.NATIVE.value,
                            response.body()?.data?.emailVerify?.status ?: false,
                            response.body()?.data?.phoneVerify?.status ?: false
                        )
                    // Sets the first-time-login flag and stores the client id, possibly empty,
                    // before deciding which result to post.
                    Session.getInstance().saveLoginFirstTime(true)
                    val clientId = response.body()?.data?.clientId ?: ""
                    Session.getInstance().saveUserClientId(clientId)
                    // An empty or missing clientId (including a null body, defaulted to "") routes
                    // to client creation; in that case a null body or data posts the get-user error
                    // instead.
                    if (clientId.isEmpty())
                        resultIntent.postValue(
                            response.body()?.data?.let { Lce.Content(LoginPasswordResultIntent.CreateClient(it)) }
                                ?: Lce.Error(LoginPasswordResultIntent.OnErrorGetUser)
                        )
                    else
                        resultIntent.postValue(Lce.Content(LoginPasswordResultIntent.OnSuccessGetUser))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(LoginPasswordResultIntent.OnErrorGetUser))
                }
            })
    }

    /**
     * position indexes the adapter created at OnViewCreated, so a selection before that intent has
     * no list and the !! throws.
     */
    private fun onCountrieSelected3(position: Int) {

        val countrie3 = currentViewState.countriesSpinnerAdapter3?.countrie3?.get(position)!!

        // Choosing the entry whose id is "_MEX" posts a result carrying no country, which clears
        // countrie3 in the view state; any other entry is passed through as selected.
        if (countrie3.id.equals("_MEX")) {
            resultIntent.value =
                Lce.Content(
                    LoginPasswordResultIntent.CountrieSelectedResultIntent3(
                        null,
                        false,
                        "Elige uno"
                    )
                )
        } else {
            resultIntent.value =
                Lce.Content(LoginPasswordResultIntent.CountrieSelectedResultIntent3(countrie3, true, null))
        }
    }

    /**
     * Combines the two flags last stored by the phone/email and password results; for example,
     * valid phone/email with a still-invalid password gives false and the continue button stays
     * disabled.
     */
    private fun validateFormChanged() {
        val valid =
            currentViewState.dataBinding.isValidPhoneEmail && currentViewState.dataBinding.isValidPassword
        resultIntent.value =
            Lce.Content(
                LoginPasswordResultIntent.ValidFormResultIntent(
                    valid
                )
            )
    }

    private fun onViewCreated() {
        resultIntent.value =
            Lce.Content(LoginPasswordResultIntent.OnViewCreateResultIntent)
    }


    /**
     * A failing value gets the error background drawable and a passing one gets null, which clears
     * the highlight.
     */
    private fun onPhoneEmailChanged(phone: String) {
        val valid = isValidPhoneEmail(phone)
        val error = if (!valid) R.drawable.bg_rounded_error_edit_text else null
        resultIntent.value =
            Lce.Content(LoginPasswordResultIntent.ValidPhoneEmailResultIntent(valid, error))
    }

    private fun onPasswordChanged(password: String) {
        val valid = isValidPassword(password)
        val error = if (!valid) R.drawable.bg_rounded_error_edit_text else null
        resultIntent.value =
            Lce.Content(LoginPasswordResultIntent.ValidPasswordResultIntent(valid, error))
    }

    /**
     * Requires at least eight characters, only ASCII letters and digits, with at least one of
     * each: "abc12345" passes, while "abcdefgh" (no digit) and "abc 1234" (space) fail.
     */
    private fun isValidPassword(password: CharSequence): Boolean {
        if (password.isEmpty()) return false
        return Regex("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]{8,}$").matches(password)

    }

    /**
     * Accepts exactly ten digits, such as "5512345678", or anything matching Android's email
     * pattern; an empty string counts as digits-only but fails both the length check and
     * isNotEmpty, so it returns false.
     */
    private fun isValidPhoneEmail(phoneEmail: CharSequence): Boolean {
        return if (TextUtils.isDigitsOnly(phoneEmail) && phoneEmail.length == 10) true
        else (phoneEmail.isNotEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(phoneEmail).matches())
    }
}
