/*
 * Drives the login-choice screen in a model-view-intent loop. onIntent sends each incoming intent
 * to a handler, and that handler calls an auth, user or events service. The handler saves what the
 * response returns in the Session singleton, then posts an Lce-wrapped result into resultIntent.
 * viewState maps every result to a new LoginPickViewState by copying the last one, so user carries
 * over until a CreateClient result replaces it. getUser reads the jwt and user id from Session,
 * which the three sign-up handlers here write on success.
 */
package com.tormerio.app.ui.loginpick

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.facebook.login.LoginResult
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.Lce.Content
import com.tormerio.app.mvi.Lce.Error
import com.tormerio.app.mvi.Lce.Loading
import com.tormerio.app.utils.Utils
import com.tormerio.io.AnonymousUserAuthenticateRequest
import com.tormerio.io.Auth
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.User
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.events.Events
import com.tormerio.io.events.Metadata
import com.tormerio.service.auth.AuthService
import com.tormerio.service.auth.AuthServiceImpl
import com.tormerio.service.events.EventsService
import com.tormerio.service.events.EventsServiceImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class LoginPickViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * All results pass through here. Handlers set Loading at once with value, which LiveData
     * allows only on the main thread, and deliver outcomes from service callbacks with postValue.
     * Several postValue calls made before the main thread runs keep only the last.
     */
    private val resultIntent = MutableLiveData<Lce<LoginPickResultIntent>>()
    /**
     * Dispatches on the intent's type. Any intent not listed, such as NoIntent, falls to the empty
     * else and does nothing.
     */
    fun onIntent(intent: LoginPickIntent) {
        when (intent) {
            is LoginPickIntent.OnCreatedView -> onCreatedView()
            is LoginPickIntent.OnSignUpLater -> onSignUpLater()
            is LoginPickIntent.OnSignUpFb -> onSignUpFb(intent.loginResult)
            is LoginPickIntent.OnSignUpGoogle -> onSignUpGoogle(intent.token)
            is LoginPickIntent.GetUser -> getUser()
            is LoginPickIntent.RegisterEventUserRegistration -> registerEventUserRegistration()
            else -> {}
        }
    }

    /**
     * Sends a user_registered event tagged with the device's secure id and the Session user id.
     * Success, failure and error all post the same Content result, so the view gets
     * OnTryRegisterEventUserRegistration whatever the outcome. No Loading state is set first.
     */
    private fun registerEventUserRegistration() {
        val metadata = Metadata()
        metadata.deviceId = Utils.getSecureId(getApplication<Application>())
        metadata.userId = Session.getInstance().userId
        val events = Events()
        events.metadata = metadata
        events.name = "user_registered"
        EventsServiceImpl.getInstance().saveAppInstallation(events,object : EventsService.SaveAppInstallationServiceListener{
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Content(LoginPickResultIntent.OnTryRegisterEventUserRegistration))
            }

            override fun onSuccess(response: Response<Message<Events>>) {
                resultIntent.postValue(Content(LoginPickResultIntent.OnTryRegisterEventUserRegistration))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Content(LoginPickResultIntent.OnTryRegisterEventUserRegistration))
            }

        })
    }

    private fun getUser(){
        resultIntent.value = Loading()
        // Fetches the profile with the stored jwt and user id. Every branch of each callback posts
        // exactly one result, which replaces the Loading set just above.
        UserServiceImpl.getInstance().getUser(Session.getInstance().jwt,Session.getInstance().userId,object : UserService.GetUserServiceListener {
            override fun onSuccess(response: Response<Message<User>>) {
                // Profile fields are saved before the data is checked. A null body or null data
                // therefore still writes empty strings and false flags into the Session.
                Session.getInstance().saveUserInformation(
                        response.body()?.data?.alias ?: "",
                        response.body()?.data?.names ?: "",
                        response.body()?.data?.surnames ?: "",
                        response.body()?.data?.avatar?.src ?: "",
                        response.body()?.data?.enablePassword ?: false,
                        response.body()?.data?.loginMethodEnum ?: "",
                        response.body()?.data?.emailVerify?.status ?: false,
                        response.body()?.data?.phoneVerify?.status ?: false)
                // Set on every successful response, whichever clientId branch follows.
                Session.getInstance().saveLoginFirstTime(true)
                // Example: data with clientId "c-17" saves that id and posts OnSuccessGetUser.
                // Data with a null clientId becomes "" here and leads to a CreateClient result
                // carrying that user.
                val clientId: String = response.body()?.data?.clientId ?: ""
                if(clientId.isNullOrEmpty()){
                    // This is reached when data exists but has no clientId, or when data is null.
                    // If the body or data is null, an error result is posted instead, so the
                    // Loading state is still cleared.
                    val user: User? = response.body()?.data
                    if (user == null) {
                        resultIntent.postValue(Error(LoginPickResultIntent.OnErrorGetUser))
                        return
                    }
                    resultIntent.postValue(Content(LoginPickResultIntent.CreateClient(user)))
                }else{
                    Session.getInstance().saveUserClientId(clientId)
                    resultIntent.postValue(Content(LoginPickResultIntent.OnSuccessGetUser))
                }
            }
            // Transport failure and server error both post OnFailureGetUser; only the null-data
            // case above produces OnErrorGetUser.
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnFailureGetUser))
            }
            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnFailureGetUser))
            }
        })
    }

    /**
     * Exchanges a Google token for app credentials; a null token is passed into Auth as is.
     */
    private fun onSignUpGoogle(token: String?) {
        resultIntent.value = Loading()
        val google = Auth(token)
        AuthServiceImpl.getInstance().signUpGoogle(google, object : AuthService.SignUpServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpGoogleFailure))
            }

            override fun onSuccess(response: Response<Message<UserAuthenticateResponseDto>>) {
                // Missing fields fall back to an empty jwt and a user id of -1, and the user is
                // marked non-anonymous. These writes finish before the success result is posted,
                // so anything reacting to OnSignUpGoogleSuccess sees the new session.
                Session.getInstance().saveJwt(response.body()?.data?.accessToken ?: "")
                Session.getInstance().saveUserAnonymous(false)
                Session.getInstance().saveUserId(response.body()?.data?.userId
                        ?: -1)
                resultIntent.postValue(Content(LoginPickResultIntent.OnSignUpGoogleSuccess))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpGoogleError))
            }
        })
    }

    /**
     * Same flow as onSignUpGoogle, but with the Facebook access token, which is null when
     * loginResult or its token is null.
     */
    private fun onSignUpFb(loginResult: LoginResult?) {
        resultIntent.value = Loading()
        val facebook = Auth(loginResult?.accessToken?.token)
        AuthServiceImpl.getInstance().signUpFacebook(facebook, object : AuthService.SignUpServiceListener {
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpFbFailure))
            }

            override fun onSuccess(response: Response<Message<UserAuthenticateResponseDto>>) {
                Session.getInstance().saveJwt(response.body()?.data?.accessToken ?: "")
                Session.getInstance().saveUserAnonymous(false)
                Session.getInstance().saveUserId(response.body()?.data?.userId
                        ?: -1)
                resultIntent.postValue(Content(LoginPickResultIntent.OnSignUpFbSuccess))
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpFbError))
            }
        })
    }

    /**
     * Authenticates anonymously with the device's secure id. It then stores the returned jwt and
     * user id with the anonymous flag set to true, using the same empty and -1 fallbacks as the
     * social sign-ups.
     */
    private fun onSignUpLater() {
        resultIntent.value = Loading()
        UserServiceImpl.getInstance().anonymousUserAuthenticate(
                AnonymousUserAuthenticateRequest(
                        Utils.getSecureId(getApplication<Application>())),
                object : UserService.UserAuthenticateServiceListener {
                    override fun onSuccess(response: Response<Message<UserAuthenticateResponseDto>>) {
                        Session.getInstance().saveJwt(response.body()?.data?.accessToken ?: "")
                        Session.getInstance().saveUserAnonymous(true)
                        Session.getInstance().saveUserId(response.body()?.data?.userId
                                ?: -1)
                        resultIntent.postValue(Content(LoginPickResultIntent.OnSignUpLaterSuccess))
                    }

                    // Failure and error post different results, but resultIntent maps both to the
                    // same OnSignUpLaterError.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpLaterFailure))
                    }

                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Error(LoginPickResultIntent.OnSignUpLaterError))
                    }

                })
    }

    /**
     * Posts without a Loading step; the mapping turns it into isLoading false with NoIntent.
     */
    private fun onCreatedView() {
        resultIntent.postValue(Content(LoginPickResultIntent.OnCreatedViewResultIntent))
    }

    /**
     * Last state the mapping produced. Only resultIntent updates it, and resultIntent runs on the
     * main thread while viewState has an active observer.
     */
    private var currentViewState = LoginPickViewState()
    /**
     * Results posted while nothing observes viewState are not mapped at that time. When an
     * observer becomes active, only the latest resultIntent value is mapped.
     */
    val viewState: LiveData<LoginPickViewState> = Transformations.map(resultIntent) {
        resultIntent(it)
    }

    /**
     * Builds each state by copying currentViewState, so fields a result does not set, notably
     * user, carry over. Loading sets isLoading and clears nextIntent, and every other result
     * clears isLoading. Facebook and Google keep failure and error apart. Example:
     * Error(OnFailureGetUser) gives isLoading false and nextIntent OnGetUserFailure, with user
     * unchanged.
     */
    private fun resultIntent(lce: Lce<LoginPickResultIntent>): LoginPickViewState {
        val partialState: LoginPickViewState = when (lce) {
            is Loading -> currentViewState.copy(isLoading = true, nextIntent = LoginPickIntent.NoIntent)
            is Content -> when (lce.packet) {
                is LoginPickResultIntent.OnCreatedViewResultIntent ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.NoIntent)
                is LoginPickResultIntent.OnSignUpLaterSuccess ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpLaterSuccess)
                is LoginPickResultIntent.OnSignUpFbSuccess ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpFbSuccess)
                is LoginPickResultIntent.OnSignUpGoogleSuccess ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpGoogleSuccess)
                is LoginPickResultIntent.OnSuccessGetUser ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnGetUserSuccess)
                is LoginPickResultIntent.CreateClient ->  currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.CreateClient((lce.packet as LoginPickResultIntent.CreateClient).user), user = (lce.packet as LoginPickResultIntent.CreateClient).user)
                is LoginPickResultIntent.OnTryRegisterEventUserRegistration -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnTryRegisterEventUserRegistration)
                else -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.NoIntent)
            }
            is Error -> when (lce.packet) {
                is LoginPickResultIntent.OnSignUpLaterFailure -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpLaterError)
                is LoginPickResultIntent.OnSignUpLaterError -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpLaterError)
                is LoginPickResultIntent.OnSignUpFbError -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpFbError)
                is LoginPickResultIntent.OnSignUpFbFailure -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpFbFailure)
                is LoginPickResultIntent.OnSignUpGoogleFailure -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpGoogleFailure)
                is LoginPickResultIntent.OnSignUpGoogleError -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnSignUpGoogleError)
                is LoginPickResultIntent.OnFailureGetUser -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnGetUserFailure)
                is LoginPickResultIntent.OnErrorGetUser -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.OnGetUserError)
                else -> currentViewState.copy(isLoading = false, nextIntent = LoginPickIntent.NoIntent)
            }
        }
        // Saved so the next result copies from this state rather than from the initial one.
        currentViewState = partialState
        return currentViewState
    }

}
