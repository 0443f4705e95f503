/*
 * Shows a bottom sheet that asks to confirm logout. Confirming stores an empty JWT in the session,
 * notifies the listener and then dismisses; the close icon only dismisses. The listener must be
 * set through setLogoutBottomSheetListener before the confirm button is tapped, because the
 * lateinit field is read at that moment.
 */
package com.tormerio.app.ui.home.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.databinding.FragmentLogoutBottomSheetBinding
import com.tormerio.session.core.Session

import kotlin.jvm.JvmStatic

class LogoutBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var viewBinding: FragmentLogoutBottomSheetBinding
    private lateinit var logoutBottomSheetListener: LogoutBottomSheetListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLogoutBottomSheetBinding.inflate(layoutInflater, container, false)
        // Lets LiveData expressions in the layout observe on this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnConfirmLogoutHome.setOnClickListener {
            // The JWT is cleared before onLogout runs, so the listener already sees an emptied
            // session.
            Session.getInstance().saveJwt("")
            logoutBottomSheetListener.onLogout()
            dismiss()
        }

        viewBinding.ivCloseLogout.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        /**
         * Lets Java callers call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance() = LogoutBottomSheetFragment()
    }

    fun setLogoutBottomSheetListener(listener: LogoutBottomSheetListener) {
        logoutBottomSheetListener = listener
    }
}
