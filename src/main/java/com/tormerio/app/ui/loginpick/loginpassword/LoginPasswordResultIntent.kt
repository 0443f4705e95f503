/*
 * Lists the outcomes a handler can report after processing a login-with-password intent, as one
 * closed set that the screen's state logic can match on exhaustively. Validation results pair a
 * validity flag with an optional error, given either as a resource id or as plain text. Login and
 * user-lookup outcomes are split into a success case and separate failure cases, some carrying the
 * login or user data.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import com.tormerio.app.core.domains.applogin.AppLogin
import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.User

sealed class LoginPasswordResultIntent : ResultIntent() {

    object OnViewCreateResultIntent : LoginPasswordResultIntent()

    /**
     * A null errorResource means no message id is attached.
     */
    data class ValidPhoneEmailResultIntent(val validPhoneEmail: Boolean, val errorResource: Int?) : LoginPasswordResultIntent()

    data class ValidPasswordResultIntent(val validPassword: Boolean, val errorResource: Int?) : LoginPasswordResultIntent()

    data class ValidFormResultIntent(val isValid: Boolean) : LoginPasswordResultIntent()

    object OnAppLoginSuccess : LoginPasswordResultIntent()

    data class OnAppLoginError(val appLogin: AppLogin) : LoginPasswordResultIntent()

    object OnInvalidPasswordError : LoginPasswordResultIntent()

    object NoPhoneEmailAssociatedToAccount : LoginPasswordResultIntent()

    object OnFailureGetUser : LoginPasswordResultIntent()

    object OnSuccessGetUser : LoginPasswordResultIntent()

    data class CreateClient(val user: User) : LoginPasswordResultIntent()

    object OnErrorGetUser : LoginPasswordResultIntent()

    object UserNotFoundGoogle : LoginPasswordResultIntent()

    object UserNotFoundFacebook : LoginPasswordResultIntent()

    data class CountrieSelectedResultIntent3(val countrie3: Countrie3?, val isValid: Boolean, val textError: String?) : LoginPasswordResultIntent()

}
