/*
 * Collects a card through data-bound fields and runs its save as a chain. Each view state can name
 * the next intent, and the fragment hands it back to the view model until the success intent
 * finishes the activity. Edits to the number and expiration fields are reformatted in place before
 * the view model is told of them. The device session id from the OpenPay collector starts the
 * flow. Loading is shown from every state, and messages arrive as one-off effects that the host
 * activity displays.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.dalsanex.design.support.DesignSupportActivity
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.ui.order.paymentmethod.PaymentMethodBottomSheetFragment
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentAddCardBinding

import mx.tormerio.app.R

/**
 * Form that adds a card: OpenPay token, OpenPay customer card, then the app's own card. Started
 * for a result by the payment method sheet (ACTION_TYPE ADD_PAYMENT_METHOD), it answers RESULT_OK.
 */
class AddCardFragment : DesignSupportFragment(), AddCardViewEvents {

    private val viewModel: AddCardViewModel by viewModels()
    private lateinit var viewBinding: FragmentAddCardBinding
    /**
     * Read once in onCreate from the arguments. It is null when the fragment was created without
     * one, and then no activity result is set on success.
     */
    private var actionType: String? = null

    companion object {
        private const val ARG_ACTION_TYPE = "ARG_ACTION_TYPE"

        @JvmStatic
        fun newInstance(actionType: String?) = AddCardFragment().apply {
            // Kept in the arguments, so the value comes back when the system re-creates the
            // fragment.
            arguments = Bundle().apply {
                putString(ARG_ACTION_TYPE, actionType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionType = arguments?.getString(ARG_ACTION_TYPE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAddCardBinding.inflate(inflater, container, false)
        // Needed for the layout's LiveData bindings to update while the view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setupToolbar(toolbar)
        }

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)

            // The save chain runs by handing each step's next intent back to the view model.
            when (val intent = viewState.nextIntent) {
                is AddCardIntent.SaveCardTokenizer -> viewModel.onIntent(intent)
                is AddCardIntent.OnSaveCardTormeRio -> viewModel.onIntent(intent)
                is AddCardIntent.OnAddCardsSuccess -> onAddCardsSuccess()
                else -> {}
            }
        })

        // The host activity must be a DesignSupportActivity, or this cast throws.
        viewModel.viewEffect.observe(viewLifecycleOwner, Observer { viewEffect ->
            when (viewEffect) {
                is AddCardViewEffect.ShowCustomToast -> (activity as DesignSupportActivity).showCardNotification(
                    viewEffect.title,
                    viewEffect.message,
                    viewEffect.isSuccess
                )
                else -> {}
            }
        })

        // The device session id goes with the card registration to OpenPay.
        val openpay = (requireActivity().application as TormeRioApplication).openpay
        // The setup call returns the session id that this first intent hands to the view model.
        viewModel.onIntent(
            AddCardIntent.OnCreatedViewIntent(openpay.deviceCollectorDefaultImpl.setup(requireActivity()))
        )
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The title is set only when the activity's toolbar has that text view; otherwise the
        // toolbar is left as it is.
        toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.let {
            it.text = getString(com.tormerio.R.string.lbl_profile_add_card)
        }
    }

    private fun onAddCardsSuccess() {
        // Any other action type, null included, finishes without setting a result, so the caller
        // gets the activity's default canceled result.
        if (actionType == PaymentMethodBottomSheetFragment.AddPaymenthMethodActionType.ADD_PAYMENT_METHOD.value) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
        requireActivity().finish()
    }

    /**
     * Groups the digits by four ("4111 1111 1111 1111"), the form the view model validates.
     */
    private fun formatCardNumber(e: Editable) {
        // Non-digits, including spaces added on an earlier pass, are dropped before regrouping, so
        // "411111112" becomes "4111 1111 2". No length limit is applied here.
        val formatted = e.toString().filter { it.isDigit() }.chunked(4).joinToString(" ")
        // Replacing the text makes the field report the change again. On that pass the text is
        // already formatted, so this comparison ends the loop.
        if (formatted != e.toString()) e.replace(0, e.length, formatted)
    }

    /**
     * Puts the slash after the month ("0727" becomes "07/27").
     */
    private fun formatExpiration(e: Editable) {
        // At most four digits are kept, so "072799" is cut to "0727".
        val digits = e.toString().filter { it.isDigit() }.take(4)
        // The slash appears only from the third digit on: "07" stays "07", and "072" becomes
        // "07/2".
        val formatted = if (digits.length > 2) "${digits.substring(0, 2)}/${digits.substring(2)}" else digits
        // As with the card number, this comparison stops the re-entry once the text is formatted.
        if (formatted != e.toString()) e.replace(0, e.length, formatted)
    }

    //region Listeners
    override fun onReadCardCardClicked(v: View) {
        // No card reader here: the number is typed.
        viewBinding.etCardNumber.requestFocus()
    }

    override fun onSaveCardClicked(v: View) {
        // Validation and the token, customer card and app card steps all start in the view model
        // from here.
        viewModel.onIntent(AddCardIntent.OnSaveCardClicked)
    }

    override fun onAfterSecureCodeTextChanged(e: Editable) {
        viewModel.onIntent(AddCardIntent.OnAfterSecureCodeChanged)
    }

    override fun onSecureCodeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(AddCardIntent.OnSecureCodeTextChanged(text.toString()))
    }

    override fun onAfterCardTextChanged(e: Editable) {
        // Formatting first means the view model's after-change check sees the grouped number.
        formatCardNumber(e)
        viewModel.onIntent(AddCardIntent.OnAfterCardChanged)
    }

    override fun onCardTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(AddCardIntent.OnCardTextChanged(text.toString()))
    }

    override fun onAfterOwnerNameTextChanged(e: Editable) {
        viewModel.onIntent(AddCardIntent.OnAfterOwnerNameChanged)
    }

    override fun onOwnerNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(AddCardIntent.OnOwnerNameTextChanged(text.toString()))
    }

    override fun onAfterExpirationTextChanged(e: Editable) {
        // Same order as for the card number: the slash is in place before the view model checks
        // the date.
        formatExpiration(e)
        viewModel.onIntent(AddCardIntent.OnAfterExpirationChanged)
    }

    override fun onExpirationTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(AddCardIntent.OnExpirationTextChanged(text.toString()))
    }
    //endregion
}
