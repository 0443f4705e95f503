/*
 * Shows a dialog whose OK button only dismisses it and whose select-branch text opens the branch
 * list screen. When that screen comes back with request code 260 and a success result, the branch
 * is read from the result extras and passed to the menu view model as an OnSelectedBranch intent.
 * Showing is guarded so the dialog is not shown again while it is visible.
 */
package com.tormerio.app.ui.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchesActivity

class VerifyBranchDialogFragment : DialogFragment() {

    /**
     * viewModels() scopes this MenuViewModel to the dialog fragment itself, so the intent from
     * onActivityResult goes to that instance.
     */
    private val viewModel: MenuViewModel by viewModels()
    private var selectedBranch: BranchBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = VerifyBranchDialogFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_verify_branch_dialog, container, false)

    }

    override fun onResume() {
        // onViewCreated clears the window background earlier; this runs later, so the transparent
        // drawable is the one in place while the dialog is on screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(null)
        requireView().findViewById<AppCompatButton>(R.id.btn_ok_dialog).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_select_branch2).setOnClickListener {
            // Tapping the select-branch text opens the branch selection screen.
            onSelectBranchClick(it)
            Log.e("error", " -d-i-s222222222---")
        }

    }

    private fun onSelectBranchClick(v: View) {
        Log.e("error", "aquiiiii - $v")
        // Passes this fragment as well as the context; the result is handled in onActivityResult
        // below.
        BranchesActivity.startActivityForResult(requireContext(),  this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e("error", "12123123123123-123123123-123123-123123----")
        Log.e("error", "r-e-s-p-u-e-s-t-a--requestCode-- $requestCode")
        Log.e("error", "r-e-s-p-u-e-s-t-a--resultCode-- $resultCode")
        Log.e("error", "r-e-s-p-u-e-s-t-a--data-- $data")
        Log.e("error", "11--11--11--1-1-1-1-1-1-1----")
        super.onActivityResult(requestCode, resultCode, data)
        // 260: request code of the branch selection screen
        if (requestCode == 260 && resultCode == Activity.RESULT_OK) {
            Log.e("error", "55-5-5-55-5-5-5-5-5-5-5---")

            // If data, its extras or the BRANCH entry is missing, selectedBranch is null and the
            // Branch below gets a null id and name.
            selectedBranch = data?.extras?.getParcelable("BRANCH")
            viewModel.onIntent(
                    MenuIntent.OnSelectedBranch(
                            Branch(
                                    selectedBranch?.branch?.id,
                                    selectedBranch?.branch?.name
                            )
                    )
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show while the dialog is already visible does nothing.
        if (!isVisible) {
            super.show(manager, tag)
        }
    }
}
