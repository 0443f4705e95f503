/*
 * Bottom sheet that lists the user's cards, lets them pick one and offers a button that opens the
 * add-card screen. The caller must use the show overload that takes cards and listeners.
 * onViewCreated then builds the adapter from those cards and the selection listener. The add
 * button starts AddCardActivity with this fragment as the result target. A successful result is
 * passed on through bottomSheetListener, so the host can reload the cards and push them back in
 * through updatePaymentMethods. With three or more cards the add button is hidden.
 */
package com.tormerio.app.ui.order.paymentmethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.ui.menuprofile.cards.addcard.AddCardActivity
import com.tormerio.databinding.FragmentBottomsheetPaymentMethodBinding
import com.tormerio.io.cards.OpenPayCardDto

class PaymentMethodBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewBinding: FragmentBottomsheetPaymentMethodBinding

    private lateinit var listener: PaymentMethodListener

    private lateinit var cards: List<OpenPayCardDto>

    private lateinit var bottomSheetListener: PaymentMethodBottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomsheetPaymentMethodBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe data with this fragment's lifecycle.
        viewBinding.setLifecycleOwner(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading a lateinit field before it is set throws UninitializedPropertyAccessException.
        // Only listener is checked because show sets cards and both listeners together.
        if (!::listener.isInitialized) {
            dismiss()
            return
        }
        setupRecyclerView()
        setupViewListeners()
    }

    private fun setupViewListeners() {
        viewBinding.btnAddCard.setOnClickListener {
            startAddCardActivity()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvPaymentMethods.adapter = PaymentMethodAdapter(this.listener)
        (viewBinding.rvPaymentMethods.adapter as PaymentMethodAdapter).dataSet = this.cards
        viewBinding.rvPaymentMethods.setHasFixedSize(true)

        // For example, 3 cards hide the button and 2 cards leave it visible.
        if (cards.size >= 3) {
            viewBinding.btnAddCard.visibility = View.GONE
        }
    }

    private fun startAddCardActivity() {
        AddCardActivity.startActivityForResult(requireContext(), this)
    }

    /**
     * Reads viewBinding and the adapter directly, so it can only run after onViewCreated has set
     * them up. This method can hide the add button but contains no step that shows it again.
     */
    fun updatePaymentMethods(cards: List<OpenPayCardDto>) {
        (viewBinding.rvPaymentMethods.adapter as PaymentMethodAdapter).dataSet = cards
        (viewBinding.rvPaymentMethods.adapter as PaymentMethodAdapter).notifyDataSetChanged()
        if (cards.size >= 3) {
            viewBinding.btnAddCard.visibility = View.GONE
        }
    }

    fun show(
        cards: List<OpenPayCardDto>, listener: PaymentMethodListener,
        bottomSheetListener: PaymentMethodBottomSheetListener,
        manager: FragmentManager, tag: String?
    ) {
        // Cards and listeners must be set through this overload before showing, because
        // onViewCreated reads them; a sheet shown or re-created without them closes.
        this.cards = cards
        this.listener = listener
        this.bottomSheetListener = bottomSheetListener
        show(manager, tag)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 270 is the request code of the add-card screen
        if (requestCode == 270 && resultCode == Activity.RESULT_OK) {
            // Only an OK result notifies the host, so cancelling the add screen leaves the list as
            // it was.
            bottomSheetListener.onNewPaymentMethodAdded()
        }
    }

    interface PaymentMethodBottomSheetListener {
        fun onNewPaymentMethodAdded()
    }

    enum class AddPaymenthMethodActionType(val value: String) {
        ADD_PAYMENT_METHOD("ADD_PAYMENT_METHOD")
    }

    companion object {
        @JvmStatic
        fun newInstance(): PaymentMethodBottomSheetFragment {
            return PaymentMethodBottomSheetFragment()
        }
    }
}
