package com.tormerio.app.ui.branches

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormerio.R

/**
 * A simple [DialogFragment] subclass.
 * Use the [BranchClosedTemporarilyDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BranchClosedTemporarilyDialogFragment : DialogFragment() {

    /**
     * Set only through the three-argument show, and never saved to the bundle; a dialog
     * recreated by the system takes the branch name from its saved state instead.
     */
    private lateinit var branchBinding: BranchBinding

    private var branchName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_branch_closed_temporarily_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setOnClick for button
        requireView().findViewById<AppCompatButton>(R.id.btn_ok_dialog).setOnClickListener {
            dismiss()
        }

        val tvClosedTitle = requireView().findViewById<TextView>(R.id.tv_closed_title)
        // The branch name fills the placeholder in the title string, taken from branchBinding
        // stored by show, or from the saved state when the system recreated the dialog.
        branchName = if (::branchBinding.isInitialized) branchBinding.branch.name.toString()
        else savedInstanceState?.getString(KEY_BRANCH_NAME)
        tvClosedTitle.text = getString(R.string.lbl_branch_name_closed_temporarily, branchName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_BRANCH_NAME, branchName)
    }

    override fun onResume() {
        // Before onResume the dialog and its window exist, so the forced unwraps hold while this
        // is only shown through show.
        val window = dialog!!.window
        val size = Point()

        // Methods Using To Put Dimensions
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // dialog at 85% of the screen width
        val width = (size.x * 0.85).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    fun show(transaction: FragmentManager, tag: String?, branchBinding:BranchBinding) {
        this.branchBinding = branchBinding
        show(transaction, tag)
    }

    // show the dialog only when it is not already visible
    override fun show(manager: FragmentManager, tag: String?) {
        // If the dialog is already visible, the repeated call is ignored, so the same fragment is
        // never added twice.
        if (isVisible) return
        super.show(manager, tag)
    }

    companion object {
        private const val KEY_BRANCH_NAME = "branch_name"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment BranchClosedTemporarilyDialogFragment.
         */
        @JvmStatic
        fun newInstance() =
            BranchClosedTemporarilyDialogFragment()
    }
}
