/*
 * Lists every input the login-with-password screen can send to its handler as one closed set, so a
 * when over them can be exhaustive. Objects carry no data; data classes carry text, a user or an
 * index.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import com.tormerio.app.mvi.Intent
import com.tormerio.io.User

sealed class LoginPasswordIntent : Intent() {

    object NoIntent : LoginPasswordIntent()

    object OnViewCreated : LoginPasswordIntent()

    data class OnPhoneEmailChanged(val phoneEmail: String) : LoginPasswordIntent()

    object OnAfterPhoneEmailChanged : LoginPasswordIntent()

    data class OnPasswordChanged(val password: String) : LoginPasswordIntent()

    object OnAfterPasswordChanged : LoginPasswordIntent()

    object OnContinueClick : LoginPasswordIntent()

    object GoToHome : LoginPasswordIntent()

    object GetUser : LoginPasswordIntent()

    data class CreateClient(val user: User) : LoginPasswordIntent()

    /**
     * Carries only the selected index, not the selected item.
     */
    data class OnCountrieSelectedIntent3(val position: Int) : LoginPasswordIntent()

}
