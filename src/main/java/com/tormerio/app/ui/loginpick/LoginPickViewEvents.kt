package com.tormerio.app.ui.loginpick

import android.view.View

/**
 * Each handler takes a nullable View, so it can also be called without a view.
 */
interface LoginPickViewEvents {

  /** Login Tim Horton click */
  fun onLoginTHClicked(v: View?)

  /** Login Google click */
  fun onLoginGoogleClicked(v: View?)

  /** Login Facebook click */
  fun onLoginFBClicked(v: View?)

  /** Sign up click */
  fun onSignUpClicked(v: View?)

  /** Sign up later click */
  fun onSignUpLaterClicked(v: View?)
}
