package com.tormerio.app.ui.branches

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormerio.R
import com.tormerio.databinding.FragmentSelectBranchDialogBinding

/**
 * Asks to confirm the branch picked for an order; the change button hands it to the listener.
 */
class SelectBranchDialogFragment : DialogFragment() {

    // Set only through the four-argument show, as in BranchClosedTemporarilyDialogFragment; a
    // dialog the system re-created without them closes.
    private lateinit var branchBinding: BranchBinding
    private lateinit var selectBranchDialogListener: SelectBranchDialogListener
    private lateinit var viewBinding: FragmentSelectBranchDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSelectBranchDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::selectBranchDialogListener.isInitialized) {
            dismiss()
            return
        }
        viewBinding.tvMessage.text = getString(R.string.lbl_select_branch_message, branchBinding.branch.name.orEmpty())
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.btnChange.setOnClickListener {
            dismiss()
            selectBranchDialogListener.onChangeButtonClick(branchBinding)
        }
    }

    override fun onResume() {
        // dialog at 85% of the screen width, centered
        val window = dialog!!.window!!
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        window.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    fun show(manager: FragmentManager, tag: String?, branchBinding: BranchBinding, listener: SelectBranchDialogListener) {
        this.branchBinding = branchBinding
        this.selectBranchDialogListener = listener
        show(manager, tag)
    }

    // show the dialog only when it is not already visible
    override fun show(manager: FragmentManager, tag: String?) {
        if (isVisible) return
        super.show(manager, tag)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SelectBranchDialogFragment()
    }
}
