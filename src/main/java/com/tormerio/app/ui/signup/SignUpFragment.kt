/*
 * Collects a sign-up form and passes each edit, spinner selection, checkbox change and click to
 * SignUpViewModel as a SignUpIntent, then reacts to the view state the view model publishes. The
 * binding gets both the view model and this fragment as viewEvents, the SignUpViewEvents
 * implementation whose callbacks only forward to onIntent. Each state emission sets the loading
 * dialog and then acts on nextIntent: filling both spinners, sending form validation back to the
 * view model, or opening the OTP screen. The coupon flag read from the arguments decides whether
 * the OTP screen runs for a result that closes the host activity.
 */
package com.tormerio.app.ui.signup

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.otp.OtpActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentSignUpBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SignUpFragment : DesignSupportFragment(), SignUpViewEvents {

    /**
     * Scoped to this fragment, so the form state survives configuration changes while the fragment
     * is alive.
     */
    private val viewModel: SignUpViewModel by viewModels()
    private lateinit var viewBinding: FragmentSignUpBinding
    /**
     * Starts at the current date and time and keeps the last picked date, so reopening the picker
     * begins at the previous choice.
     */
    private val myCalendar = Calendar.getInstance()
    /**
     * Stays false for the no-argument newInstance, because arguments is then null and onCreate
     * skips the read.
     */
    private var isFromCoupons = false
    companion object {

        const val IS_FROM_COUPONS_FLOW = "IS_FROM_COUPONS_FLOW"

        @JvmStatic
        fun newInstance() = SignUpFragment()

        @JvmStatic
        fun newInstance(isFromCoupons: Boolean) = SignUpFragment().apply {
            val args = Bundle().apply {
                putBoolean(IS_FROM_COUPONS_FLOW, isFromCoupons)
            }
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // getBoolean returns false when the key is absent.
            isFromCoupons = getBoolean(IS_FROM_COUPONS_FLOW)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSignUpBinding.inflate(inflater, container, false)

        viewBinding.apply {
            // Lets LiveData used in the layout expressions update the views and stop with the
            // fragment's lifecycle.
            lifecycleOwner = this@SignUpFragment
            viewModel = this@SignUpFragment.viewModel
            viewEvents = this@SignUpFragment
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->

            LoadingDialog.getInstance().showLoadingDialog(state.isLoading, childFragmentManager)

            when (val intent = state.nextIntent) {
                is SignUpIntent.SetupGenderSpinnerAdapterIntent -> {
                    setupGenderSpinnerAdapter()
                    setupCountriesSpinnerAdapter()
                }
                is SignUpIntent.OnValidateSignUpForm -> {
                    // The validation request is sent back to the view model, so the check itself
                    // happens there and not in the fragment.
                    viewModel.onIntent(SignUpIntent.OnValidateSignUpForm)
                }
                is SignUpIntent.GoToOtpIntent -> {
                    if (isFromCoupons) {
                        // Request code 1002 is matched in onActivityResult, which finishes the
                        // host activity when the OTP screen returns.
                        startActivityForResult(OtpActivity.createIntentOTP(requireContext(), intent.user, false, isFromCoupons), 1002)
                    } else {
                        OtpActivity.startActivity(
                            requireContext(), intent.user, false
                        )
                    }
                }
                else -> {}
            }
        })

        // Makes links in the terms text clickable.
        viewBinding.tvTermsAndConditionsSignup.movementMethod = LinkMovementMethod.getInstance()

        viewBinding.edBirthDate.setOnClickListener{
            showDatePicker()
        }

        // Tapping an unfocused field first gives it focus, so this listener and the click listener
        // together open the picker on the first tap and on later taps.
        viewBinding.edBirthDate.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    showDatePicker()
                }
            }

        })

        viewModel.onIntent(SignUpIntent.OnCreatedViewIntent)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Finishes the activity for any result code, including a cancelled OTP screen.
            1002 -> {
                requireActivity().finish()
            }
        }
    }

    private fun setupGenderSpinnerAdapter() {
        // Reads the current state value, so a null state leaves the spinner with a null adapter.
        viewBinding.spGenderOnboarding.adapter = viewModel.viewState.value?.genderSpinnerAdapter
    }

    private fun setupCountriesSpinnerAdapter() {
        Log.e("error", "me quede aqui")
        viewBinding.spGenderOnboarding2.adapter = viewModel.viewState.value?.countriesSpinnerAdapter
    }

    private fun showDatePicker(){
        // Both the picker and Calendar use zero-based months, so month is stored unchanged; for
        // example, March arrives as 2 and is stored as 2.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, month)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()
            }
        val datePicker= DatePickerDialog(
            requireContext(),
            dateSetListener,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Stops dates after the moment the dialog opens from being picked.
        datePicker.datePicker.maxDate=Date().time
        datePicker.show()
    }

    private fun updateLabel() {
        val myFormat = "dd-MM-yyyy"
        // With this pattern, 5 March 2001 is shown as 05-03-2001.
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        viewBinding.edBirthDate.setText(sdf.format(myCalendar.time))
    }

    override fun onAliasTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Kotlin's toString on a null CharSequence gives the text "null", which would then be sent
        // as the alias.
        viewModel.onIntent(SignUpIntent.OnAliasChanged(text.toString()))
    }

    override fun onAfterAliasTextChanged(e: Editable?) {
        viewModel.onIntent(SignUpIntent.OnAfterAliasChanged)
    }

    override fun onEmailTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        viewModel.onIntent(SignUpIntent.OnEmailChanged(text.toString()))
    }

    override fun onAfterEmailTextChanged(e: Editable?) {
        viewModel.onIntent(SignUpIntent.OnAfterEmailChanged)
    }

    override fun onPhoneTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        viewModel.onIntent(SignUpIntent.OnPhoneChanged(text.toString()))
    }

    override fun onAfterPhoneTextChanged(e: Editable?) {
        viewModel.onIntent(SignUpIntent.OnAfterPhoneChanged)
    }

    override fun onZipCodeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        viewModel.onIntent(SignUpIntent.OnZipCodeChanged(text.toString()))
    }

    override fun onAfterZipCodeTextChanged(e: Editable?) {
        viewModel.onIntent(SignUpIntent.OnAfterZipCodeChanged)
    }

    override fun onBirthDateTextChange(text: CharSequence?, start: Int, count: Int, after: Int) {
        viewModel.onIntent(SignUpIntent.OnBirthDateChanged(text.toString()))
    }

    override fun onAfterBirthDateTextChanged(e: Editable?) {
        viewModel.onIntent(SignUpIntent.OnAfterBirthDateChanged)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Sends only the position, so the view model has to map it to an entry in its gender
        // adapter.
        viewModel.onIntent(SignUpIntent.OnGenderSelectedIntent(position))
    }


    override fun onItemSelected2(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Called for the countries spinner; the position is resolved against the view model's
        // countries adapter.
        viewModel.onIntent(SignUpIntent.OnCountrieSelectedIntent(position))
    }

    override fun onCheckedPromotionsChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.onIntent(SignUpIntent.OnCheckedChangedPromotions(isChecked))
    }

    override fun onCheckedTermsAndConditionsChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.onIntent(SignUpIntent.OnCheckedChangedTermsAndsConditions(isChecked))
    }

    override fun onSignUpClick(v: View?) {
        // Only sends the request; validation and the move to OTP come back later as nextIntent in
        // the observed state.
        viewModel.onIntent(SignUpIntent.SignUpRequestIntent)
    }

}
