/*
 * Asks the user to confirm swapping one branch for another as the highlighted branch, building the
 * question from both bindings. The five-argument show stores the current branch, the replacement
 * and a listener before adding the fragment, and onViewCreated reads all three. Confirming closes
 * the dialog and hands only the replacement binding to the listener; the close icon only
 * dismisses. onResume sizes the window the same way as the highlight dialog.
 */
package com.tormerio.app.ui.branches.branch

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormerio.R
import com.tormerio.app.ui.branches.BranchBinding

private const val ARG_BRANCH_BINDING = "ARG_BRANCH_BINDING"

/**
 * A simple [DialogFragment] subclass.
 */
class ReplaceFavoriteBranchDialogFragment : DialogFragment() {

    /**
     * Branch named in the message as the one being replaced; it is never passed to the listener.
     */
    private lateinit var currentBranchBinding: BranchBinding
    /**
     * Supplies the favoriteType shown in the message and is the binding handed to the listener on
     * confirm.
     */
    private lateinit var replaceBranchBinding: BranchBinding
    private lateinit var replaceFavoriteBranchDialogListener: ReplaceFavoriteBranchDialogListener

    companion object {
        @JvmStatic
        fun newInstance() = ReplaceFavoriteBranchDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_replace_favorite_branch_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.btn_close_dialog).setOnClickListener {
            dismiss()
        }

        // All three fields come only from show; if any is unset, the dialog closes instead of
        // throwing on first access.
        if (!::currentBranchBinding.isInitialized || !::replaceBranchBinding.isInitialized ||
            !::replaceFavoriteBranchDialogListener.isInitialized
        ) {
            dismiss()
            return
        }

        // With replacement type value V, current branch name A and replacement name B, the text
        // reads "Ya tienes una sucursal destacada con V. ¿Quieres reemplazar A por B?".
        requireView().findViewById<TextView>(R.id.tv_branch_favorite_message).text =
            StringBuilder()
                .append("Ya tienes una sucursal destacada con ")
                .append(replaceBranchBinding.favoriteType.value)
                .append(". ¿Quieres reemplazar ").append(currentBranchBinding.branch.name)
                .append(" por ").append(replaceBranchBinding.branch.name)
                .append("?")
                .toString()

        // Dismisses before calling the listener, and passes only the replacement binding.
        requireView().findViewById<AppCompatButton>(R.id.btn_confirm_replace_favorite_branch)
            .setOnClickListener {
                dismiss()
                replaceFavoriteBranchDialogListener.onReplaceFavoriteBranch(replaceBranchBinding)
            }
    }

    /**
     * Uses 85% of the display width and wraps the height, centered, matching the highlight dialog.
     */
    override fun onResume() {
        val w: Window = dialog!!.window!!
        val size = Point()
        val display: Display = w.windowManager.defaultDisplay
        display.getSize(size)
        val width = (size.x * 0.85).toInt()
        w.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        w.setGravity(Gravity.CENTER)
        super.onResume()
    }

    /**
     * All three fields are assigned before the fragment is added; the last argument becomes the
     * listener.
     */
    fun show(
        transaction: FragmentManager,
        tag: String?,
        currentBranchBinding: BranchBinding,
        branchBinding: BranchBinding,
        highlightBranchDialogFragment: ReplaceFavoriteBranchDialogListener
    ) {
        this.currentBranchBinding = currentBranchBinding
        this.replaceBranchBinding = branchBinding
        this.replaceFavoriteBranchDialogListener = highlightBranchDialogFragment
        show(transaction, tag)
    }

    /**
     * Skips showing while this instance is visible, so a repeated call does not add it again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isVisible) {
            super.show(manager, tag)
        }
    }
}
