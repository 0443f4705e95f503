/*
 * A login screen that forwards the bound layout's text, spinner and click events to
 * LoginPasswordViewModel as intents and reacts to the view states it publishes. Each login state
 * updates a shared loading dialog and the country spinner, then carries out its next intent.
 * GetUser goes back to the login view model, and CreateClient is handed to SharedOpenPayViewModel.
 * That model's success or create-client error then opens home or the welcome screen, depending on
 * the flag read from the arguments. Both observers are registered before OnViewCreated is sent, so
 * the first state the view model emits is not missed.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.loginpick.phone.LoginPhoneActivity
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayViewModel
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayViewState
import com.tormerio.app.ui.welcome.WelcomeActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentLoginPasswordBinding

class LoginPasswordFragment : DesignSupportFragment(), LoginPasswordViewEvents {

    /**
     * Stays false when no arguments are set, and Bundle.getBoolean also returns false for a
     * missing key.
     */
    private var isFromLoginFlow = false

    private lateinit var viewBinding: FragmentLoginPasswordBinding
    private val viewModel: LoginPasswordViewModel by viewModels()
    /**
     * viewModels() scopes this to this fragment, so it is not shared with the host activity or
     * with other fragments.
     */
    private val sharedOpenPayViewModel: SharedOpenPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromLoginFlow = it.getBoolean(ARG_IS_FROM_LOGIN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentLoginPasswordBinding.inflate(layoutInflater, container, false).apply {
            // The view lifecycle owner ties bound LiveData expressions to the view, so they stop
            // updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewEvents = this@LoginPasswordFragment
            viewModel = this@LoginPasswordFragment.viewModel
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, object : Observer<LoginPasswordViewState> {
            override fun onChanged(state: LoginPasswordViewState) {
                LoadingDialog.getInstance().showLoadingDialog(state.isLoading, childFragmentManager)
                // The adapter is set only when it differs from the one shown, reading the current
                // LiveData value rather than the state passed in.
                setupCountriesSpinnerAdapter()
                // The state names the follow-up step, and each branch routes it to the view model
                // that handles it, which chains the login steps together.
                when(state.nextIntent) {
                    is LoginPasswordIntent.GetUser -> {
                        viewModel.onIntent(LoginPasswordIntent.GetUser)
                    }
                    is LoginPasswordIntent.CreateClient -> {
                        // The logged-in user carried by the CreateClient intent becomes the client
                        // payload for the shared view model.
                        sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.CreateClient((state.nextIntent as LoginPasswordIntent.CreateClient).user))
                    }
                    is LoginPasswordIntent.GoToHome -> {
                        goToHome()
                    }
                    else -> {}
                }
            }
        })

        sharedOpenPayViewModel.viewState.observe(viewLifecycleOwner, object : Observer<SharedOpenPayViewState> {
            override fun onChanged(state: SharedOpenPayViewState) {
                LoadingDialog.getInstance().showLoadingDialog(state.isLoading, childFragmentManager)
                // UpdateUserClient is sent straight back to the shared model, while success and
                // create-client error take the same route, so a failed client creation does not
                // stop navigation.
                when(state.nextIntent) {
                    is SharedOpenPayIntent.UpdateUserClient -> {
                        sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.UpdateUserClient)
                    }
                    is SharedOpenPayIntent.ClientFlowSuccess -> {
                        if (isFromLoginFlow) goToHome()
                        else showNextActivity()
                    }
                    is SharedOpenPayIntent.OnErrorAtCreateClient -> {
                        if (isFromLoginFlow) goToHome()
                        else showNextActivity()
                    }
                    else -> {}
                }
            }
        })

        viewModel.onIntent(LoginPasswordIntent.OnViewCreated)
    }

    private fun setupCountriesSpinnerAdapter() {
        Log.e("error", "me quede aqui")
        // This is null when no state has been set, and the spinner then receives a null adapter.
        val adapter = viewModel.viewState.value?.countriesSpinnerAdapter3
        // The identity check stops the same adapter from being assigned again, which would rebuild
        // the list and reset the selection.
        if (viewBinding.spGenderOnboarding3.adapter !== adapter) {
            viewBinding.spGenderOnboarding3.adapter = adapter
        }
    }

    /**
     * Only the position is forwarded, and the view model maps it to an entry.
     */
    override fun onItemSelected3(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        viewModel.onIntent(LoginPasswordIntent.OnCountrieSelectedIntent3(position))
    }

    /**
     * Each change sends the whole current text, not just the edited span.
     */
    override fun onPhoneEmailTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(LoginPasswordIntent.OnPhoneEmailChanged(text.toString()))
    }

    override fun onAfterPhoneEmailTextChanged(e: Editable) {
        viewModel.onIntent(LoginPasswordIntent.OnAfterPhoneEmailChanged)
    }

    override fun onPasswordTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(LoginPasswordIntent.OnPasswordChanged(text.toString()))
    }

    override fun onAfterPasswordTextChanged(e: Editable) {
        viewModel.onIntent(LoginPasswordIntent.OnAfterPasswordChanged)
    }

    override fun onContinueClick(v: View) {
        viewModel.onIntent(LoginPasswordIntent.OnContinueClick)
    }

    override fun onNoHavePasswordClick(v: View) {
        // The phone login screen is started without finishing this activity.
        LoginPhoneActivity.startActivity(requireContext())
    }

    override fun onLoginWithSocialMediaClick(v: View) {
        // Finishing the host activity closes this screen altogether.
        requireActivity().finish()
    }

    private fun goToHome() {
        HomeActivity.startActivity(requireContext())
    }

    private fun showNextActivity() {
        if (!isFromLoginFlow)
            // The request code 1002 is the one onActivityResult checks for.
            startActivityForResult(Intent(context, WelcomeActivity::class.java), 1002)
        else
            WelcomeActivity.startActivity(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful welcome (request 1002) is passed up to whoever started this activity, so
        // the coupons flow sees a logged-in result.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            // The result has to be set before finish() so that it reaches the caller.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {
        private const val ARG_IS_FROM_LOGIN = "ARG_IS_FROM_LOGIN"
        @JvmStatic
        fun newInstance(isFromLogin: Boolean) =
            LoginPasswordFragment().apply {
                // Keeping the flag in the arguments lets it survive fragment recreation, and
                // onCreate reads it back.
                arguments = Bundle().apply { putBoolean(ARG_IS_FROM_LOGIN, isFromLogin) }
            }
    }
}
