/*
 * Drives a screen that edits the user's phone number and alias, confirming the phone with a
 * one-time code before the alias is saved. Callers pass AliasIntent values to onIntent; each
 * handler either validates input or calls UserServiceImpl, and reports the outcome as an
 * Lce-wrapped AliasResultIntent in resultIntent. viewState runs each outcome through the reducer
 * resultIntent(), which updates the shared currentViewState and returns it, with nextIntent naming
 * a follow-up action. Saving runs in a fixed order: write the phone, request a code, verify the
 * code (which sets nextIntent to UpdateUserAlias), then write the alias.
 */
package com.tormerio.app.ui.home.alias

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.tormerio.R
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.User
import com.tormerio.io.VerifyOtp
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session

import retrofit2.Response

class AliasViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Single stream of outcomes. Main-thread handlers set value directly, while service callbacks
     * use postValue. If several values are posted before the main thread runs, only the last one
     * may be delivered.
     */
    private val resultIntent = MutableLiveData<Lce<AliasResultIntent>>()
    /**
     * The reducer runs only while this has an active observer. Without one, outcomes are not
     * reduced, so the validity flags that validateFormChanged reads go stale; once it is observed
     * again, only the latest pending value is reduced.
     */
    val viewState: LiveData<AliasViewState>

    /**
     * Read by the handlers for phone, alias, country and validity flags. Most reducer branches
     * mutate this instance in place, so the value viewState emits is this same object, not a
     * snapshot.
     */
    private var currentViewState = AliasViewState()


    init {
        // Transformations.map calls the reducer on the main thread for each value that reaches
        // viewState.
        viewState = Transformations.map(resultIntent) { resultIntent(it) }
    }

    /**
     * Intents without a branch, such as NoIntent or OnSuccessUpdatedAlias, fall to the empty else
     * and do nothing. ResendVerifyOTP requests a fresh code for the number currently in state.
     */
    fun onIntent(intent: AliasIntent) {
        when (intent) {
            is AliasIntent.OnViewCreated -> onCreatedView()
            is AliasIntent.OnPhoneChanged -> onPhoneTextChanged(intent.text)
            is AliasIntent.OnAfterPhoneChanged -> validateFormChanged()
            is AliasIntent.OnAliasChanged -> onAliasTextChanged(intent.text)
            is AliasIntent.OnAfterAliasChanged -> validateFormChanged()
            is AliasIntent.OnSaveClick -> onSaveClick()
            is AliasIntent.OnBackClick -> onBackClick()
            is AliasIntent.OnCaptureOTP -> onCapturePhoneOTP(intent.otp)
            is AliasIntent.UpdateUserAlias -> updateUserAlias()
            is AliasIntent.ResendVerifyOTP -> getVerifyPhoneOTP()
            is AliasIntent.OnCountrieSelectedIntent4 -> onCountrieSelected4(intent.position)
            else -> {}
        }
    }

    private fun onBackClick() {
        resultIntent.value = Lce.Content(AliasResultIntent.OnBackClick)
    }

    /**
     * The OnSaveClick result clears loading and nextIntent first. The phone update then starts
     * asynchronously, and no Loading is emitted for it.
     */
    private fun onSaveClick() {
        resultIntent.value = Lce.Content(AliasResultIntent.OnSaveClick)
        updateUserPhone()
    }

    /**
     * Folds one outcome into currentViewState and returns it. Content branches clear isLoading and
     * set nextIntent. Error branches do the same, and some name a follow-up intent. The country
     * branch alone replaces currentViewState with a copy that holds the new country and keeps the
     * previous nextIntent. Example: Content(ValidPhoneResultIntent(false, msg)) sets phoneError to
     * msg and isValidPhone to false, and leaves isSaveButtonEnable as it was until
     * validateFormChanged runs.
     */
    private fun resultIntent(resultIntent: Lce<AliasResultIntent>): AliasViewState {
        when (resultIntent) {
            is Lce.Loading -> {
                // Only onCapturePhoneOTP emits Loading, so this is the one place where isLoading
                // becomes true.
                currentViewState.isLoading = true
                currentViewState.nextIntent = AliasIntent.NoIntent
            }
            is Lce.Content -> {
                android.util.Log.e("error", "me quede aqui")
                when (resultIntent.packet) {
                    is AliasResultIntent.OnViewCreatedResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        // The adapter is created here, so OnViewCreated must be reduced before
                        // onCountrieSelected4 can find a country. Each view creation replaces any
                        // earlier adapter.
                        currentViewState.countriesSpinnerAdapter4  = CountriesSpinnerAdapter4(getApplication<Application>())
                    }
                    is AliasResultIntent.ValidAliasResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        // A null textError clears any previous alias message.
                        currentViewState.dataBinding.aliasError = resultIntent.packet.textError
                        currentViewState.dataBinding.isValidAlias = resultIntent.packet.isValid
                    }

                    is AliasResultIntent.ValidPhoneResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        currentViewState.dataBinding.phoneError = resultIntent.packet.textError
                        currentViewState.dataBinding.isValidPhone = resultIntent.packet.isValid
                    }

                    is AliasResultIntent.ValidFormResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        currentViewState.dataBinding.isSaveButtonEnable = resultIntent.packet.isValid
                    }
                    is AliasResultIntent.OnSaveClick -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                    is AliasResultIntent.OnBackClick -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        // Returns from the code-entry panel to the configuration panel and clears
                        // the typed code and the invalid-code flag, so the panel starts blank when
                        // reopened.
                        currentViewState.dataBinding.isVerifyPhoneVisible = false
                        currentViewState.dataBinding.isConfigurationVisible = true
                        currentViewState.dataBinding.isInvalidCodeVisibility = false
                        currentViewState.dataBinding.isInvalidCodeVisibility = false
                        currentViewState.dataBinding.otp = ""
                    }
                    //Verify Phone
                    is AliasResultIntent.OnPhoneVerifyOTPSuccessResultIntent -> {
                        currentViewState.isLoading = false
                        // onIntent maps UpdateUserAlias to updateUserAlias, so the alias is
                        // written only after the phone code is accepted.
                        currentViewState.nextIntent = AliasIntent.UpdateUserAlias
                        currentViewState.dataBinding.isVerifyPhoneVisible = false
                        currentViewState.dataBinding.isConfigurationVisible = true


                    }
                    //UpdateUserAlias
                    is AliasResultIntent.OnUpdateUserAliasSuccessResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.OnSuccessUpdatedAlias
                        currentViewState.dataBinding.isVerifyPhoneVisible = false
                        currentViewState.dataBinding.isConfigurationVisible = true
                    }

                    is AliasResultIntent.OnGetPhoneVeryOTPSuccessResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                        currentViewState.dataBinding.isVerifyPhoneVisible = true
                        currentViewState.dataBinding.isConfigurationVisible = false
                        // The prompt uses the stored phone as typed, without the dial code that
                        // getVerifyPhoneOTP prepends.
                        currentViewState.dataBinding.verifyPhoneText = getApplication<TormeRioApplication>().getString(R.string.lbl_bottom_sheet_validate_phone_subtitle, currentViewState.dataBinding.phone)

                    }
                    is AliasResultIntent.CountrieSelectedResultIntent4 -> currentViewState = currentViewState.copy(
                            isLoading = false,
                            dataBinding = currentViewState.dataBinding.copy(countrie4 = resultIntent.packet.countrie4)
                    )


                    else -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                }
            }
            is Lce.Error -> {
                when (resultIntent.packet) {

                    is AliasResultIntent.OnUpdateUserFailureResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                    is AliasResultIntent.OnPhoneAlreadyExistsResultIntent -> {
                        currentViewState.isLoading = false
                        // phoneError is an empty, non-null string here and isValidPhone is false.
                        // nextIntent carries the duplicate-number case onward.
                        currentViewState.dataBinding.phoneError = ""
                        currentViewState.dataBinding.isValidPhone = false
                        currentViewState.nextIntent = AliasIntent.OnPhoneAlreadyExistsResultIntent
                    }
                    is AliasResultIntent.OnUpdateUserErrorResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.OnUpdateUserErrorResultIntent
                    }
                    is AliasResultIntent.OnGetPhoneVeryOTPErrorResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.OnGetPhoneVeryOTPErrorResultIntent
                    }
                    //Verify Phone
                    is AliasResultIntent.OnPhoneVerifyOTPErrorResultIntent -> {
                        currentViewState.isLoading = false
                        // A rejected code keeps the verify panel open, flags the code as invalid
                        // and clears the prompt text.
                        currentViewState.dataBinding.isInvalidCodeVisibility = true
                        currentViewState.dataBinding.verifyPhoneText = ""
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                    //UpdateUserAlias
                    is AliasResultIntent.OnUpdateUserAliasErrorResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.dataBinding.verifyPhoneText = ""
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                    //UpdateUserAlias
                    is AliasResultIntent.OnUpdateUserAliasFailureResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.dataBinding.verifyPhoneText = ""
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                    //Verify Phone
                    is AliasResultIntent.OnPhoneVerifyOTPFailureResultIntent -> {
                        currentViewState.isLoading = false
                        currentViewState.dataBinding.verifyPhoneText = ""
                        currentViewState.nextIntent = AliasIntent.OnPhoneVerifyOTPFailureResultIntent
                    }
                    is AliasResultIntent.OnPhoneVerifyOTPError -> {
                        currentViewState.isLoading = false
                        currentViewState.dataBinding.verifyPhoneText = ""
                        currentViewState.nextIntent = AliasIntent.OnPhoneVerifyOTPError
                    }
                    else -> {
                        currentViewState.isLoading = false
                        currentViewState.nextIntent = AliasIntent.NoIntent
                    }
                }
            }
        }
        return currentViewState
    }

    /**
     * Emits the verdict, with a message only when the alias is invalid. isValidAlias in state is
     * set by the reducer, not here.
     */
    private fun onAliasTextChanged(alias: String) {
        val isValidAlias = isValidAlias(alias)
        val error = if (isValidAlias) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_alias)
        }
        resultIntent.value = Lce.Content(AliasResultIntent.ValidAliasResultIntent(isValidAlias, error))
    }

    /**
     * Counts characters only: "a" fails, while "ab" and two spaces both pass.
     */
    private fun isValidAlias(alias: CharSequence): Boolean {
        return alias.length >= 2
    }

    /**
     * Reads the flags that the reducer stored from the last alias and phone checks, so those
     * results must already be reduced before the After* intent arrives. With setValue and an
     * active observer, that reduction happens synchronously. Save is enabled only when both flags
     * are true.
     */
    private fun validateFormChanged() {
        val isValid = currentViewState.dataBinding.isValidAlias && currentViewState.dataBinding.isValidPhone
        resultIntent.value = Lce.Content(AliasResultIntent.ValidFormResultIntent(isValid))
    }

    private fun onPhoneTextChanged(phone: String) {
        val isValidPhone = isValidPhone(phone)
        val error = if (isValidPhone) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_phone)
        }
        resultIntent.value = Lce.Content(AliasResultIntent.ValidPhoneResultIntent(isValidPhone, error))
    }

    /**
     * Checks length alone: "551234567" (9 chars) fails and "5512345678" (10) passes. Separators
     * count too, so "55-1234-567" (11) passes.
     */
    private fun isValidPhone(phone: CharSequence): Boolean {
        return phone.length >= 10
    }

    private fun onCreatedView() {

        resultIntent.value = Lce.Content(AliasResultIntent.OnViewCreatedResultIntent)
    }

    /**
     * First step of saving: writes only the phone to the user record. A successful write goes on
     * to request a code for the same number.
     */
    private fun updateUserPhone(){
        val parteUno = currentViewState.dataBinding.countrie4?.id?.let { "+$it" } ?: "+52"
        val parteDos = currentViewState.dataBinding.phone
        // The dial code of the country picked in the spinner, "+52" until one is: for example,
        // "5512345678" becomes "+525512345678".
        val completarStr = parteUno.plus(parteDos)
        val user = User(phone = completarStr)
        // The token and user id are read from Session at call time. The failure and error
        // callbacks report through postValue, while success moves on to getVerifyPhoneOTP.
        UserServiceImpl.getInstance().updateUser(Session.getInstance().jwt, Session.getInstance().userId, user, object : UserService.UpdateUserServiceListener{
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(AliasResultIntent.OnUpdateUserFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                getVerifyPhoneOTP()
            }

            override fun onError(error: ErrorResponse) {
                // Statuses 406 and 409 become OnPhoneAlreadyExistsResultIntent. Any other status
                // becomes a generic update error.
                if (error.status.toInt() == 406 || error.status.toInt() == 409){
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnPhoneAlreadyExistsResultIntent))
                } else {
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnUpdateUserErrorResultIntent))
                }
            }

        })
    }

    /**
     * Also used for resending. It builds the full number the same way updateUserPhone does and
     * reads the phone from state at call time.
     */
    private fun getVerifyPhoneOTP(){
        val parteUno = currentViewState.dataBinding.countrie4?.id?.let { "+$it" } ?: "+52"
        val parteDos = currentViewState.dataBinding.phone
        val completarStr = parteUno.plus(parteDos)
        UserServiceImpl.getInstance().getPhoneVerifyOTP(Session.getInstance().jwt, Session.getInstance().userId, completarStr, object : UserService.PhoneVerifyServiceListener{
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(AliasResultIntent.OnGetPhoneVeryOTPErrorResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                resultIntent.postValue(Lce.Content(AliasResultIntent.OnGetPhoneVeryOTPSuccessResultIntent))
            }

            override fun onError(error: ErrorResponse) {
                // Uses the same 406/409 rule as the update step. Transport failures and other
                // statuses both end in OnGetPhoneVeryOTPErrorResultIntent.
                if (error.status.toInt() == 406 || error.status.toInt() == 409){
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnPhoneAlreadyExistsResultIntent))
                } else {
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnGetPhoneVeryOTPErrorResultIntent))
                }            }

        })
    }

    private fun onCapturePhoneOTP(otp: String){
        // Set synchronously, so loading is shown before the request starts. Every callback outcome
        // later clears it in the reducer.
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance().phoneVerifyOTP(Session.getInstance().jwt, Session.getInstance().userId, VerifyOtp(otp), object : UserService.PhoneVerifyServiceListener{
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(AliasResultIntent.OnPhoneVerifyOTPFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                resultIntent.postValue(Lce.Content(AliasResultIntent.OnPhoneVerifyOTPSuccessResultIntent))
                // This save runs on the callback's thread and may finish before the reducer
                // handles the posted success.
                Session.getInstance().saveIsPhoneVerify(true)
            }

            override fun onError(error: ErrorResponse) {
                // Reads statusCode, unlike the status field used by the other calls. A 404 counts
                // as a wrong code; any other status is a separate error with its own nextIntent.
                if (error.statusCode == 404) {
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnPhoneVerifyOTPErrorResultIntent))
                } else {
                    resultIntent.postValue(Lce.Error(AliasResultIntent.OnPhoneVerifyOTPError))
                }
            }


        })
    }

    /**
     * position indexes the adapter's countrie4 list.
     */
    private fun onCountrieSelected4(position: Int) {
        // Null when the adapter has not been created yet, when its list is null, or when the
        // element at position is null.
        val countrie: Countrie4? = currentViewState.countriesSpinnerAdapter4?.countrie4?.get(position)
        if (countrie != null) {
            // The _MEX entry clears the selection: the reducer stores countrie4 as null, so the
            // dial code falls back to "+52".
            if (countrie.id == "_MEX") {
                resultIntent.value = Lce.Content(AliasResultIntent.CountrieSelectedResultIntent4(null, false, "Elige uno"))
            } else {
                resultIntent.value = Lce.Content(AliasResultIntent.CountrieSelectedResultIntent4(countrie, true, null))
            }
        } else {
            // A missing adapter, list or element throws instead of leaving the selection
            // unchanged.
            throw NullPointerException()
        }
    }

    /**
     * Runs after the phone code is accepted. It sends only the alias, taken from state at call
     * time.
     */
    private fun updateUserAlias() {
        val user = User(alias = currentViewState.dataBinding.alias)
        UserServiceImpl.getInstance().updateUser(Session.getInstance().jwt, Session.getInstance().userId, user, object : UserService.UpdateUserServiceListener{
            override fun onFailure(t: Throwable) {
                resultIntent.postValue(Lce.Error(AliasResultIntent.OnUpdateUserAliasFailureResultIntent))
            }

            override fun onSuccess(response: Response<MessageEmpty>) {
                resultIntent.postValue(Lce.Content(AliasResultIntent.OnUpdateUserAliasSuccessResultIntent))
                // The alias must still be non-null here, or !! throws on the callback thread after
                // the success has already been posted.
                Session.getInstance().saveAlias(currentViewState.dataBinding.alias!!)
            }

            override fun onError(error: ErrorResponse) {
                resultIntent.postValue(Lce.Error(AliasResultIntent.OnUpdateUserAliasErrorResultIntent))
            }
        })
    }
}
