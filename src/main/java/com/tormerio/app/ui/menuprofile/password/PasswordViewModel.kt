/*
 * Runs the profile password screen in an MVI style. Each view intent becomes an Lce-wrapped result
 * pushed into resultIntent, and a map reduces that result into a new PasswordViewState by copying
 * the last state held in currentViewState. One-off toasts travel separately through resultEffect
 * and are mapped to view effects. Typing validates the password locally, and a click sends it with
 * the session's token and user id to the password service, whose listener posts the outcome and a
 * toast. Both maps only run while their LiveData is observed, so currentViewState updates only
 * while the view observes viewState.
 */
package com.tormerio.app.ui.menuprofile.password

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.password.NewPassword
import com.tormerio.service.password.PasswordService
import com.tormerio.service.password.PasswordServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

internal class PasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last state built by the reducer; every branch copies from it, so fields a result does not
     * touch carry over.
     */
    private var currentViewState = PasswordViewState()
    private val resultIntent = MutableLiveData<Lce<PasswordResultIntent>>()
    private val resultEffect = MutableLiveData<PasswordResultEffect>()

    /**
     * The mapping function both builds the state and stores it in currentViewState.
     */
    val viewState: LiveData<PasswordViewState> = Transformations.map(resultIntent, this::resultIntent)
    val viewEffect: LiveData<PasswordViewEffect> = Transformations.map(resultEffect, this::resultEffect)

    /**
     * Intents not matched here reach the empty branch, push no result and leave the state
     * unchanged.
     */
    fun onIntent(intent: PasswordIntent) = when (intent) {
        is PasswordIntent.OnCreatedView -> {
            with(intent) { onCreatedView(passwordCopy, passwordTitle, passwordButtonText, isEnabledUserPassword) }
        }
        is PasswordIntent.OnUpdatePasswordClicked -> onUpdatePasswordClicked()
        is PasswordIntent.OnPasswordTextChanged -> onPasswordTextChanged(intent.password)
        is PasswordIntent.OnAfterPasswordChanged -> validatePasswordField()
        else -> {

        }
    }

    /**
     * Only the custom-toast result becomes a visible effect; every other result maps to NotEffect.
     */
    private fun resultEffect(resultEffect: PasswordResultEffect): PasswordViewEffect {

        val passwordViewEffect = when (resultEffect) {
            is PasswordResultEffect.ShowCustomToast -> {
                with(resultEffect) { PasswordViewEffect.ShowCustomToast(title, message, isSuccess) }
            }
            else -> PasswordViewEffect.NotEffect
        }

        return passwordViewEffect
    }

    /**
     * Loading sets isLoading and keeps the other fields; Content and Error clear it. Every Error
     * result gives the same state, and the user learns of the failure only through the toast
     * effect.
     */
    private fun resultIntent(resultIntent: Lce<PasswordResultIntent>): PasswordViewState {

        val newPasswordViewState = when (resultIntent) {

            is Lce.Loading -> {
                // Resetting nextIntent to NoIntent keeps an earlier navigation intent from firing
                // again when the loading state is emitted.
                currentViewState.copy(isLoading = true, nextIntent = PasswordIntent.NoIntent)
            }

            is Lce.Content -> {
                // After a successful update, the password is cleared, the labels switch to the
                // copy passed in, isValidPassword drops to false and the user is marked as having
                // a password.
                when (val newViewState = resultIntent.packet) {
                    is PasswordResultIntent.OnCreatedViewResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = newViewState.nextIntent,
                        dataBinding = currentViewState.dataBinding.copy(
                            passwordCopy = newViewState.passwordCopy,
                            passwordTitle = newViewState.passwordTitle,
                            passwordButtonText = newViewState.passwordButtonText
                        ),
                        isEnabledUserPassword = newViewState.isEnablePassword
                    )
                    is PasswordResultIntent.ValidPasswordResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent,
                        dataBinding = currentViewState.dataBinding.copy(
                            isValidPassword = newViewState.isValid,
                            passwordError = newViewState.textError
                        )
                    )
                    is PasswordResultIntent.ValidUpdatePasswordResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent,
                        dataBinding = currentViewState.dataBinding.copy(isUpdatePasswordButtonEnabled = newViewState.isValidPassword)
                    )
                    is PasswordResultIntent.OnUpdatePasswordClicked -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = newViewState.nextIntent
                    )
                    is PasswordResultIntent.OnUpdatePasswordSuccessResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.OnUpdatePasswordSuccess,
                        dataBinding = currentViewState.dataBinding.copy(
                            password = null,
                            passwordCopy = newViewState.passwordCopy,
                            passwordTitle = newViewState.passwordTitle,
                            passwordButtonText = newViewState.passwordButtonText,
                            isValidPassword = false
                        ),
                        isEnabledUserPassword = true
                    )
                    is PasswordResultIntent.UpdatePassword -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent
                    )
                    else -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent
                    )
                }
            }

            is Lce.Error -> {
                when (val newViewState = resultIntent.packet) {
                    is PasswordResultIntent.OnUpdatePasswordErrorResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent
                    )
                    is PasswordResultIntent.OnUpdatePasswordFailureResultIntent -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent
                    )
                    else -> currentViewState.copy(
                        isLoading = false,
                        nextIntent = PasswordIntent.NoIntent
                    )
                }
            }
        }

        // Stored before returning so that later results and the service listener read this state.
        currentViewState = newPasswordViewState

        return newPasswordViewState
    }

    private fun validatePasswordField() {
        // Reuses the validity computed by the last text change, so it depends on that
        // ValidPasswordResultIntent having already been reduced into currentViewState.
        val isValidPasswordField = currentViewState.dataBinding.isValidPassword
        resultIntent.value =
            Lce.Content(
                PasswordResultIntent.ValidUpdatePasswordResultIntent(isValidPasswordField)
            )
    }

    private fun onUpdatePasswordClicked() {
        // Set synchronously with value, so this must run on the main thread.
        resultIntent.value = Lce.Loading()

        // Requires dataBinding.password to be non-null; the !! throws otherwise.
        PasswordServiceImpl.getInstance()
            .changePassword(
                "Bearer ${Session.getInstance().jwt}",
                Session.getInstance().userId,
                NewPassword(currentViewState.dataBinding.password!!),
                changePasswordServiceListener
            )
    }

    /**
     * Each callback posts a result for the reducer and sets a toast effect describing the outcome.
     */
    private val changePasswordServiceListener = object : PasswordService.ChangePasswordServiceListener {

        override fun onFailure(t: Throwable) {

            // postValue applies the result later on the main thread, after this callback returns.
            resultIntent.postValue(
                Lce.Error(
                    PasswordResultIntent.OnUpdatePasswordFailureResultIntent
                )
            )

            resultEffect.value =
                PasswordResultEffect.ShowCustomToast(
                    getApplication<Application>().getString(R.string.toast_default_error_title),
                    getApplication<Application>().getString(R.string.toast_default_error_message),
                    false
                )
        }

        override fun onSuccess(response: Response<MessageEmpty>) {

            // The three labels switch the screen to the has-password copy for its next use.
            resultIntent.postValue(
                Lce.Content(
                    PasswordResultIntent.OnUpdatePasswordSuccessResultIntent(
                        getApplication<Application>().getString(R.string.lbl_has_password),
                        getApplication<Application>().getString(R.string.lbl_new_password),
                        getApplication<Application>().getString(R.string.lbl_button_update_password)
                    )
                )
            )

            // Because the posted success result has not been reduced yet, currentViewState still
            // holds the state from before the update. true means an existing password was changed,
            // so the update texts are used; false means a first password was set, so the
            // new-password texts are used.
            resultEffect.value = PasswordResultEffect.ShowCustomToast(
                if (currentViewState.isEnabledUserPassword) getApplication<Application>().getString(R.string.toast_success_update_password_title)
                else getApplication<Application>().getString(R.string.toast_success_new_password_title),
                if (currentViewState.isEnabledUserPassword) getApplication<Application>().getString(R.string.toast_success_update_password_message)
                else getApplication<Application>().getString(R.string.toast_success_new_password_message),
                true
            )

            // The session flag is saved only when this call created the user's first password.
            if (!currentViewState.isEnabledUserPassword) {
                Session.getInstance().saveEnablePassword(true)
            }
        }

        override fun onError(error: ErrorResponse) {

            resultIntent.postValue(
                Lce.Error(
                    PasswordResultIntent.OnUpdatePasswordErrorResultIntent
                )
            )

            resultEffect.value =
                PasswordResultEffect.ShowCustomToast(
                    getApplication<Application>().getString(R.string.toast_default_error_title),
                    getApplication<Application>().getString(R.string.toast_default_error_message),
                    false
                )
        }
    }

    private fun onPasswordTextChanged(password: String) {
        // For example, "abcd1234" passes; "abcdefgh" fails for lacking a digit, "abc123" for being
        // shorter than 8, and "abcd_1234" for the underscore.
        val isValidPassword = isValidPassword(password)
        // A null error clears any message shown earlier.
        val textError = if (isValidPassword) null
        else getApplication<Application>().getString(R.string.msg_invalid_password)

        resultIntent.value =
            Lce.Content(
                PasswordResultIntent.ValidPasswordResultIntent(isValidPassword, textError)
            )
    }

    // At least 8 letters or digits, containing at least one letter and one digit
    private fun isValidPassword(password: CharSequence) =
        password.isNotEmpty()
            && "^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]{8,}$".toRegex()
            .matches(password)

    private fun onCreatedView(
        passwordCopy: String,
        passwordTitle: String,
        passwordButtonText: String,
        isEnableUserPassword: Boolean
    ) {
        // Seeds the labels and whether the user already has a password; nextIntent is NoIntent, so
        // nothing is triggered on creation.
        resultIntent.value = Lce.Content(
            PasswordResultIntent.OnCreatedViewResultIntent(
                PasswordIntent.NoIntent,
                passwordCopy,
                passwordTitle,
                passwordButtonText,
                isEnableUserPassword
            )
        )
    }
}
