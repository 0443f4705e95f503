/*
 * Drives the sign-up form in a one-way loop. The view passes SignUpIntent values to onIntent, and
 * each handler validates input or reads resources, then posts one Lce-wrapped SignUpResultIntent
 * to resultIntent. viewState maps each posted result into a new SignUpViewState, stores it back in
 * currentViewState and sets nextIntent to tell the view what to do next, such as set up the
 * spinners, recheck the form or open the OTP step. Handlers read currentViewState, so they see
 * only results the map has already processed, and that map runs only while viewState is observed.
 */
package com.tormerio.app.ui.signup

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.R
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.mvi.Lce
import com.tormerio.app.ui.terms_and_conditions.TermsAndConditionsActivity
import com.tormerio.io.User
import java.util.Locale

/**
 * As an AndroidViewModel it holds the Application and uses it for string resources, for the
 * spinner adapters and for starting the terms screen from the clickable spans.
 */
class SignUpViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The last produced state, replaced as a whole by each mapped result and read by the handlers
     * to check the form and to build the User.
     */
    private var currentViewState: SignUpViewState = SignUpViewState()
    /**
     * Each handler writes exactly one value here; MutableLiveData.setValue must be called on the
     * main thread.
     */
    private val resultIntent = MutableLiveData<Lce<SignUpResultIntent>>()
    /**
     * Transformations.map runs the private resultIntent method on each new value, so the view
     * observes states, not raw results; with no active observer the map does not run and
     * currentViewState is not updated.
     */
    val viewState: LiveData<SignUpViewState> = Transformations.map(resultIntent, this::resultIntent)

    /**
     * Procesa los intents y puede emitir un resultado
     *
     * @param intent Un intent para procesar
     */
    fun onIntent(intent: SignUpIntent) {
        Log.e("error", "me quede aqui")

        // Each After*Changed intent triggers a whole-form check after the matching field handler
        // has run; intents not listed here, such as NoIntent, fall into the empty else and produce
        // no result.
        when (intent) {
            is SignUpIntent.OnCreatedViewIntent -> onCreatedView()
            is SignUpIntent.OnAliasChanged -> onAliasTextChanged(intent.text)
            is SignUpIntent.OnAfterAliasChanged -> validateFormChanged()
            is SignUpIntent.OnEmailChanged -> onEmailTextChanged(intent.text)
            is SignUpIntent.OnAfterEmailChanged -> validateFormChanged()
            is SignUpIntent.OnPhoneChanged -> onPhoneTextChanged(intent.text)
            is SignUpIntent.OnAfterPhoneChanged -> validateFormChanged()
            is SignUpIntent.OnZipCodeChanged -> onZipCodeTextChanged(intent.text)
            is SignUpIntent.OnAfterZipCodeChanged -> validateFormChanged()
            is SignUpIntent.OnBirthDateChanged -> onBirthDateTextChanged(intent.text)
            is SignUpIntent.OnAfterBirthDateChanged -> validateFormChanged()
            is SignUpIntent.OnGenderSelectedIntent -> onGenderSelected(intent.position)
            is SignUpIntent.OnCountrieSelectedIntent -> onCountrieSelected(intent.position)
            is SignUpIntent.OnCheckedChangedPromotions -> onCheckedChangedPromotions(intent.checked)
            is SignUpIntent.OnCheckedChangedTermsAndsConditions -> onCheckedChangedTermsAndConditions(
                intent.checked
            )
            is SignUpIntent.OnValidateSignUpForm -> validateFormChanged()
            is SignUpIntent.SignUpRequestIntent -> requestSignUp()
            else -> {}
        }
    }

    /**
     * Procesa los resultados y determina el nuevo Estado de la Vista
     *
     * @param resultIntent un "resultado" que se utilizará para crear un nuevo estado de vista.
     * @return un estado de [SignUpViewState] para regresar a la vista.
     */
    private fun resultIntent(resultIntent: Lce<SignUpResultIntent>): SignUpViewState {
        // Every branch starts from currentViewState and changes only the listed fields, so
        // anything not named, such as the spinner adapters, carries over unchanged.
        val newViewState = when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.copy(isLoading = false, nextIntent = SignUpIntent.NoIntent)
            }
            is Lce.Content -> {
                when (resultIntent.packet) {
                    is SignUpResultIntent.OnCreatedViewResultIntent -> {
                        // Both spinner adapters are created here, and onGenderSelected and
                        // onCountrieSelected depend on them; nextIntent asks the view to attach
                        // the gender adapter.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = SignUpIntent.SetupGenderSpinnerAdapterIntent,
                            genderSpinnerAdapter = GenderSpinnerAdapter(getApplication()),
                            countriesSpinnerAdapter = CountriesSpinnerAdapter(getApplication()),
                            dataBinding = currentViewState.dataBinding.copy(policyAndConditions = resultIntent.packet.policyAndConditions)
                        )
                    }
                    is SignUpResultIntent.ValidAliasResultIntent -> {
                        // Field results read dataBinding from viewState.value, the last state this
                        // map emitted, which matches currentViewState once a state has been
                        // mapped; the non-null assertion means a field result must not arrive
                        // before the first mapped state.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorAlias = resultIntent.packet.textError,
                                isValidAlias = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidEmailResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorEmail = resultIntent.packet.textError,
                                isValidEmail = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidFirstNameResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorFirstName = resultIntent.packet.textError,
                                isValidFirstName = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidLastNameResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorLastName = resultIntent.packet.textError,
                                isValidLastName = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidPhoneResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorPhone = resultIntent.packet.textError,
                                isValidPhone = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidZipCodeResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorZipCode = resultIntent.packet.textError,
                                isValidZipCode = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidBirthDateResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorBirthDate = resultIntent.packet.textError,
                                isValidBirthDate = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.GenderSelectedResultIntent -> {
                        // Gender and country selections set nextIntent to OnValidateSignUpForm,
                        // asking the view for a fresh form check right after the new value is
                        // stored.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = SignUpIntent.OnValidateSignUpForm,
                            dataBinding = currentViewState.dataBinding.copy(
                                gender = resultIntent.packet.gender,
                                isValidGender = resultIntent.packet.isValid,
                                errorGender = resultIntent.packet.textError
                            )
                        )
                    }
                    is SignUpResultIntent.CountrieSelectedResultIntent -> {
                        // Only the country is stored; the validity flag and error text carried by
                        // the result are not copied, so a placeholder selection simply sets the
                        // country to null.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = SignUpIntent.OnValidateSignUpForm,
                            dataBinding = currentViewState.dataBinding.copy(
                                countrie = resultIntent.packet.countrie
                            )
                        )
                    }
                    is SignUpResultIntent.CheckedChangedPromotionsResultIntent -> {
                        currentViewState.copy(
                            isLoading = false, nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                isCheckedPromotions = resultIntent.packet.isCheked
                            )!!
                        )
                    }
                    is SignUpResultIntent.CheckedChangedTermsAndConditionsResultIntent -> {
                        // Unlike the promotions checkbox, this flag is part of the form check, so
                        // it also requests a revalidation.
                        currentViewState.copy(
                            isLoading = false,
                            nextIntent = SignUpIntent.OnValidateSignUpForm,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                isCheckedTermsAndConditions = resultIntent.packet.isCheked
                            )!!
                        )
                    }
                    is SignUpResultIntent.ValidSignUpFormResultIntent -> {
                        // Leaves isLoading untouched; only the overall form validity flag changes.
                        currentViewState.copy(
                            nextIntent = SignUpIntent.NoIntent,
                            dataBinding = viewState.value?.dataBinding?.copy(
                                isValidSignUpForm = resultIntent.packet.isValid
                            )!!
                        )
                    }
                    is SignUpResultIntent.GoToOtpResultIntent -> {
                        // Carries the built User inside nextIntent while dataBinding and isLoading
                        // stay as they were.
                        currentViewState.copy(
                            nextIntent = SignUpIntent.GoToOtpIntent(resultIntent.packet.user)
                        )
                    }
                }
            }
            is Lce.Error -> {
                // An error only resets loading and nextIntent; field values and validation flags
                // keep their previous values.
                currentViewState.copy(
                    isLoading = false,
                    nextIntent = SignUpIntent.NoIntent
                )
            }
        }

        // Storing before returning matters: later handlers read currentViewState, so without this
        // validateFormChanged and requestSignUp would work on stale flags.
        currentViewState = newViewState
        return currentViewState
    }

    private fun onCreatedView() {
        val policyAndConditions = getPolicyAndConditionsSpan()

        // Only the span is posted here; the adapters are built when this result is mapped.
        resultIntent.value =
            Lce.Content(SignUpResultIntent.OnCreatedViewResultIntent(policyAndConditions))
    }

    /**
     * Builds the consent sentence with two clickable ranges. Both labels are lowercased with the
     * device locale, formatted into the sentence and then located with indexOf on that same
     * string. The format must therefore contain each lowercased label exactly as given, or indexOf
     * returns -1 and the span range is invalid.
     */
    private fun getPolicyAndConditionsSpan(): SpannableStringBuilder {
        val privacyPolicy =
            getApplication<Application>().getString(R.string.lbl_privacy_policy_signup)
                .lowercase(Locale.getDefault())
        val termsAndConditions =
            getApplication<Application>().getString(R.string.lbl_terms_and_conditions_signup)
                .lowercase(Locale.getDefault())
        val policyAndConditionsString =
            getApplication<Application>().getString(
                R.string.lbl_policy_and_conditions_signup,
                privacyPolicy,
                termsAndConditions
            )
        val policyAndConditions: CharSequence = policyAndConditionsString

        // Opens the privacy policy page, titled with the label in its original case and pointed at
        // the privacy URL resource.
        class MyClickableSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                TermsAndConditionsActivity.startActivity(
                    getApplication(),
                    getApplication<Application>().getString(R.string.lbl_privacy_policy_signup),
                    (getApplication<Application>() as TormeRioApplication)
                        .getString(R.string.url_signup_terms_privacy)
                )
            }
        }

        // Works like the privacy span, but uses the terms and conditions label and URL.
        class AndroidRepoSpan : ClickableSpan() {
            override fun onClick(widget: View) {
                TermsAndConditionsActivity.startActivity(
                    getApplication(),
                    getApplication<Application>().getString(R.string.lbl_terms_and_conditions_signup),
                    (getApplication<Application>() as TormeRioApplication)
                        .getString(R.string.url_signup_terms_conditions)
                )
            }
        }

        val start = policyAndConditionsString.indexOf(privacyPolicy)
        val end = start + privacyPolicy.length
        val start2 = policyAndConditionsString.indexOf(termsAndConditions)
        val end2 = start2 + termsAndConditions.length

        // Each span covers exactly the characters of one lowercased label, and the flags value is
        // 0.
        val spannableString = SpannableStringBuilder(policyAndConditions).apply {
            setSpan(MyClickableSpan(), start, end, 0)
            setSpan(AndroidRepoSpan(), start2, end2, 0)
        }

        return spannableString
    }

    private fun onAliasTextChanged(alias: String) {
        val isValid = isValidAlias(alias)
        // A valid field clears the error by sending null as the error text.
        val textError = if (isValid) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_alias)
        }

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidAliasResultIntent(isValid, textError))
    }

    private fun isValidAlias(alias: CharSequence): Boolean {
        // Two or more characters pass, so "Jo" is valid while "J" or empty is not.
        return alias.length >= 2
    }

    private fun onEmailTextChanged(alias: String) {
        val isValid = isValidEmail(alias)
        val textError = if (isValid) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_email)
        }

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidEmailResultIntent(isValid, textError))
    }

    private fun isValidEmail(email: CharSequence): Boolean {
        return if (email.isEmpty()) true else email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun onPhoneTextChanged(phone: String) {
        val isValid = isValidPhone(phone)
        val textError = if (isValid) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_phone)
        }

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidPhoneResultIntent(isValid, textError))
    }

    private fun isValidPhone(phone: CharSequence): Boolean {
        // Counts characters, not digits: "55 1234 56" is ten characters and passes, while
        // "551234567" has nine and fails.
        return phone.length >= 10
    }

    private fun onZipCodeTextChanged(zipCode: String) {
        val isValid = isValidZipCode(zipCode)
        val textError = if (isValid) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_zip_code)
        }

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidZipCodeResultIntent(isValid, textError))
    }

    private fun isValidZipCode(zipCode: CharSequence): Boolean {
        // Exactly five characters pass; four or six both fail.
        return zipCode.length == 5
    }

    private fun onBirthDateTextChanged(zipCode: String) {
        val isValid = isValidBirthDate(zipCode)
        val textError = if (isValid) {
            null
        } else {
            getApplication<Application>().getString(R.string.msg_signup_error_birth_date)
        }

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidBirthDateResultIntent(isValid, textError))
    }

    private fun isValidBirthDate(value: CharSequence): Boolean {
        // Any non-empty text passes; the date format is not checked here.
        return value.isNotEmpty()
    }

    private fun onGenderSelected(position: Int) {
        // Position indexes the adapter's genders list. The adapter exists only after the
        // created-view result was mapped, and the non-null assertion throws a NullPointerException
        // before then.
        val gender =
            currentViewState.genderSpinnerAdapter?.genders?.get(position)!!

        // The "select_one" entry is a prompt, so picking it reports no gender, marks it invalid
        // and supplies inline error text.
        if (gender.id == "select_one") {
            resultIntent.value =
                Lce.Content(SignUpResultIntent.GenderSelectedResultIntent(null, false, "Elige uno"))
        } else {
            resultIntent.value =
                Lce.Content(SignUpResultIntent.GenderSelectedResultIntent(gender, true, null))
        }
    }

    private fun onCountrieSelected(position: Int) {
        val countrie =
            currentViewState.countriesSpinnerAdapter?.countrie?.get(position)!!

        // An entry with id "_MEX" is reported as no country, and mapping then stores null for the
        // country.
        if (countrie.id == "_MEX") {
            resultIntent.value =
                Lce.Content(SignUpResultIntent.CountrieSelectedResultIntent(null, false, "Elige uno"))
        } else {
            resultIntent.value =
                Lce.Content(SignUpResultIntent.CountrieSelectedResultIntent(countrie, true, null))
        }
    }

    private fun onCheckedChangedPromotions(isChecked: Boolean) {
        resultIntent.value =
            Lce.Content(SignUpResultIntent.CheckedChangedPromotionsResultIntent(isChecked))
    }

    private fun onCheckedChangedTermsAndConditions(isChecked: Boolean) {
        resultIntent.value =
            Lce.Content(SignUpResultIntent.CheckedChangedTermsAndConditionsResultIntent(isChecked))
    }

    private fun validateFormChanged() {
        // Only alias, phone and the terms checkbox decide the form; email, zip code, birth date,
        // gender and country do not. For example, alias "Jo" and a ten-character phone with terms
        // unchecked give false, and checking terms then gives true.
        val isValidSignUpForm =
            currentViewState.dataBinding.isValidAlias &&
                    currentViewState.dataBinding.isValidPhone &&
                    currentViewState.dataBinding.isCheckedTermsAndConditions

        resultIntent.value = Lce.Content(SignUpResultIntent.ValidSignUpFormResultIntent(isValidSignUpForm))
    }

    private fun requestSignUp() {
        // Email is sent only when present, non-empty and flagged valid; an empty or invalid
        // address becomes null instead of blocking the request.
        val email = if (currentViewState.dataBinding.email != null &&
            currentViewState.dataBinding.email!!.length > 0 &&
            currentViewState.dataBinding.isValidEmail) {
            currentViewState.dataBinding.email
        } else {
            null
        }

        // Zip code follows the same rule: it is sent only when non-empty and flagged valid
        // (exactly five characters), otherwise null.
        val zipCod = if (currentViewState.dataBinding.zipCode != null &&
            currentViewState.dataBinding.zipCode!!.length > 0 &&
            currentViewState.dataBinding.isValidZipCode) {
            currentViewState.dataBinding.zipCode
        } else {
            null
        }

        // Example of the phone format: country id "52" and phone "5512345678" give
        // "+525512345678"; with no country the phone is sent without a prefix.
        val user = User(
            email = email,

            names = currentViewState.dataBinding.firstName,
            surnames = currentViewState.dataBinding.lastName,
            phone = currentViewState.dataBinding.countrie?.id?.let { "+$it${currentViewState.dataBinding.phone}" }
                ?: "${currentViewState.dataBinding.phone}",
            zipCode = zipCod,
            gender = currentViewState.dataBinding.gender?.id,
            countrie = currentViewState.dataBinding.countrie?.id,
            dateOfBirth = currentViewState.dataBinding.birthDate,
            emailPromotions = currentViewState.dataBinding.isCheckedPromotions,
            alias = currentViewState.dataBinding.alias
        )

        // No request is made here; the User travels through the map into a GoToOtpIntent on
        // nextIntent.
        resultIntent.value = Lce.Content(SignUpResultIntent.GoToOtpResultIntent(user))
    }
}
