/*
 * Shows a non-cancelable bottom sheet for editing the user's alias and phone number, confirmed
 * with a one-time code. Layout callbacks from data binding arrive through AliasViewEvents and are
 * turned into AliasIntent calls on the fragment-scoped AliasViewModel. The view model answers
 * through viewState, whose nextIntent decides the reaction: dismiss, mark the phone as taken, or
 * ask the listener for an error dialog. Bindings must be set in onCreateView before onViewCreated
 * attaches the observer and sends OnViewCreated.
 */
package com.tormerio.app.ui.home.alias

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.R
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.databinding.FragmentEditAliasBottomSheetBinding
import com.tormerio.session.core.Session

/**
 * Implementing AliasViewEvents lets this fragment be bound as both event handlers in the layout.
 */
class AliasBottomSheetFragment : BottomSheetDialogFragment(), AliasViewEvents {

    /**
     * Scoped to this fragment, so the state lives only as long as the sheet.
     */
    private val viewModel: AliasViewModel by viewModels()

    private lateinit var viewBinding: FragmentEditAliasBottomSheetBinding

    private lateinit var editAliasBottomSheetListener: AliasBottomSheetListener

    companion object {

        @JvmStatic
        fun newInstance(): AliasBottomSheetFragment {
            return AliasBottomSheetFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEditAliasBottomSheetBinding.inflate(layoutInflater, container, false)
        val view: View = viewBinding.root

        // Required so LiveData expressions in the layout refresh with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.viewEvents = this
        // The country spinner's selection goes through viewEvents2.
        viewBinding.viewEvents2 = this
        viewBinding.viewModel = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the sheet; it closes on a success state
        // through dismiss().
        isCancelable = false

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            setupCountriesSpinnerAdapter()

            // Each emission rebinds the spinner adapter, only when it changed, before handling the
            // pending intent, so the adapter always matches the latest state.
            when (val nextIntent = viewState.nextIntent) {
                is AliasIntent.UpdateUserAlias -> viewModel.onIntent(AliasIntent.UpdateUserAlias)
                is AliasIntent.OnSuccessUpdatedAlias -> {
                    dismiss()
                }

                is AliasIntent.OnPhoneAlreadyExistsResultIntent -> {
                    // This red error text stays until the phone field is edited, when
                    // onPhoneTextChanged restores the usage hint.
                    viewBinding.tvPhoneDescription.setText(R.string.lbl_error_phone)
                    viewBinding.tvPhoneDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }
                is AliasIntent.OnUpdateUserErrorResultIntent -> {
                    // The error dialog is only shown when setAliasBottomSheetListener has been called.
                    if (::editAliasBottomSheetListener.isInitialized) editAliasBottomSheetListener.showDefaultErrorDialog()
                }
                is AliasIntent.OnGetPhoneVeryOTPErrorResultIntent -> {
                    if (::editAliasBottomSheetListener.isInitialized) editAliasBottomSheetListener.showDefaultErrorDialog()
                }
                is AliasIntent.OnPhoneVerifyOTPFailureResultIntent -> {
                    if (::editAliasBottomSheetListener.isInitialized) editAliasBottomSheetListener.showDefaultErrorDialog()
                }
                is AliasIntent.OnPhoneVerifyOTPError -> {
                    if (::editAliasBottomSheetListener.isInitialized) editAliasBottomSheetListener.showDefaultErrorDialog()
                }
                else -> {}
            }
        })

        // Sent after the observer is registered, so the state this intent produces is handled
        // above.
        viewModel.onIntent(AliasIntent.OnViewCreated)
    }

    fun setAliasBottomSheetListener(listener: AliasBottomSheetListener) {
        editAliasBottomSheetListener = listener
    }

    private fun setupCountriesSpinnerAdapter() {
        Log.e("error", "me quede aqui")
        // Null when no state has been emitted yet, which leaves the spinner without an adapter.
        val adapter = viewModel.viewState.value?.countriesSpinnerAdapter4
        // Reference comparison: a new adapter object is swapped in even if equal, and the same
        // instance is never reassigned.
        if (viewBinding.spGenderOnboarding4.adapter !== adapter) {
            viewBinding.spGenderOnboarding4.adapter = adapter
        }
    }

    override fun onAliasTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Sends the full current text on every keystroke; the after-change intent below carries no
        // text.
        viewModel.onIntent(AliasIntent.OnAliasChanged(text.toString()))
    }

    override fun onAfterAliasTextChanged(e: Editable) {
        viewModel.onIntent(AliasIntent.OnAfterAliasChanged)
    }

    override fun onPhoneTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewBinding.tvPhoneDescription.setText(R.string.info_usage)
        viewBinding.tvPhoneDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSubtitlePrimary))

        viewModel.onIntent(AliasIntent.OnPhoneChanged(text.toString()))
    }

    override fun onAfterPhoneTextChanged(e: Editable) {
        viewModel.onIntent(AliasIntent.OnAfterPhoneChanged)
    }

    override fun onAfterOTPTextChanged(e: Editable) {
        // The code is only submitted once all six digits are entered
        if (e.toString().length == 6) {
            viewModel.onIntent(AliasIntent.OnCaptureOTP(e.toString()))
        }
    }

    override fun onSaveClick(v: View) {
        viewModel.onIntent(AliasIntent.OnSaveClick)
    }

    override fun onBackClick(v: View) {
        viewModel.onIntent(AliasIntent.OnBackClick)
    }

    override fun onResendOTPClick(v: View) {
        viewModel.onIntent(AliasIntent.ResendVerifyOTP)
    }

    override fun onLogoutClick(v: View) {
        // Overwrites the stored token, alias and user id in Session before opening the login pick
        // screen; the sheet itself is not dismissed here.
        Session.getInstance().saveJwt("")
        Session.getInstance().saveAlias("")
        Session.getInstance().saveUserId(-1L)
        LoginPickActivity.startActivity(requireContext())
    }

    override fun onItemSelected4(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The raw spinner position is passed on, so the view model must map it against the same
        // adapter list.
        viewModel.onIntent(AliasIntent.OnCountrieSelectedIntent4(position))
    }

}
