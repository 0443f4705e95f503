/*
 * A loading dialog with a transparent background that the user cannot cancel, shared as one
 * instance through its companion, a LoadingBuilder built on the private constructor.
 * LoadingDialog.build(context) must run once before instance or getInstance is read, or the !!
 * throws. showLoadingDialog(true) adds it at once if it is not yet added, false removes it, and
 * onPause dismisses it while visible.
 */
package com.tormerio.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tormerio.databinding.DialogLoadingBinding

open class LoadingDialog private constructor(context: Context) : DialogFragment() {
    private lateinit var viewBinding: DialogLoadingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogLoadingBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(null)
        isCancelable = false
    }

    override fun onResume() {
        // Each resume sets the window background to transparent, so only the inflated layout is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    private fun dismissDialog() {
        if (isAdded && isVisible) {
            dismissAllowingStateLoss()
        }
    }

    fun showLoadingDialog(showDialog: Boolean, childFragmentManager: FragmentManager) {
        if(showDialog) {
            if (!isVisible && !isAdded) {
                // Shown at once: a pending show is not yet isAdded, so a second state would add it twice.
                showNow(childFragmentManager, null)
            }
        } else {
            if (isAdded) {
                // Allowing state loss lets the dismiss go ahead even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A dialog dismissed here is not restored on return; the caller must show it again.
     */
    override fun onPause() {
        super.onPause()
        if(isVisible) {
            dismissDialog()
        }
    }

    /**
     * Holds one lazily built T, made from an A by the creator function.
     */
    open class LoadingBuilder<T, A>(private var creator: ((A) -> T)?) {
        @Volatile
        private var current: T? = null

        val instance: T @JvmName("instanceValue") get() = getInstance()

        /**
         * The lock makes the build atomic; creator is then nulled, so a second build call throws
         * on creator!!.
         */
        fun build(context: A) {
            synchronized(this) {
                current = creator!!(context)
                creator = null
            }
        }

        /**
         * Throws if build has not run yet.
         */
        fun getInstance(): T {
            return current!!
        }
    }

    /**
     * LoadingDialog.build(context) followed by LoadingDialog.instance yields the shared dialog.
     */
    companion object : LoadingBuilder<LoadingDialog, Context>(::LoadingDialog)
}
