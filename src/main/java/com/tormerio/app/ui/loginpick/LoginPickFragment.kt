/*
 * Shows the login choice screen, with Facebook, Google, password, sign-up and sign-up-later
 * options, and drives the login through two view models. A provider login sends a sign-up intent
 * to LoginPickViewModel. Its success state triggers GetUser. From there the user-registration
 * event is registered, directly or after SharedOpenPayViewModel finishes creating a client, and
 * OnTryRegisterEventUserRegistration opens the next screen. The isFromCouponsFlow flag is set once
 * in onCreate and decides the back arrow, how each button navigates, and whether the activity
 * finishes with RESULT_OK or opens HomeActivity. The Facebook CallbackManager is created in
 * onCreate, registered in onViewCreated and fed from onActivityResult.
 */
package com.tormerio.app.ui.loginpick

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.loginpick.LoginPickIntent.*
import com.tormerio.app.ui.loginpick.loginpassword.LoginPasswordActivity
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayViewModel
import com.tormerio.app.ui.signup.SignUpActivity
import com.tormerio.app.ui.signup.SignUpFragment
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentLoginPickBinding
import com.tormerio.io.User

/**
 * Implements LoginPickViewEvents so the layout's click bindings call the on...Clicked methods
 * below.
 */
class LoginPickFragment : DesignSupportFragment(), LoginPickViewEvents {

    companion object {

        @JvmStatic
        fun newInstance(): LoginPickFragment {
            return LoginPickFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // A launching intent without flags means the screen was opened from the coupons flow
        isFromCouponsFlow = requireActivity().intent.flags == 0
        // Created here so it exists before setupLoginFacebook registers with it and before
        // onActivityResult forwards results to it.
        callbackManager =
            CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLoginPickBinding.inflate(inflater, container, false)
        viewBinding.run {
            // The lifecycle owner lets the binding observe the view model's LiveData; viewEvents
            // routes layout clicks to this fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginPickFragment.viewModel
            viewEvents = this@LoginPickFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLoginFacebook()

        // The back arrow is made visible only in the coupons flow; otherwise the layout's own
        // visibility is kept.
        if (isFromCouponsFlow) {
            viewBinding.run {
                ivBack.visibility = View.VISIBLE
                viewBinding.ivBack.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
        }

        // Each emitted state first sets the loading dialog from isLoading, then acts on
        // nextIntent; Facebook and Google success both continue to getUser, and the chain ends
        // with showNextActivity.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->

            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            when (viewState.nextIntent) {
                is OnSignUpLaterSuccess -> HomeActivity.startActivity(requireContext())
                is OnSignUpLaterError -> Toast.makeText(
                    context,
                    "Ha ocurrido un error inesperado",
                    Toast.LENGTH_SHORT
                ).show()
                is OnSignUpFbSuccess -> getUser()
                is OnSignUpFbError -> showShortToast("onError")
                is OnSignUpFbFailure -> showShortToast("onFailure")

                is OnSignUpGoogleSuccess -> getUser()
                is OnSignUpGoogleError -> showShortToast("onError")
                is OnSignUpGoogleFailure -> showShortToast("onFailure")

                is OnGetUserSuccess -> {
                    registerEventUserRegistration()

                }
                is OnGetUserError -> {
                    showShortToast("onError")
                }
                is OnGetUserFailure -> {
                    showShortToast("onFailure")
                }
                is CreateClient -> {
                    // The CreateClient intent carries the user that the shared view model needs to
                    // create a client.
                    createClient((viewState.nextIntent as CreateClient).user)
                }
                is OnTryRegisterEventUserRegistration -> {
                    showNextActivity()
                }
                else -> {}
            }

        })

        // Client creation success and OnErrorAtCreateClient both continue to event registration,
        // so a failed client creation still reaches the next screen.
        sharedOpenPayViewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            when (viewState.nextIntent) {
                is SharedOpenPayIntent.UpdateUserClient -> {
                    // An UpdateUserClient state is sent back to the same view model as an intent.
                    sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.UpdateUserClient)
                }
                is SharedOpenPayIntent.ClientFlowSuccess -> {
                    registerEventUserRegistration()
                }
                is SharedOpenPayIntent.OnErrorAtCreateClient -> {
                    registerEventUserRegistration()
                }
                else -> {}
            }
        })
    }

    /**
     * Requires a non-null user; the !! throws a NullPointerException otherwise.
     */
    private fun createClient(user: User?) {
        sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.CreateClient(user!!))
    }

    private val viewModel: LoginPickViewModel by viewModels()

    /**
     * Like viewModel, created lazily by viewModels() and scoped to this fragment.
     */
    private val sharedOpenPayViewModel: SharedOpenPayViewModel by viewModels()

    /**
     * Written only in onCreate; stays false until then.
     */
    private var isFromCouponsFlow: Boolean = false

    private lateinit var viewBinding: FragmentLoginPickBinding

    private lateinit var callbackManager: CallbackManager

    override fun onLoginFBClicked(v: View?) {
        // The result returns through onActivityResult to callbackManager, which invokes the
        // callback registered in setupLoginFacebook.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    override fun onLoginGoogleClicked(v: View?) {
        // The ID token requested here is the value handleSignInResult passes to the view model.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

        val googleSignInClient: GoogleSignInClient =
            GoogleSignIn.getClient(requireActivity(), gso)

        val signInIntent: Intent = googleSignInClient.signInIntent
        // Request code 1001 is matched first in onActivityResult.
        startActivityForResult(signInIntent, 1001)
    }

    override fun onLoginTHClicked(v: View?) {
        if (isFromCouponsFlow){
            // Launched for result with code 1002, so that a successful password login also
            // finishes this activity with RESULT_OK; outside the coupons flow it is simply started
            // with the flag true.
            startActivityForResult(LoginPasswordActivity.createLoginPasswordIntent(requireContext()),
                1002
            )
        } else
            LoginPasswordActivity.startActivity(requireContext(), true)
    }

    override fun onSignUpLaterClicked(v: View?) {
        if (isFromCouponsFlow){
            // In the coupons flow, signing up later just returns to the previous screen without
            // calling the view model.
            requireActivity().onBackPressed()
        } else {
            viewModel.onIntent(OnSignUpLater)
        }
    }

    override fun onSignUpClicked(v: View?) {
        if (isFromCouponsFlow){
            // Stays inside the current activity by replacing the container fragment, and passes
            // the coupons flag on.
            replaceFragment(R.id.container, SignUpFragment.newInstance(isFromCouponsFlow))
        } else {
            SignUpActivity.startActivity(requireContext())

        }
    }

    private fun setupLoginFacebook() {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    viewModel.onIntent(OnSignUpFb(result))
                }

                override fun onCancel() {
                    showShortToast("onCancel")
                }

                override fun onError(error: FacebookException) {
                    // On an authorization error while an access token is still current, logging
                    // out clears that session before the next attempt.
                    if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                    showShortToast("onError")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branches are checked in order. 1001 is handled for any result code, because
        // cancellation surfaces as an ApiException. 1002 counts only with RESULT_OK. Every other
        // case, including 1002 with RESULT_CANCELED, goes to the Facebook callback manager.
        when {
            requestCode == 1001 -> {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
            requestCode == 1002 && resultCode == RESULT_OK -> {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        // Called after the local handling, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException on a failed sign-in, and the toast then shows its
            // status code; a null account or null ID token sends nothing.
            val account = completedTask.getResult(ApiException::class.java)
            account?.idToken?.let { OnSignUpGoogle(it) }?.let { viewModel.onIntent(it) }
        } catch (e: ApiException) {
            showShortToast("Google Failure ${e.statusCode}")
        }
    }

    private fun getUser() {
        viewModel.onIntent(GetUser)
    }

    private fun registerEventUserRegistration() {
        viewModel.onIntent(RegisterEventUserRegistration)
    }

    private fun showNextActivity() {
        // Same ending as a successful 1002 result: the caller receives RESULT_OK and this activity
        // closes.
        if (isFromCouponsFlow)   {
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        } else {
            HomeActivity.startActivity(requireContext())
        }
    }

}
