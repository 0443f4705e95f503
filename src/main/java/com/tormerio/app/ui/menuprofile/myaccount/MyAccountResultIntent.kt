/*
 * Defines the closed set of result values for the my-account screen. They cover loading and
 * updating the user, requesting and checking email and phone codes, field validation, picker
 * selections and avatar upload. Because the class is sealed, every subtype is declared here, so a
 * `when` over MyAccountResultIntent can be exhaustive without an else branch. Adding a subtype
 * makes any such exhaustive `when` fail to compile until it handles the new case. Results without
 * a payload are singleton objects; results with data are data classes, which compare by value.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.app.ui.loginpick.loginpassword.Countrie3
import com.tormerio.app.ui.loginpick.phone.Countrie22
import com.tormerio.app.ui.signup.Countrie
import com.tormerio.app.ui.signup.Gender
import com.tormerio.io.User
import okhttp3.MultipartBody

sealed class MyAccountResultIntent: ResultIntent() {
        /**
         * ResultIntents
         */

        data class OnCreatedViewResultIntent(val nextIntent: MyAccountIntent): MyAccountResultIntent()

        /**
         * Bundles the loaded User with a follow-up intent and two ready-made strings, one for the
         * email and one for the phone verification state.
         */
        data class OnGetUserSuccessResultIntent(
                val nextIntent: MyAccountIntent,
                val user: User,
                val textEmailVerify: String,
                val textPhoneVerify: String): MyAccountResultIntent()

        /**
         * Loading the user, updating it, and each code step below come as a Success, Error and
         * Failure triple, each a distinct singleton.
         */
        object OnGetUserErrorResultIntent: MyAccountResultIntent()

        object OnGetUserFailureResultIntent: MyAccountResultIntent()

        object OnUpdateUserSuccessResultIntent: MyAccountResultIntent()

        object OnUpdateUserErrorResultIntent: MyAccountResultIntent()

        object OnUpdateUserFailureResultIntent: MyAccountResultIntent()

        object OnGetEmailVeryOTPSuccessResultIntent: MyAccountResultIntent()

        object OnGetEmailVeryOTPErrorResultIntent: MyAccountResultIntent()

        object OnGetEmailVeryOTPFailureResultIntent: MyAccountResultIntent()

        object OnEmailVeryOTPSuccessResultIntent: MyAccountResultIntent()

        object OnEmailVeryOTPErrorResultIntent: MyAccountResultIntent()

        object OnEmailVeryOTPFailureResultIntent: MyAccountResultIntent()

        object OnGetPhoneVeryOTPSuccessResultIntent: MyAccountResultIntent()

        object OnGetPhoneVeryOTPErrorResultIntent: MyAccountResultIntent()

        object OnGetPhoneVeryOTPFailureResultIntent: MyAccountResultIntent()

        object OnPhoneVeryOTPSuccessResultIntent: MyAccountResultIntent()

        object OnPhoneVeryOTPErrorResultIntent: MyAccountResultIntent()

        object OnPhoneVeryOTPFailureResultIntent: MyAccountResultIntent()

        /**
         * Email, phone and birth date results carry a nullable Int for a drawable. Name, surname
         * and picker results carry a nullable String instead, so consumers must read the field
         * that matches the subtype.
         */
        data class ValidEmailResultIntent(
                val isValid: Boolean,
                val errorDrawable: Int?): MyAccountResultIntent()

        data class ValidNamesResultIntent(val isValid: Boolean, val textError: String?): MyAccountResultIntent()

        data class ValidSurnamesResultIntent(val isValid: Boolean, val textError: String?): MyAccountResultIntent()

        data class ValidPhoneResultIntent(
                val isValid: Boolean,
                val errorDrawable: Int?): MyAccountResultIntent()

        data class ValidBirthDateResultIntent(
                val isValid: Boolean,
                val errorDrawable: Int?): MyAccountResultIntent()

        /**
         * The selection is nullable, so a result can report that nothing is chosen together with
         * its validity and error text.
         */
        data class GenderSelectedResultIntent(
                val gender: Gender?,
                val isValid: Boolean,
                val textError: String?): MyAccountResultIntent()

        /**
         * The three country results use Countrie types from different packages, so they are
         * distinct types and are not interchangeable.
         */
        data class CountriesSelectedResultIntent(
                val countrie: Countrie?,
                val isValid: Boolean,
                val textError: String?): MyAccountResultIntent()

        data class CountriesSelectedResultIntent22(
                val countrie22: Countrie22?,
                val isValid: Boolean,
                val textError: String?): MyAccountResultIntent()

        data class CountriesSelectedResultIntent3(
                val countrie3: Countrie3?,
                val isValid: Boolean,
                val textError: String?): MyAccountResultIntent()

        /**
         * One flag for the whole form, separate from the per-field results above.
         */
        data class ValidFormResultIntent(val isValid: Boolean): MyAccountResultIntent()

        object OnPhoneAlreadyExistsResultIntent: MyAccountResultIntent()

        object OnEmailAlreadyExistsResultIntent: MyAccountResultIntent()

        object OnEmailAndPhoneAlreadyExistsResultIntent: MyAccountResultIntent()

        /**
         * The Get objects carry no payload and only mark which picker the result concerns.
         */
        object GetGender: MyAccountResultIntent()

        object GetCountries: MyAccountResultIntent()

        object GetCountries22: MyAccountResultIntent()

        object GetCountries3: MyAccountResultIntent()

        /**
         * Holds an OkHttp multipart part ready to be sent in a multipart request body.
         */
        data class OnImageChangedResultIntent(val file: MultipartBody.Part): MyAccountResultIntent()

        /**
         * Returns the uploaded avatar's Long id together with its image source string.
         */
        data class OnUploadAttachmentSuccessResultIntent(
                val idAvatar: Long,
                val srcImageAvatar: String): MyAccountResultIntent()

        object OnUploadAttachmentFailureResultIntent: MyAccountResultIntent()

        object OnUploadAttachmentErrorResultIntent: MyAccountResultIntent()

        /**
         * Carries no data and stands apart from the OnUpdateUser triple.
         */
        object UpdateUser: MyAccountResultIntent()
    }
