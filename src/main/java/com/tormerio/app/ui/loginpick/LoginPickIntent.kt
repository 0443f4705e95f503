/*
 * Models every input to the login-pick screen as a subclass of one sealed Intent, so a when over
 * LoginPickIntent is exhaustive without an else branch; only OnSignUpFb, OnSignUpGoogle and
 * CreateClient carry data.
 */
package com.tormerio.app.ui.loginpick

import com.facebook.login.LoginResult
import com.tormerio.app.mvi.Intent
import com.tormerio.io.User

sealed class LoginPickIntent : Intent() {

  object NoIntent: LoginPickIntent()

  // View Life cycle intent
  object OnCreatedView: LoginPickIntent()

  // Signup Later
  object OnSignUpLater: LoginPickIntent()
  object OnSignUpLaterSuccess: LoginPickIntent()
  object OnSignUpLaterError: LoginPickIntent()

  // Login by Facebook intent
  data class OnSignUpFb(val loginResult: LoginResult?): LoginPickIntent()
  /**
   * Success, Error and Failure are separate objects, so code handling them can send each outcome
   * down its own path.
   */
  object OnSignUpFbSuccess: LoginPickIntent()
  object OnSignUpFbError: LoginPickIntent()
  object OnSignUpFbFailure: LoginPickIntent()

  // Login by Google intent
  data class OnSignUpGoogle(val token: String): LoginPickIntent()
  object OnSignUpGoogleSuccess: LoginPickIntent()
  object OnSignUpGoogleError: LoginPickIntent()
  object OnSignUpGoogleFailure: LoginPickIntent()

  // Get User
  object GetUser: LoginPickIntent()
  object OnGetUserSuccess: LoginPickIntent()
  object OnGetUserError: LoginPickIntent()
  object OnGetUserFailure: LoginPickIntent()

  /**
   * The User may be null here, whereas the result-side CreateClient needs a non-null one.
   */
  data class CreateClient(val user: User?): LoginPickIntent()

  object RegisterEventUserRegistration : LoginPickIntent()

  object OnTryRegisterEventUserRegistration : LoginPickIntent()

}
