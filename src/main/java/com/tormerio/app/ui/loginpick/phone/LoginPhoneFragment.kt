/*
 * Collects a phone number and a country choice, sends each UI event to the view model as a
 * LoginPhoneIntent, and reacts to the view states it emits. Data binding connects the layout
 * callbacks to this fragment through viewEvents and viewEvents2, and gives the layout the view
 * model. Each state toggles the loading dialog, refreshes the spinner adapter and, on a GoToOtp
 * next intent, opens the OTP screen. In the coupons flow, OTP is started for a result, and a
 * successful result finishes the host activity with RESULT_OK.
 */
package com.tormerio.app.ui.loginpick.phone

import android.annotation.SuppressLint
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
import com.dalsanex.design.support.DesignSupportActivity
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.otp.OtpActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentLoginPhoneBinding
import com.tormerio.io.User

class LoginPhoneFragment : DesignSupportFragment(), LoginPhoneViewEvents {

    private lateinit var viewBinding: FragmentLoginPhoneBinding
    private val viewModel: LoginPhoneViewModel by viewModels()

    private var isFromCouponsFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbar()

        (activity as DesignSupportActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Arguments are null when the no-argument newInstance() is used, so the coupons flag stays
        // false.
        arguments?.let {
            isFromCouponsFlow = it.getBoolean(ARG_IS_FROM_COUPONS)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentLoginPhoneBinding.inflate(layoutInflater, container, false)
        viewBinding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@LoginPhoneFragment
            viewEvents = this@LoginPhoneFragment
            // The country spinner's selection goes through viewEvents2.
            viewEvents2 = this@LoginPhoneFragment
            viewModel = this@LoginPhoneFragment.viewModel
        }
        return viewBinding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->

            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            // The adapter is checked on every state emission and set only when it changes, so it
            // picks up the latest countries adapter once the state provides one.
            setupCountriesSpinnerAdapter()

            // Only GoToOtp leads to navigation; every other next intent is ignored here.
            when (viewState.nextIntent) {
                is LoginPhoneIntent.GoToOtp -> {
                    if (isFromCouponsFlow) {
                        // Request code 1002 must match the check in onActivityResult, or the
                        // success result is never handled.
                        startActivityForResult(
                            OtpActivity.createIntentOTP(
                                requireContext(),
                                User(phone = viewState.nextIntent.countryFormatPhone),
                                true,
                                isFromCouponsFlow
                            ),
                            1002
                        )
                    } else {
                        // No result is awaited here, so this screen stays open after OTP.
                        OtpActivity.startActivity(
                            requireContext(),
                            User(phone = viewState.nextIntent.countryFormatPhone),
                            true
                        )
                    }
                }
                else -> {}
            }
        })

        // This is sent after the observer is registered.
        viewModel.onIntent(LoginPhoneIntent.OnViewCreated)
    }

private fun setupCountriesSpinnerAdapter() {
    Log.e("error", "me quede aqui")
    // The value is null before any state exists or when the state has no adapter, and assigning
    // null clears an adapter that is already set.
    val countriesAdapter = viewModel.viewState.value?.countriesSpinnerAdapter22
    // Uses a reference comparison, so only a new adapter instance is assigned and the spinner is
    // not reset on every emission.
    if (viewBinding.spGenderOnboarding22.adapter !== countriesAdapter) {
        viewBinding.spGenderOnboarding22.adapter = countriesAdapter
    }
}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed OTP result leaves this screen open.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            // Passes the OTP success on to whoever started the host activity.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): LoginPhoneFragment {
            return LoginPhoneFragment()
        }

        private const val ARG_IS_FROM_COUPONS = "ARG_IS_FROM_COUPONS"

        @JvmStatic
        fun newInstance(isFromCoupons: Boolean): LoginPhoneFragment {
            return LoginPhoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_FROM_COUPONS, isFromCoupons)
                }
            }
        }
    }

    /**
     * The whole current text is forwarded on every change; start, count and after are ignored.
     */
    override fun onPhoneTextChanged(
            text: CharSequence,
            start: Int,
            count: Int,
            after: Int
    ) {
        viewModel.onIntent(LoginPhoneIntent.OnPhoneChanged(text.toString()))
    }

    override fun onAfterPhoneTextChanged(e: Editable) {
        // This only signals that editing finished; the Editable itself is not passed on.
        viewModel.onIntent(LoginPhoneIntent.OnAfterPhoneChanged)
    }

    override fun onContinueClick(v: View) {
        viewModel.onIntent(LoginPhoneIntent.OnSendOtp)
    }

    override fun onItemSelected22(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only the position is sent, and the view model maps it to a country.
        viewModel.onIntent(LoginPhoneIntent.OnCountrieSelectedIntent22(position))
    }
}
