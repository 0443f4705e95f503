/*
 * Runs a six-box one-time-code screen whose navigation is driven by two view models. Every
 * OtpViewState carries a nextIntent that the fragment either passes back to OtpViewModel or turns
 * into a UI action. SharedOpenPayViewModel handles client creation and reports success or error.
 * Text watchers and the key listener move focus between the boxes and submit once the sixth box
 * holds text. The flags read in onCreate pick the exit: in the coupons flow the host activity
 * finishes with RESULT_OK; otherwise Home or Welcome is started.
 */
package com.tormerio.app.ui.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayIntent
import com.tormerio.app.ui.menuprofile.cards.SharedOpenPayViewModel
import com.tormerio.app.ui.welcome.WelcomeActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentOtpBinding
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.User
import com.tormerio.io.events.Events
import com.tormerio.io.events.Metadata
import com.tormerio.service.events.EventsService
import com.tormerio.service.events.EventsServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class OtpFragment : DesignSupportFragment(), OtpViewEvents, ChangePhoneOtpBottomSheetListener{
    private lateinit var viewBinding: FragmentOtpBinding
    /**
     * Both models come from viewModels(), so they are scoped to this fragment's own ViewModelStore
     * and live as long as this fragment does.
     */
    private val viewModel: OtpViewModel by viewModels()
    private val sharedOpenPayViewModel: SharedOpenPayViewModel by viewModels()

    private lateinit var user: User
    private var isFromLoginFlow: Boolean = false
    private var isFromCouponsFlow: Boolean = false
    private var otpErrorDialogFragment: OtpErrorDialogFragment? = null
    private lateinit var otpChangePhoneBottomSheetFragment: OtpChangePhoneBottomSheetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        arguments?.let {
            // A missing user entry falls back to an empty User. If arguments is null, though, user
            // is never assigned and the access in onViewCreated throws, so the fragment must be
            // built through newInstance.
            user = it.getParcelable(ARG_USER) ?: User()
            isFromLoginFlow = it.getBoolean(ARG_IS_FROM_LOGIN)
            isFromCouponsFlow = it.getBoolean(ARG_IS_FROM_COUPONS)
        }
        // The bottom sheet is created once here, or the restored one is taken, and reused on every
        // change-phone click. Its listener is set separately in onStart.
        otpChangePhoneBottomSheetFragment = requireActivity().supportFragmentManager
                .findFragmentByTag(TAG_CHANGE_PHONE_SHEET) as? OtpChangePhoneBottomSheetFragment
                ?: OtpChangePhoneBottomSheetFragment.newInstance(user)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOtpBinding.inflate(inflater, container, false)
                .apply {
                    // Setting the lifecycle owner lets LiveData expressions in the layout refresh
                    // the views automatically.
                    lifecycleOwner = this@OtpFragment
                    viewModel = this@OtpFragment.viewModel
                    viewEvents = this@OtpFragment
                }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Each emission first shows or hides the shared loading dialog. Intents that are echoed
        // straight back to viewModel let the model run a sequence of steps, one state per step.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState: OtpViewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            when (viewState.nextIntent) {
                is OtpIntent.SendOtp -> viewModel.onIntent(viewState.nextIntent)
                is OtpIntent.SendOtpLogin -> viewModel.onIntent(viewState.nextIntent)
                is OtpIntent.GoToWelcome -> registerEventUserRegistration()
                is OtpIntent.OnEventRegistrationExecuted -> showNextActivity()
                is OtpIntent.ClearOtp -> viewModel.onIntent(viewState.nextIntent)
                is OtpIntent.RequestFocusFirstInput -> requestFocusFirstInput()
                is OtpIntent.GoToHome -> goToHome()
                is OtpIntent.GetUser -> viewModel.onIntent(viewState.nextIntent)
                is OtpIntent.ShowDialogError -> {
                    showOTPErrorDialogFragment(viewState.nextIntent.error)
                }
                is OtpIntent.ShowDialogErrorOnSignUp -> {
                    // On a sign-up error, focus goes back to the first box before the dialog
                    // appears, so the user re-enters the code from the start.
                    viewBinding.etOtpOne.requestFocus()
                    showOTPErrorDialogFragment(viewState.nextIntent.error)
                }

                is OtpIntent.CreateClient -> createClient(viewState.nextIntent.user)
                else -> {}
            }
        })

        sharedOpenPayViewModel.viewState.observe(viewLifecycleOwner, Observer { viewState->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            when (viewState.nextIntent) {
                is SharedOpenPayIntent.UpdateUserClient -> sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.UpdateUserClient)

                is SharedOpenPayIntent.ClientFlowSuccess -> {
                    // Success and creation error lead to the same place: Home after login, Welcome
                    // otherwise. A failed client creation therefore never stops the user from
                    // moving on.
                    if (isFromLoginFlow) {
                        goToHome()
                    } else {
                        showNextActivity()
                    }
                }
                is SharedOpenPayIntent.OnErrorAtCreateClient -> {
                    if (isFromLoginFlow) {
                        goToHome()
                    } else {
                        showNextActivity()
                    }
                }
                else -> {}
            }
        })
        // This is sent only after both observers are attached, so the states it triggers are
        // received.
        viewModel.onIntent(OtpIntent.OnCreatedView(user, isFromLoginFlow, isFromCouponsFlow))
    }

    private fun goToHome(){
        if (isFromCouponsFlow) {
            // In the coupons flow the caller gets RESULT_OK and this activity closes instead of
            // opening Home.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            HomeActivity.startActivity(requireContext())
        }
    }
    private fun createClient(user: User) {
        sharedOpenPayViewModel.onIntent(SharedOpenPayIntent.CreateClient(user))
    }

    private fun showOTPErrorDialogFragment(message: String) {
        otpErrorDialogFragment = OtpErrorDialogFragment.newInstance(message)
        // A new dialog is built on every call and shown with no tag, so each error adds its own
        // dialog instance.
        otpErrorDialogFragment?.show(requireActivity().supportFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1002: returning from the welcome screen started during the coupons flow
        if (requestCode == 1002) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {
        private const val ARG_USER = "ARG_USER"
        private const val ARG_IS_FROM_LOGIN = "ARG_IS_FROM_LOGIN"
        private const val ARG_IS_FROM_COUPONS = "ARG_IS_FROM_COUPONS"
        private const val TAG_CHANGE_PHONE_SHEET = "TAG_CHANGE_PHONE_SHEET"

        @JvmStatic
        fun newInstance(user: User, isFromLogin: Boolean, isFromCoupons: Boolean) =
                OtpFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_USER, user)
                        putBoolean(ARG_IS_FROM_LOGIN, isFromLogin)
                        putBoolean(ARG_IS_FROM_COUPONS, isFromCoupons)
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        // The listener is set on every start because a sheet restored by tag in onCreate has no
        // reference to this fragment.
        otpChangePhoneBottomSheetFragment.setOtpChangePhoneOtpBottomSheetListener(this)
    }

    override fun onOtpTextChanged(text: CharSequence, start: Int, count: Int, after: Int, view: AppCompatEditText) {
        // Every box reports through the same OnOtp1Changed intent, carrying that box's full text.
        viewModel.onIntent(OtpIntent.OnOtp1Changed(text.toString()))
    }

    override fun onAfterOtpTextChanged(e: Editable, view: AppCompatEditText) {
        // Example: typing 7 into box three moves focus right to box four. Clearing box three moves
        // it left to box two. Any text in box six submits through SignUpOrLogin. Box one never
        // moves focus left.
        if (view.id == R.id.et_otp_six && !e.isBlank()) {
            viewModel.onIntent(OtpIntent.SignUpOrLogin)
        } else if (!e.isBlank()) {
            view.focusSearch(View.FOCUS_RIGHT).requestFocus()
        } else if (e.isBlank() && view.id != R.id.et_otp_one) {
            view.focusSearch(View.FOCUS_LEFT).requestFocus()
        }
    }

    override fun onChangePhoneRequestClick(v: View) {
        // The same sheet instance is shown on each click under a fixed tag. The tag is what lets
        // onCreate find the sheet again after recreation.
        otpChangePhoneBottomSheetFragment.show(requireActivity().supportFragmentManager, TAG_CHANGE_PHONE_SHEET)
    }

    override fun onChangePhoneNumber(phoneNumber: String) {
        // The sheet calls this with the new number, and the model decides what follows, for
        // example sending a new code.
        viewModel.onIntent(OtpIntent.ChangedPhoneNumber(phoneNumber))
    }

    override fun onResendOtpRequestClick(v: View) {
        viewModel.onIntent(OtpIntent.ResendOtp)
    }

    override fun onKeyListener(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Pressing delete on an already empty box changes no text, so the text watcher never
        // fires. This listener moves focus left instead and returns true to consume the key. Any
        // other key returns false and gets normal handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && v is EditText && v.text.isBlank()) {
            v.focusSearch(View.FOCUS_LEFT).requestFocus()
            return true
        } else {
            return false
        }
    }

    private fun requestFocusFirstInput() {
        viewBinding.etOtpOne.requestFocus()
        // The shake plays on the container holding all the boxes, not just on the focused box.
        val animation: android.view.animation.Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        viewBinding.llContainerOtp.startAnimation(animation)
    }

    private fun registerEventUserRegistration() {
        // The event carries the device secure id and the session user id under the name
        // user_registered.
        val metadata = Metadata()
        metadata.deviceId = Utils.getSecureId(requireContext())
        metadata.userId = Session.getInstance().userId
        val events = Events()
        events.metadata = metadata
        events.name = "user_registered"
        EventsServiceImpl.getInstance().saveAppInstallation(events, object : EventsService.SaveAppInstallationServiceListener {
            override fun onSuccess(response: Response<Message<Events>>) {
                // The success, error and failure callbacks all send the same intent, so navigation
                // goes ahead whether or not the event was recorded.
                viewModel.onIntent(OtpIntent.OnEventRegistrationExecuted)
            }

            override fun onError(error: ErrorResponse) {
                viewModel.onIntent(OtpIntent.OnEventRegistrationExecuted)
            }

            override fun onFailure(t: Throwable) {
                viewModel.onIntent(OtpIntent.OnEventRegistrationExecuted)
            }
        })
    }

    private fun showNextActivity() {
        if (isFromCouponsFlow) {
            // This request code is matched in onActivityResult, so leaving Welcome also finishes
            // this activity with RESULT_OK.
            startActivityForResult(Intent(context, WelcomeActivity::class.java), 1002)
        } else {
            WelcomeActivity.startActivity(requireContext())
        }
    }
}
