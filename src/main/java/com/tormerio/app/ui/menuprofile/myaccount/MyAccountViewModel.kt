/*
 * Runs the account screen as an intent/result/state loop that loads the signed-in user, checks
 * each edited field, uploads a new avatar and sends only the changed fields back through
 * UserServiceImpl, with email and phone checked by a one-time code. onIntent turns view intents
 * into Lce results on resultIntent, either at once with value or later from service callbacks with
 * postValue. The reducer maps each result to a copy of currentViewState, which is the only state
 * shared by all handlers. Toasts travel separately through resultEffect. The handlers that read
 * user with !! expect getUser to have succeeded first, and the spinner handlers expect the
 * adapters that OnCreatedView installs.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.app.Application
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.loginpick.phone.CountriesSpinnerAdapter22
import com.tormerio.app.ui.signup.CountriesSpinnerAdapter
import com.tormerio.app.ui.signup.GenderSpinnerAdapter
import com.tormerio.io.ErrorResponse
import com.tormerio.io.LoginMethod
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.User
import com.tormerio.io.VerifyOtp
import com.tormerio.io.profile.Avatar
import com.tormerio.io.profile.AvatarAttachment
import com.tormerio.io.profile.Verify
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Backed by AndroidViewModel so that getApplication can resolve string and drawable resources
 * without holding a view.
 */
class MyAccountViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last reduced screen state. Only the also at the end of the reducer writes it, so a handler
     * that runs between a postValue and its delivery still sees the older state.
     */
    private var currentViewState = MyAccountViewState()

    /**
     * Carries every result into the reducer. Main-thread handlers set value, and network callbacks
     * use postValue, which defers delivery to the main thread.
     */
    private val resultIntent = MutableLiveData<Lce<MyAccountResultIntent>>()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer, so
     * currentViewState advances only while the screen is observing.
     */
    val viewState: LiveData<MyAccountViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * One-off effects such as toasts, kept apart from the state so that they are not bundled into
     * MyAccountViewState.
     */
    private val resultEffect = MutableLiveData<MyAccountResultEffect>()
    /**
     * Maps each effect through resultEffect. Like viewState, it is computed only while observed.
     */
    val viewEffect: LiveData<MyAccountViewEffect> = Transformations.map(resultEffect, this::resultEffect)

    /**
     * Single entry point for the view. Each per-field TextChanged intent stores that field's
     * validity, and the matching OnAfter intent then rechecks the whole form, so the two must
     * arrive in that order for validateFormChanged to see current flags.
     */
    fun onIntent(intent: MyAccountIntent) {
        // Intents not listed here, such as NoIntent or the ones the reducer hands back as
        // nextIntent, fall into the empty else and do nothing.
        when (intent) {
            is MyAccountIntent.OnCreatedViewIntent -> onCreatedView()
            is MyAccountIntent.GetUser -> getUser()
            is MyAccountIntent.OnSaveChangesClicked -> onSaveChangesClicked()
            is MyAccountIntent.OnVerifyPhoneClicked -> onVerifyPhoneClicked()
            is MyAccountIntent.OnVerifyEmailClicked -> onVerifyEmailClicked()
            is MyAccountIntent.OnEmailTextChanged -> onEmailTextChanged(intent.email)
            is MyAccountIntent.OnAfterEmailChanged -> validateFormChanged()
            is MyAccountIntent.OnNamesTextChanged -> onNamesTextChanged(intent.names)
            is MyAccountIntent.OnAfterNamesChanged -> validateFormChanged()
            is MyAccountIntent.OnSurnamesTextChanged -> onSurnamesTextChanged(intent.surnames)
            is MyAccountIntent.OnAfterSurnamesChanged -> validateFormChanged()
            is MyAccountIntent.OnPhoneTextChanged -> onPhoneTextChanged(intent.phone)
            is MyAccountIntent.OnAfterPhoneChanged -> validateFormChanged()
            is MyAccountIntent.OnBirthDateTextChanged -> onBirthDateTextChanged(intent.birthday)
            is MyAccountIntent.OnAfterBirthDateChanged -> validateFormChanged()
            is MyAccountIntent.OnGenderSelectedIntent -> onGenderSelected(intent.position)
            is MyAccountIntent.OnCountrieSelectedIntent -> onCountrieSelected(intent.position)
            is MyAccountIntent.OnCountrieSelectedIntent22 -> onCountrieSelected22(intent.position)
            is MyAccountIntent.OnCountrieSelectedIntent3 -> onCountrieSelected3(intent.position)
            is MyAccountIntent.OnValidateForm -> validateFormChanged()
            is MyAccountIntent.OnCapturePhoneOTP -> onCapturePhoneOTP(intent.otp)
            is MyAccountIntent.OnCaptureEmailOTP -> onCaptureEmailOTP(intent.otp)
            is MyAccountIntent.OnImageChangedIntent -> onImageChanged(intent.file)
            is MyAccountIntent.UpdateUser -> updateUser()
            else -> {}
        }

    }

    /**
     * Only records the new image part. The reducer sets isAvatarChanged and chains OnValidateForm,
     * which then enables the update button on its own.
     */
    private fun onImageChanged(file: MultipartBody.Part) {
        resultIntent.value = Lce.Content(
            MyAccountResultIntent.OnImageChangedResultIntent(
                file
            )
        )
    }

    /**
     * Turns a spinner position into a gender choice. Validity is decided by the entry's id, not by
     * its position.
     */
    private fun onGenderSelected(position: Int) {
        // Throws NullPointerException if OnCreatedView has not yet installed the adapter or if the
        // list is missing.
        val gender = currentViewState.genderSpinnerAdapter?.genders?.get(position)
            ?: throw NullPointerException()

        // The entry with id "select_one" counts as no choice: gender is stored as null with
        // isValid false and the fixed text error, and the reducer then chains OnValidateForm, so
        // the update button turns off.
        if (gender.id == "select_one") {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.GenderSelectedResultIntent(
                    null,
                    false,
                    "Elige uno"
                )
            )
        } else {
            // Any other entry is stored as genderSelected with no error.
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.GenderSelectedResultIntent(
                    gender,
                    true,
                    null
                )
            )
        }

    }

    /**
     * Same flow as onGenderSelected for the first country spinner. The reducer keeps only the
     * country from this result and then chains OnValidateForm.
     */
    private fun onCountrieSelected(position: Int) {
        // Reads from countriesSpinnerAdapter, which the OnCreatedView result creates. Before that
        // result the lookup yields null and the next check throws.
        val countrie = currentViewState.countriesSpinnerAdapter?.countrie?.get(position)
        Log.e("error", "me quede aqui")
        if (countrie == null) {
            throw NullPointerException()
        } else {
            // An entry whose id is "_MEX" is stored as a null country, so validateFormChanged
            // compares null with the user's stored countrie.
            if (countrie.id == "_MEX") {
                resultIntent.value = Lce.Content(
                    MyAccountResultIntent.CountriesSelectedResultIntent(
                        null,
                        false,
                        "Elige uno"
                    )
                )
            } else {
                resultIntent.value = Lce.Content(
                    MyAccountResultIntent.CountriesSelectedResultIntent(
                        countrie,
                        true,
                        null
                    )
                )
            }
        }
    }

    /**
     * Same flow as onCountrieSelected for the second country spinner, writing countrieSelected22
     * through CountriesSelectedResultIntent22.
     */
    private fun onCountrieSelected22(position: Int) {
        val countrie = currentViewState.countriesSpinnerAdapter22?.countrie22?.get(position)
            ?: throw NullPointerException()

        // As in the first spinner, the "_MEX" id yields a null selection.
        if (countrie.id == "_MEX") {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.CountriesSelectedResultIntent22(
                    null,
                    false,
                    "Elige uno"
                )
            )
        } else {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.CountriesSelectedResultIntent22(
                    countrie,
                    true,
                    null
                )
            )
        }

    }

    /**
     * Same flow for the third country spinner. It reads countriesSpinnerAdapter3 and throws
     * NullPointerException when that adapter or its list is null.
     */
    private fun onCountrieSelected3(position: Int) {
        val countrie = currentViewState.countriesSpinnerAdapter3?.countrie3?.get(position)
            ?: throw NullPointerException()

        // The "_MEX" id again maps to a null selection, and any other id stores the entry.
        if (countrie.id == "_MEX") {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.CountriesSelectedResultIntent3(
                    null,
                    false,
                    "Elige uno"
                )
            )
        } else {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.CountriesSelectedResultIntent3(
                    countrie,
                    true,
                    null
                )
            )
        }

    }

    /**
     * Checks the names field on each change and stores both the flag and the message text. The
     * reducer puts these into namesError and isValidNames, which validateFormChanged reads later.
     */
    private fun onNamesTextChanged(names: String) {
        resultIntent.value = if (isValidNames(names)) Lce.Content(
            MyAccountResultIntent.ValidNamesResultIntent(
                true,
                null
            )
        )
        else Lce.Content(
            MyAccountResultIntent.ValidNamesResultIntent(
                false,
                getApplication<Application>().getString(R.string.msg_signup_error_first_name)
            )
        )
    }

    /**
     * Only emptiness is checked, so a value of only spaces passes.
     */
    private fun isValidNames(names: String): Boolean = names.isNotEmpty()


    /**
     * Mirror of onNamesTextChanged for surnames, feeding surnamesError and isValidSurnames.
     */
    private fun onSurnamesTextChanged(surnames: String) {
        resultIntent.value = if (isValidSurnames(surnames)) Lce.Content(
            MyAccountResultIntent.ValidSurnamesResultIntent(
                true,
                null
            )
        )
        else Lce.Content(
            MyAccountResultIntent.ValidSurnamesResultIntent(
                false,
                getApplication<Application>().getString(R.string.msg_signup_error_last_name)
            )
        )
    }

    /**
     * Emptiness is the only rule here too.
     */
    private fun isValidSurnames(surnames: String): Boolean = surnames.isNotEmpty()


    /**
     * Decides validity from the birth date already held in dataBinding, not from the new text, so
     * a date loaded from the server keeps the field locked.
     */
    private fun onBirthDateTextChanged(birthday: String) {

        // Empty only when the server sent no date or sent "01-01-1900", which getValidBirthDate
        // turns into "". Only then is the typed value checked.
        if (currentViewState.dataBinding.birthDate.isEmpty()) {
            resultIntent.value = if (isValidBirthDate(birthday)) Lce.Content(
                MyAccountResultIntent.ValidBirthDateResultIntent(
                    true,
                    null
                )
            )
            else Lce.Content(
                MyAccountResultIntent.ValidBirthDateResultIntent(
                    false,
                    R.drawable.bg_rounded_error_edit_text
                )
            )
        } else {
            // With a date already stored, the field is marked valid and shown with the disabled
            // background, whatever text arrives.
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidBirthDateResultIntent(
                    true,
                    R.drawable.bg_rounded_edit_text_disable
                )
            )

        }

    }

    /**
     * Any non-empty text passes. The format is not checked.
     */
    private fun isValidBirthDate(birthday: String): Boolean = birthday.isNotEmpty()

    /**
     * Chooses the phone background and validity. A disabled field or an already verified phone
     * counts as valid and is shown as disabled. Otherwise the length rule applies.
     */
    private fun onPhoneTextChanged(phone: String) {
        // isPhoneEnabled comes from dataBinding and is never set in this class.
        if (!currentViewState.dataBinding.isPhoneEnabled) {
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidPhoneResultIntent(
                    true,
                    R.drawable.bg_rounded_edit_text_disable
                )
            )
        } else {
            // Reads currentViewState.user, which only getUser fills, so this branch throws if
            // getUser has not succeeded. An OTP success changes only dataBinding.user, so it does
            // not alter what this check sees.
            if (currentViewState.user!!.phoneVerify != null) {
                if (currentViewState.user!!.phoneVerify?.status!!) {
                    resultIntent.value = Lce.Content(
                        MyAccountResultIntent.ValidPhoneResultIntent(
                            true,
                            R.drawable.bg_rounded_edit_text_disable
                        )
                    )
                    return
                }
            }
            // The typed text is checked without the "+52" prefix that the reducer strips on load.
            resultIntent.value = if (isValidPhone(phone)) Lce.Content(
                MyAccountResultIntent.ValidPhoneResultIntent(
                    true,
                    null
                )
            )
            else Lce.Content(
                MyAccountResultIntent.ValidPhoneResultIntent(
                    false,
                    R.drawable.bg_rounded_error_edit_text
                )
            )
        }

    }

    /**
     * Length only: "123456789" (9 characters) fails and "1234567890" (10) passes. Non-digit
     * characters also count.
     */
    private fun isValidPhone(phone: CharSequence): Boolean = phone.length >= 10

    /**
     * Picks the email background and validity from three things in order: the login method in
     * Session, the verify status on currentViewState.user, and whether the field is enabled.
     */
    private fun onEmailTextChanged(email: String) {

        // if validate when email might have changed for users signup with Google or Facebook
        if (Session.getInstance().loginMethod == LoginMethod.GOOGLE.value || Session.getInstance().loginMethod == LoginMethod.FACEBOOK.value) {
            // Accounts from those two login methods always get a valid, disabled email, so the
            // email check never blocks their form.
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidEmailResultIntent(
                    true,
                    R.drawable.bg_rounded_edit_text_disable
                )
            )
        } else if (currentViewState.user!!.emailVerify == null || !currentViewState.user!!.emailVerify?.status!!) {
            // isEmailEnabled is read from dataBinding, and this class never changes it.
            if (!currentViewState.dataBinding.isEmailEnabled) {
                resultIntent.value = Lce.Content(
                    MyAccountResultIntent.ValidEmailResultIntent(
                        true,
                        R.drawable.bg_rounded_edit_text_disable
                    )
                )
            } else {
                // An unverified, editable email must be non-empty and match the platform email
                // pattern.
                resultIntent.value = if (isValidEmail(email)) Lce.Content(
                    MyAccountResultIntent.ValidEmailResultIntent(
                        true,
                        null
                    )
                )
                else Lce.Content(
                    MyAccountResultIntent.ValidEmailResultIntent(
                        false,
                        R.drawable.bg_rounded_error_edit_text
                    )
                )
            }
        } else {
            // A verified email is kept valid and shown as disabled.
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidEmailResultIntent(
                    true,
                    R.drawable.bg_rounded_edit_text_disable
                )
            )
        }
    }

    /**
     * The isNotEmpty check keeps the pattern matcher from running on an empty value.
     */
    private fun isValidEmail(email: CharSequence): Boolean = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Computes whether the update button is enabled. It runs after each field's OnAfter intent and
     * whenever the reducer chains OnValidateForm.
     */
    private fun validateFormChanged() {
        // A changed avatar enables the button without checking the other fields, so an image alone
        // can be saved.
        if (currentViewState.dataBinding.isAvatarChanged) { //it means that it was change Avatar
            Log.e("TAG", "validateFormChanged: ")
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidFormResultIntent(
                    true
                )
            )
        } else {
            // The user as loaded by getUser, and this class never replaces it. The form is always
            // compared with the server copy, not with the last saved edit.
            val before = currentViewState.user!!
            val after = currentViewState.dataBinding

            // True if every input is valid
            val isValidFormInProcess = (after.isValidEmail && after.isValidNames && after.isValidSurnames && after.isValidPhone && after.isValidBirthDate && after.isValidGender)

            // Validate if field was change with his previous data
            val isValidFormChanged = !(before.email == after.email
                    && before.names == after.names
                    && before.surnames == after.surnames
                    && (before.phone?.replace("+52", "")) == after.phone
                    && before.dateOfBirth == after.birthDate
                    && before.gender == after.genderSelected?.id
                    && before.countrie == after.countrieSelected?.id
                    && before.countrie22 == after.countrieSelected22?.id
                    && before.countrie3 == after.countrieSelected3?.id)

            // The button is enabled only when every flag is true and at least one field differs.
            // For example, all fields valid but none changed gives false. The reducer's ValidForm
            // branch leaves isLoading as it was.
            resultIntent.value = Lce.Content(
                MyAccountResultIntent.ValidFormResultIntent(
                    isValidFormInProcess && isValidFormChanged
                )
            )

        }
    }

    /**
     * Verification starts only when the reducer has marked the email valid and the current text
     * still passes isValidEmail.
     */
    private fun onVerifyEmailClicked() {
        // If either check fails, nothing is posted and no loading state is shown.
        if (currentViewState.dataBinding.isValidEmail && isValidEmail(currentViewState.dataBinding.email)) {
            resultIntent.value = Lce.Loading()
            // The new email is saved first, and the code is requested only after that save
            // succeeds.
            updateUserVerifyField(true)
        }
    }

    /**
     * Asks the server to send a code to the email in dataBinding. Only updateUserVerifyField calls
     * it, after the email has been stored.
     */
    private fun getVerifyEmailOTP() {
        UserServiceImpl.getInstance()
            .getEmailVerifyOTP(Session.getInstance().jwt,
                Session.getInstance().userId, currentViewState.dataBinding.email, object :
                    UserService.EmailVerifyServiceListener {
                    // The reducer marks dataBinding.user's emailVerify as pending with outTimer 0
                    // and switches the label to the insert-OTP text.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(MyAccountResultIntent.OnGetEmailVeryOTPSuccessResultIntent))
                    }

                    // A transport failure only clears loading. No toast is shown.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetEmailVeryOTPFailureResultIntent))
                    }

                    // Statuses 406 and 409 post the already-exists result, and any other status
                    // posts the generic OTP error.
                    override fun onError(error: ErrorResponse) {
                        // status is a string field, so toInt throws NumberFormatException if it is
                        // not numeric.
                        if (error.status.toInt() != 406 && error.status.toInt() != 409) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetEmailVeryOTPErrorResultIntent))
                        } else {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneAlreadyExistsResultIntent))
                        }
                    }

                })
    }

    /**
     * First step of both verify flows. It sends a User holding only the email or only the
     * "+52"-prefixed phone, and on success requests the matching code.
     */
    private fun updateUserVerifyField(isEmail: Boolean) {
        // Every other field of this User stays at its default, so only the field being verified is
        // sent.
        val user: User = if (isEmail) User(email = currentViewState.dataBinding.email)
        else User(phone = "+52" + currentViewState.dataBinding.phone)
        // Uses the same service call as updateUser but with a one-field payload, so the other
        // pending form edits are not saved here.
        UserServiceImpl.getInstance()
            .updateUser(Session.getInstance().jwt, Session.getInstance().userId,
                user,
                object :
                    UserService.UpdateUserServiceListener {
                    // The OTP request is chained here so that a code is sent only for a value the
                    // server accepted.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        if (isEmail) {
                            getVerifyEmailOTP()
                        } else {
                            getVerifyPhoneOTP()
                        }
                    }

                    // Clears loading through the update-failure branch of the reducer.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUpdateUserFailureResultIntent))
                    }

                    // A 406 or 409 status is read as a duplicate value. Other statuses clear
                    // loading with the generic update error.
                    override fun onError(error: ErrorResponse) {
                        // Compared as integers after toInt on the status string.
                        if (error.status.toInt() != 406 && error.status.toInt() != 409) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUpdateUserErrorResultIntent))
                        } else {
                            // For a duplicate, an email that differs from the loaded one is
                            // blamed. Otherwise the phone is.
                            if (validateEmailChanged()) {
                                resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailAlreadyExistsResultIntent))
                            } else {
                                resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneAlreadyExistsResultIntent))
                            }
                        }
                    }

                })
    }

    /**
     * Phone counterpart of onVerifyEmailClicked. It needs both the stored flag and the
     * 10-character rule to pass before any call is made.
     */
    private fun onVerifyPhoneClicked() {
        // Checks the current phone text again in case the flag is stale.
        if (currentViewState.dataBinding.isValidPhone && isValidPhone(currentViewState.dataBinding.phone)) {
            resultIntent.value = Lce.Loading()
            updateUserVerifyField(false)
        }
    }

    /**
     * Requests a code for the "+52"-prefixed phone held in dataBinding. Only the phone branch of
     * updateUserVerifyField calls it.
     */
    private fun getVerifyPhoneOTP() {
        UserServiceImpl.getInstance()
            .getPhoneVerifyOTP(Session.getInstance().jwt,
                Session.getInstance().userId, "+52" + currentViewState.dataBinding.phone, object :
                    UserService.PhoneVerifyServiceListener {
                    // The reducer sets phoneVerify to pending and shows the insert-OTP label.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(MyAccountResultIntent.OnGetPhoneVeryOTPSuccessResultIntent))
                    }

                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetPhoneVeryOTPErrorResultIntent))
                    }

                    // Statuses 406 and 409 post the phone-exists result, and the reducer then
                    // marks the phone invalid and chains OnPhoneAlreadyExists.
                    override fun onError(error: ErrorResponse) {
                        if (error.status.toInt() != 406 && error.status.toInt() != 409) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetPhoneVeryOTPErrorResultIntent))
                        } else {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneAlreadyExistsResultIntent))
                        }
                    }

                })
    }

    /**
     * Saving takes two steps when the avatar changed: upload it first, then the reducer's
     * OnUploadAttachmentSuccess branch chains UpdateUser once the attachment id is known.
     */
    private fun onSaveChangesClicked() {
        // Without a new image the changed fields are sent at once.
        if (currentViewState.dataBinding.isAvatarChanged) {
            updateAvatar()
        } else {
            updateUser()
        }
    }

    /**
     * Uploads the picked image. The id and src it returns are stored by the reducer, and
     * createUser sends the id as Avatar.
     */
    private fun updateAvatar() {
        // Loading is shown before the null check, so a missing avatar throws after the spinner is
        // already set.
        resultIntent.value = Lce.Loading()
        // The upload call takes only the jwt and the file part, with no userId.
        UserServiceImpl.getInstance()
            .uploadAttachment(
                Session.getInstance().jwt,
                currentViewState.dataBinding.avatar
                    ?: throw NullPointerException(),
                object : UserService.UploadAttachmentServiceListener {
                    // A missing body, data, id or src throws NullPointerException inside the
                    // callback, and no result is posted.
                    override fun onSuccess(response: Response<Message<AvatarAttachment>>) {
                        Log.e("TAG", "onSuccess: ")
                        // Both id and src are needed because the id goes into the update request
                        // and src is saved to the Session after it succeeds.
                        resultIntent.postValue(
                            Lce.Content(
                                MyAccountResultIntent.OnUploadAttachmentSuccessResultIntent(
                                    response.body()?.data?.id ?: throw NullPointerException(),
                                    response.body()?.data?.src
                                        ?: throw NullPointerException()
                                )
                            )
                        )
                    }

                    // A failure clears loading. isAvatarChanged stays true, so another save tries
                    // the upload again.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUploadAttachmentFailureResultIntent))
                    }

                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUploadAttachmentErrorResultIntent))
                    }
                })
    }

    /**
     * Sends the diff built by createUser. Unlike the other requests it does not post Loading
     * itself, so the spinner comes only from an earlier upload.
     */
    private fun updateUser() {
        // createUser runs before the request is sent, so it reads the state as it is at this
        // moment.
        UserServiceImpl.getInstance()
            .updateUser(
                Session.getInstance().jwt,
                Session.getInstance().userId,
                createUser(),
                object : UserService.UpdateUserServiceListener {
                    // Success clears isAvatarChanged in the reducer, shows the success toast and
                    // updates the Session copies of the name and avatar.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(MyAccountResultIntent.OnUpdateUserSuccessResultIntent))
                        // Sets value directly rather than posting, so this callback must run on
                        // the main thread.
                        resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                            getApplication<Application>().getString(R.string.toast_update_user_title),
                            getApplication<Application>().getString(R.string.toast_update_user_message),
                            true
                        )

                        // postValue defers the reducer until after this callback returns, so the
                        // name saved here is ready when the reducer reads Session fullName.
                        saveUserFullName()

                        // The avatar source is saved to the session only when a new avatar was
                        // uploaded.
                        currentViewState.dataBinding.srcImageAvatar?.let {
                            Session.getInstance().saveSrcImageAvatar(it)
                        }
                    }

                    // Posts the failure result and shows the default error toast.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUpdateUserFailureResultIntent))
                        resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                            getApplication<Application>().getString(R.string.toast_default_error_title),
                            getApplication<Application>().getString(R.string.toast_default_error_message),
                            false
                        )
                    }

                    // A 406 or 409 status means a duplicate value, and the server message decides
                    // which field to flag. Other statuses get the generic error and toast.
                    override fun onError(error: ErrorResponse) {
                        // The status is compared as an integer after toInt.
                        if (error.status.toInt() != 406 && error.status.toInt() != 409) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnUpdateUserErrorResultIntent))
                            resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                                getApplication<Application>().getString(R.string.toast_default_error_title),
                                getApplication<Application>().getString(R.string.toast_default_error_message),
                                false
                            )
                        } else {
                            // Unlike the verify flow, the server's message text decides which
                            // field is flagged here.
                            showCorrectDuplicatedDataAlert(error.message)
                        }
                    }
                })
    }

    /**
     * Chooses the duplicate result by checking for the words "phone" and "email" in the message.
     * Only one word flags that field alone. Both words, or neither, flag both fields.
     */
    private fun showCorrectDuplicatedDataAlert(dataAlreadyExist: String) {
        // For example, "phone already in use" flags only the phone, and "email and phone taken"
        // flags both.
        if (dataAlreadyExist.contains("phone") && !dataAlreadyExist.contains("email")) {
            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneAlreadyExistsResultIntent))
        } else if (dataAlreadyExist.contains("email") && !dataAlreadyExist.contains("phone")) {
            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailAlreadyExistsResultIntent))
        } else {
            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailAndPhoneAlreadyExistsResultIntent))
        }
    }

    /**
     * Writes the names to Session only when they differ from the loaded user, so an avatar-only
     * save leaves the stored name alone.
     */
    private fun saveUserFullName() {
        // Compares with currentViewState.user, which is not refreshed after saving, so any name
        // that still differs from the first load is written again on each save.
        if (currentViewState.user!!.names != currentViewState.dataBinding.names
            || currentViewState.user!!.surnames != currentViewState.dataBinding.surnames
        ) {
            Session.getInstance()
                .saveFullName(
                    currentViewState.dataBinding.names,
                    currentViewState.dataBinding.surnames
                )
        }
    }

    /**
     * Loads the signed-in user. The reducer fills both user and dataBinding from the result, and
     * that state is what the field checks and createUser compare against.
     */
    private fun getUser() {
        // Shows loading until the callback posts success or an error.
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance()
            .getUser(Session.getInstance().jwt,
                Session.getInstance().userId, object : UserService.GetUserServiceListener {
                    // The same body data is read three times. A null body or data throws
                    // NullPointerException inside the callback, and no result is posted.
                    override fun onSuccess(response: Response<Message<User>>) {
                        // The verify labels are worked out here, outside the reducer, from the
                        // Verify status and outTimer of the fetched user.
                        resultIntent.postValue(
                            Lce.Content(
                                MyAccountResultIntent.OnGetUserSuccessResultIntent(
                                    MyAccountIntent.NoIntent,
                                    response.body()?.data ?: throw NullPointerException(),
                                    getTextEmailVerify(
                                        response.body()?.data ?: throw NullPointerException()
                                    ),
                                    getTextPhoneVerify(
                                        response.body()?.data ?: throw NullPointerException()
                                    )
                                )
                            )
                        )
                    }

                    // Only clears loading. No toast is shown.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetUserFailureResultIntent))
                    }

                    // Same as a failure: loading stops and nothing else changes.
                    override fun onError(error: ErrorResponse) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnGetUserErrorResultIntent))
                    }

                })
    }

    /**
     * Sends the code the user typed for email verification and shows loading until the callback
     * answers.
     */
    private fun onCaptureEmailOTP(otp: String) {
        // Loading is set on the main thread before the request. Every callback below posts a
        // result that clears it.
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance()
            .emailVerifyOTP(Session.getInstance().jwt,
                Session.getInstance().userId, VerifyOtp(otp), object :
                    UserService.EmailVerifyServiceListener {
                    // The reducer marks dataBinding.user's email as verified and chains
                    // OnEmailVeryOTPSuccessIntent back to the view.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(MyAccountResultIntent.OnEmailVeryOTPSuccessResultIntent))
                    }

                    // A transport failure shows the default toast along with the failure result.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailVeryOTPFailureResultIntent))
                        resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                            getApplication<Application>().getString(R.string.toast_default_error_title),
                            getApplication<Application>().getString(R.string.toast_default_error_message),
                            false
                        )
                    }

                    override fun onError(error: ErrorResponse) {
                        // Only a 404 response is treated as a wrong code and sent to the view.
                        // Every other error shows the default toast and posts a failure result,
                        // which clears isLoading.
                        if (error.statusCode == 404) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailVeryOTPErrorResultIntent))
                        } else {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnEmailVeryOTPFailureResultIntent))
                            resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                                getApplication<Application>().getString(R.string.toast_default_error_title),
                                getApplication<Application>().getString(R.string.toast_default_error_message),
                                false
                            )
                        }
                    }

                })
    }

    /**
     * Phone counterpart of onCaptureEmailOTP. It sends the typed code and shows loading until the
     * callback answers.
     */
    private fun onCapturePhoneOTP(otp: String) {
        // Loading is set here, and each callback below posts a result that clears it.
        resultIntent.value = Lce.Loading()
        UserServiceImpl.getInstance()
            .phoneVerifyOTP(Session.getInstance().jwt,
                Session.getInstance().userId, VerifyOtp(otp), object :
                    UserService.PhoneVerifyServiceListener {
                    // The reducer sets phoneVerify to verified and chains
                    // OnPhoneVeryOTPSuccessIntent.
                    override fun onSuccess(response: Response<MessageEmpty>) {
                        resultIntent.postValue(Lce.Content(MyAccountResultIntent.OnPhoneVeryOTPSuccessResultIntent))
                    }

                    // Posts the failure result and shows the default toast.
                    override fun onFailure(t: Throwable) {
                        resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneVeryOTPFailureResultIntent))
                        resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                            getApplication<Application>().getString(R.string.toast_default_error_title),
                            getApplication<Application>().getString(R.string.toast_default_error_message),
                            false
                        )
                    }

                    override fun onError(error: ErrorResponse) {
                        // Only a 404 response counts as a wrong code. Every other error shows the
                        // toast and posts a failure result, which clears the loading state.
                        if (error.statusCode == 404) {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneVeryOTPErrorResultIntent))
                        } else {
                            resultIntent.postValue(Lce.Error(MyAccountResultIntent.OnPhoneVeryOTPFailureResultIntent))
                            resultEffect.value = MyAccountResultEffect.ShowCustomToast(
                                getApplication<Application>().getString(R.string.toast_default_error_title),
                                getApplication<Application>().getString(R.string.toast_default_error_message),
                                false
                            )
                        }
                    }

                })
    }

    /**
     * Picks the label for the email verify action. No Verify record, a verified email or outTimer
     * of at least 10 gives the verify label. Any other case gives the insert-OTP label.
     */
    private fun getTextEmailVerify(user: User): String {
        // For example, status false with outTimer 3 returns the insert-OTP label, while outTimer
        // 10 returns the verify label.
        if (user.emailVerify == null || user.emailVerify!!.status || user.emailVerify!!.outTimer >= 10) {
            return getApplication<Application>().getString(R.string.lbl_verify_field)
        } else {
            return getApplication<Application>().getString(R.string.lbl_insert_otp_field)
        }
    }

    /**
     * Same rule as getTextEmailVerify, applied to phoneVerify.
     */
    private fun getTextPhoneVerify(user: User): String {
        // A null phoneVerify short-circuits before the !! reads, so those reads cannot throw here.
        if (user.phoneVerify == null || user.phoneVerify!!.status || user.phoneVerify!!.outTimer >= 10) {
            return getApplication<Application>().getString(R.string.lbl_verify_field)
        } else {
            return getApplication<Application>().getString(R.string.lbl_insert_otp_field)
        }
    }

    /**
     * First intent from the view. Its result makes the reducer build the spinner adapters and
     * chain GetUser, so the adapters exist before any selection handler reads them.
     */
    private fun onCreatedView() {
        // Set directly, so it must be sent on the main thread.
        resultIntent.value = Lce.Content(
            MyAccountResultIntent.OnCreatedViewResultIntent(
                MyAccountIntent.GetUser
            )
        )
    }


    /**
     * Reducer for every result: each branch builds the next state by copying currentViewState, and
     * the trailing also stores it back, so a later result always sees the state left by the one
     * before. Branches that set nextIntent to something other than NoIntent chain a follow-up
     * intent, for example OnUploadAttachmentSuccess leads to UpdateUser and GenderSelected or a
     * country selection leads to OnValidateForm.
     */
    private fun resultIntent(resultIntent: Lce<MyAccountResultIntent>) = when (resultIntent) {
        is Lce.Loading -> currentViewState.copy(
            isLoading = true,
            nextIntent = MyAccountIntent.NoIntent
        )
        is Lce.Content -> when (resultIntent.packet) {
            is MyAccountResultIntent.OnCreatedViewResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = resultIntent.packet.nextIntent,
                genderSpinnerAdapter = GenderSpinnerAdapter(
                    getApplication()
                ),
                countriesSpinnerAdapter = CountriesSpinnerAdapter(
                    getApplication()
                ),
                countriesSpinnerAdapter22 = CountriesSpinnerAdapter22(
                    getApplication()
                )
            )
            is MyAccountResultIntent.OnGetUserSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = resultIntent.packet.nextIntent,
                user = resultIntent.packet.user,
                dataBinding = currentViewState.dataBinding.copy(
                    user = resultIntent.packet.user,
                    fullname = Session.getInstance().fullName,
                    textEmailVerify = resultIntent.packet.textEmailVerify,
                    textPhoneVerify = resultIntent.packet.textPhoneVerify,
                    email = resultIntent.packet.user.email ?: "",
                    names = resultIntent.packet.user.names ?: "",
                    surnames = resultIntent.packet.user.surnames ?: "",
                    birthDate = getValidBirthDate(resultIntent.packet.user.dateOfBirth),
                    phone = resultIntent.packet.user.phone?.replace("+52", "") ?: ""
                )
            )
            is MyAccountResultIntent.OnUpdateUserSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    fullname = Session.getInstance().fullName,
                    isAvatarChanged = false
                )

            )
            is MyAccountResultIntent.OnGetEmailVeryOTPSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    user = currentViewState.dataBinding.user
                        ?.copy(emailVerify = Verify(status = false, outTimer = 0)),
                    textEmailVerify = getApplication<Application>().getString(R.string.lbl_insert_otp_field),
                    emailError = R.drawable.bg_rounded_edit_text_disable
                )
            )
            is MyAccountResultIntent.OnGetPhoneVeryOTPSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    user = currentViewState.dataBinding.user
                        ?.copy(phoneVerify = Verify(status = false, outTimer = 0)),
                    textPhoneVerify = getApplication<Application>().getString(R.string.lbl_insert_otp_field),
                    phoneError = R.drawable.bg_rounded_edit_text_disable
                )
            )
            is MyAccountResultIntent.ValidNamesResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    namesError = resultIntent.packet.textError,
                    isValidNames = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.ValidSurnamesResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    surnamesError = resultIntent.packet.textError,
                    isValidSurnames = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.ValidPhoneResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    phoneError = resultIntent.packet.errorDrawable,
                    isValidPhone = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.ValidBirthDateResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    birthDateError = resultIntent.packet.errorDrawable,
                    isValidBirthDate = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.ValidEmailResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    emailError = resultIntent.packet.errorDrawable,
                    isValidEmail = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.GenderSelectedResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnValidateForm,
                dataBinding = currentViewState.dataBinding.copy(
                    genderError = resultIntent.packet.textError,
                    isValidGender = resultIntent.packet.isValid,
                    genderSelected = resultIntent.packet.gender
                )
            )
            is MyAccountResultIntent.CountriesSelectedResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnValidateForm,
                dataBinding = currentViewState.dataBinding.copy(countrieSelected = resultIntent.packet.countrie)
            )
            is MyAccountResultIntent.CountriesSelectedResultIntent22 -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnValidateForm,
                dataBinding = currentViewState.dataBinding.copy(countrieSelected22 = resultIntent.packet.countrie22)
            )
            is MyAccountResultIntent.CountriesSelectedResultIntent3 -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnValidateForm,
                dataBinding = currentViewState.dataBinding.copy(countrieSelected3 = resultIntent.packet.countrie3)
            )
            is MyAccountResultIntent.ValidFormResultIntent -> currentViewState.copy(
                nextIntent = MyAccountIntent.NoIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    isUpdateButtonEnable = resultIntent.packet.isValid
                )
            )
            is MyAccountResultIntent.OnEmailVeryOTPSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnEmailVeryOTPSuccessIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    user = currentViewState.dataBinding.user
                        ?.copy(emailVerify = Verify(status = true, outTimer = 0)),
                    emailError = R.drawable.bg_rounded_edit_text_disable
                )
            )
            is MyAccountResultIntent.OnPhoneVeryOTPSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnPhoneVeryOTPSuccessIntent,
                dataBinding = currentViewState.dataBinding.copy(
                    user = currentViewState.dataBinding.user
                        ?.copy(phoneVerify = Verify(status = true, outTimer = 0)),
                    phoneError = R.drawable.bg_rounded_edit_text_disable
                )
            )
            is MyAccountResultIntent.OnImageChangedResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnValidateForm,
                dataBinding = currentViewState.dataBinding.copy(
                    isAvatarChanged = true,
                    avatar = resultIntent.packet.file
                )
            )
            is MyAccountResultIntent.OnUploadAttachmentSuccessResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.UpdateUser,
                dataBinding = currentViewState.dataBinding.copy(
                    srcImageAvatar = resultIntent.packet.srcImageAvatar,
                    idAvatar = resultIntent.packet.idAvatar
                )
            )
            else -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
        }
        is Lce.Error -> when (resultIntent.packet) {
            is MyAccountResultIntent.OnUpdateUserErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnUpdateUserFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetUserFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetUserErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetEmailVeryOTPFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetEmailVeryOTPErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetPhoneVeryOTPFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnGetPhoneVeryOTPErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnPhoneVeryOTPFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnPhoneVeryOTPErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnPhoneVeryOTPErrorIntent
            )
            is MyAccountResultIntent.OnEmailVeryOTPFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnEmailVeryOTPErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnEmailVeryOTPErrorIntent
            )
            is MyAccountResultIntent.OnPhoneAlreadyExistsResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnPhoneAlreadyExists,
                dataBinding = currentViewState.dataBinding.copy(
                    phoneError = R.drawable.bg_rounded_error_edit_text,
                    isValidPhone = false
                )
            )
            is MyAccountResultIntent.OnEmailAlreadyExistsResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnEmailAlreadyExists,
                dataBinding = currentViewState.dataBinding.copy(
                    emailError = R.drawable.bg_rounded_error_edit_text,
                    isValidEmail = false
                )
            )
            is MyAccountResultIntent.OnEmailAndPhoneAlreadyExistsResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.OnEmailAndPhoneAlreadyExists,
                dataBinding = currentViewState.dataBinding.copy(
                    emailError = R.drawable.bg_rounded_error_edit_text,
                    phoneError = R.drawable.bg_rounded_error_edit_text,
                    isValidEmail = false,
                    isValidPhone = false
                )
            )
            is MyAccountResultIntent.OnUploadAttachmentFailureResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            is MyAccountResultIntent.OnUploadAttachmentErrorResultIntent -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
            else -> currentViewState.copy(
                isLoading = false,
                nextIntent = MyAccountIntent.NoIntent
            )
        }
    }.also { currentViewState = it }

    /**
     * Turns the server's birth date into the field text. null and "01-01-1900" both become "",
     * which leaves the date field open for input in onBirthDateTextChanged.
     */
    private fun getValidBirthDate(birthDate: String?): String {
        // Any other value is kept as it is, with no parsing, so the format is whatever the server
        // sent.
        return if (birthDate == null || birthDate == "01-01-1900") ""
        else birthDate
    }

    /**
     * Maps internal effects to view effects. Only ShowCustomToast carries data, and any other
     * effect becomes NotEffect.
     */
    private fun resultEffect(resultEffect: MyAccountResultEffect) = when (resultEffect) {
        is MyAccountResultEffect.ShowCustomToast ->
            MyAccountViewEffect.ShowCustomToast(
                resultEffect.title, resultEffect.message, resultEffect.isSuccess
            )
        else -> MyAccountViewEffect.NotEffect
    }

    /**
     * Builds the update payload from the differences between the loaded user and dataBinding. Each
     * unchanged field is left null, and the avatar is added only after an upload.
     */
    private fun createUser(): User {
        Log.e("error", "·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$%·$·%$%·$%·$%·$·$%·$%·$%------")
        // For example, if only surnames changed, every field but surnames is null. A stored phone
        // of "+521234567890" against the input "1234567890" also gives null.
        return User(
            email = if (currentViewState.user!!.email != currentViewState.dataBinding.email) currentViewState.dataBinding.email else null,
            names = if (currentViewState.user!!.names != currentViewState.dataBinding.names) currentViewState.dataBinding.names else null,
            surnames = if (currentViewState.user!!.surnames != currentViewState.dataBinding.surnames) currentViewState.dataBinding.surnames else null,
            phone = if (currentViewState.user!!.phone?.replace("+52", "") != currentViewState.dataBinding.phone) "+52" + currentViewState.dataBinding.phone else null,
            gender = if (currentViewState.user!!.gender != currentViewState.dataBinding.genderSelected?.id) currentViewState.dataBinding.genderSelected?.id else null,
            countrie = if (currentViewState.user!!.countrie != currentViewState.dataBinding.countrieSelected?.id) currentViewState.dataBinding.countrieSelected?.id else null,
            countrie22 = if (currentViewState.user!!.countrie22 != currentViewState.dataBinding.countrieSelected22?.id) currentViewState.dataBinding.countrieSelected22?.id else null,
            countrie3 = if (currentViewState.user!!.countrie3 != currentViewState.dataBinding.countrieSelected3?.id) currentViewState.dataBinding.countrieSelected3?.id else null,
            dateOfBirth = if (currentViewState.user!!.dateOfBirth != currentViewState.dataBinding.birthDate) currentViewState.dataBinding.birthDate else null,
            avatar = if (currentViewState.dataBinding.isAvatarChanged) Avatar(currentViewState.dataBinding.idAvatar) else null
        )
    }

    /**
     * Used after a 406 or 409 from the verify update to decide whether the email or the phone
     * caused the duplicate.
     */
    private fun validateEmailChanged(): Boolean {
        // Compares with the user from getUser. A null stored email against any typed text counts
        // as changed.
        return currentViewState.user!!.email != currentViewState.dataBinding.email
    }
}
