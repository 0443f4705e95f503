/*
 * Models the outcomes reported back for the login-pick screen as a sealed ResultIntent hierarchy,
 * so handling can be exhaustive; every case is a stateless singleton except CreateClient, which
 * carries a User.
 */
package com.tormerio.app.ui.loginpick

import com.tormerio.app.mvi.ResultIntent
import com.tormerio.io.User

sealed class LoginPickResultIntent : ResultIntent() {

  //region OTP Sending
  object OnClearOtp : LoginPickResultIntent()
  object OnCreatedViewResultIntent : LoginPickResultIntent()
  object OnFailureSendOtp : LoginPickResultIntent()
  object OnSuccessSendOtp : LoginPickResultIntent()
  object OnErrorSendOtp : LoginPickResultIntent()
  //endregion

  object OnSignUpLaterSuccess : LoginPickResultIntent()
  /**
   * Unlike LoginPickIntent, which has only Success and Error for signing up later, this side also
   * has a Failure case.
   */
  object OnSignUpLaterError : LoginPickResultIntent()
  object OnSignUpLaterFailure : LoginPickResultIntent()

  object OnSignUpFbSuccess : LoginPickResultIntent()
  object OnSignUpFbError : LoginPickResultIntent()
  object OnSignUpFbFailure : LoginPickResultIntent()

  object OnSignUpGoogleSuccess : LoginPickResultIntent()
  object OnSignUpGoogleError : LoginPickResultIntent()
  object OnSignUpGoogleFailure : LoginPickResultIntent()

  object RegisterEventUserRegistration : LoginPickResultIntent()

  /**
   * Takes a non-null User, so a nullable one from LoginPickIntent.CreateClient has to be checked
   * before this is built.
   */
  data class CreateClient(val user: User) : LoginPickResultIntent()

  //region Get Client
  object OnFailureGetUser : LoginPickResultIntent()
  object OnErrorGetUser : LoginPickResultIntent()
  object OnSuccessGetUser : LoginPickResultIntent()
  //endregion

  object OnTryRegisterEventUserRegistration : LoginPickResultIntent()

}
