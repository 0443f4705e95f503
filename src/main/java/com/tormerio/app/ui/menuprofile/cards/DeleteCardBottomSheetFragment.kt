/*
 * Bottom sheet that asks the user to confirm deleting one OpenPay card. Callers must call
 * setDeleteBottomSheetListener and then show with the card before the view is created, because
 * both lateinit fields are read in onViewCreated and in the delete click. Pressing delete hands
 * the card to the listener and then closes the sheet, while cancel only closes it.
 */
package com.tormerio.app.ui.menuprofile.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.R
import com.tormerio.databinding.FragmentDeleteCardBottomSheetBinding
import com.tormerio.io.cards.OpenPayCardDto
import kotlin.jvm.JvmStatic

class DeleteCardBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DeleteCardBottomSheetFragment()
    }

    private lateinit var viewBinding: FragmentDeleteCardBottomSheetBinding
    private lateinit var deleteBottomSheetListener: DeleteBottomSheetListener
    private lateinit var card: OpenPayCardDto

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentDeleteCardBottomSheetBinding.inflate(layoutInflater, container, false)
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masks the number by turning each X into *, so XXXX1234 becomes ****1234; a null
        // card_number throws here.
        viewBinding.tvSubtitle.text = getString(R.string.lbl_want_delete_card, card.card_number!!.replace("X","*"))

        viewBinding.btnDelete.setOnClickListener {
            deleteBottomSheetListener.onDeleteClicked(card)
            dismiss()
        }
        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setDeleteBottomSheetListener(listener: DeleteBottomSheetListener) {
        this.deleteBottomSheetListener = listener
    }

    /**
     * The card is stored before the visibility check, so a repeat call while the sheet is already
     * added still replaces the card even though the sheet is not shown again.
     */
    fun show(manager: FragmentManager, tag: String?, card: OpenPayCardDto) {
        this.card = card

        // Only show when the dialog is not already added
        if (!isAdded && !isVisible) {
            show(manager, tag)
        }
    }

    interface DeleteBottomSheetListener {
        fun onDeleteClicked(card: OpenPayCardDto)
    }
}
