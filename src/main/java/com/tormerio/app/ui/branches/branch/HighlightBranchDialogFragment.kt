/*
 * Shows a centered dialog with three highlight rows (home, office, favorite) for a branch, and
 * styles the row matching the branch's current type in bold dark text. The caller passes the
 * branch and a listener through the four-argument show, which stores them in lateinit fields
 * before the fragment is added. onViewCreated then reads those fields. Clicking a row closes the
 * dialog and then reports that row's type to the listener. onResume resizes the window each time
 * the dialog resumes.
 */
package com.tormerio.app.ui.branches.branch

import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.tormerio.R
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType

/**
 * Bundle key under which onCreate looks for a BranchBinding in the fragment arguments.
 */
private const val ARG_BRANCH_BINDING = "ARG_BRANCH_BINDING"

/**
 * A simple [DialogFragment] subclass.
 */
class HighlightBranchDialogFragment : DialogFragment() {

    /**
     * Set by show before the dialog is shown; a dialog shown through the two-argument show alone,
     * or re-created by the system, closes in onViewCreated.
     */
    private lateinit var branchBinding: BranchBinding
    /**
     * Receives the chosen type; like branchBinding, it is assigned only by the four-argument show.
     */
    private lateinit var highlightBranchDialogListener: HighlightBranchDialogListener

    companion object {
        @JvmStatic
        fun newInstance() = HighlightBranchDialogFragment()
    }

    /**
     * A parcelable found under the key overrides branchBinding; with no arguments or no value
     * under the key, the field keeps whatever show assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelable<BranchBinding>(ARG_BRANCH_BINDING)?.let { fragmentBranchBinding ->
                branchBinding = fragmentBranchBinding
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_highlight_branch_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon is wired before the check below, so it has its listener even on the path
        // where the dialog dismisses itself.
        requireView().findViewById<AppCompatImageView>(R.id.btn_close_dialog).setOnClickListener {
            dismiss()
        }

        // Both fields must be set, because reading an unset lateinit field below would throw
        // UninitializedPropertyAccessException.
        if (!::branchBinding.isInitialized || !::highlightBranchDialogListener.isInitialized) {
            dismiss()
            return
        }

        // Only the row matching the current type is restyled; the other rows keep the styling from
        // the layout.
        if (branchBinding.favoriteType == BranchFavoriteType.HOME) {
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_home)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_home)
                .setTypeface(Typeface.DEFAULT_BOLD)
        }

        if (branchBinding.favoriteType == BranchFavoriteType.OFFICE) {
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_office)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_office)
                .setTypeface(Typeface.DEFAULT_BOLD)
        }

        if (branchBinding.favoriteType == BranchFavoriteType.FAVORITE) {
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_favorite)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_favorite)
                .setTypeface(Typeface.DEFAULT_BOLD)
        }

        // NONE resets the favorite row to the tertiary subtitle color and the regular typeface, so
        // no row looks selected.
        if (branchBinding.favoriteType == BranchFavoriteType.NONE) {
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_favorite)
                .setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.textColorSubtitleTertiary)
                )
            requireView().findViewById<TextView>(R.id.tv_branch_favorite_favorite)
                .setTypeface(Typeface.DEFAULT)
        }

        // Each row dismisses first and then notifies the listener. No row sends NONE, so the
        // listener only ever receives HOME, OFFICE or FAVORITE.
        requireView().findViewById<LinearLayout>(R.id.ll_favorite_home).setOnClickListener {
            dismiss()
            highlightBranchDialogListener.onHighlightClick(BranchFavoriteType.HOME)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_favorite_office).setOnClickListener {
            dismiss()
            highlightBranchDialogListener.onHighlightClick(BranchFavoriteType.OFFICE)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_favorite_favorite).setOnClickListener {
            dismiss()
            highlightBranchDialogListener.onHighlightClick(BranchFavoriteType.FAVORITE)
        }
    }

    /**
     * Sets the width to 85% of the display width, so a 1080 px wide display gives (1080 *
     * 0.85).toInt() = 918 px. Height wraps the content and the window is centered; the !!
     * operators throw if no dialog window exists here.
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
     * Both fields must be assigned before the fragment is added, since onViewCreated reads them;
     * the last argument becomes the listener.
     */
    fun show(
        transaction: FragmentManager,
        tag: String?,
        branchBinding: BranchBinding,
        highlightBranchDialogFragment: HighlightBranchDialogListener
    ) {
        this.branchBinding = branchBinding
        this.highlightBranchDialogListener = highlightBranchDialogFragment
        show(transaction, tag)
    }

    /**
     * Does nothing while this instance is visible, so a repeated call made while the dialog is
     * showing does not add it a second time.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isVisible) {
            super.show(manager, tag)
        }
    }
}
