/*
 * Bottom sheet that lets the user edit the phone number of the User passed through newInstance. It
 * shows the stored number without its first three characters and enables the confirm button only
 * for exactly ten characters. On confirm it hands "+52" plus the edited digits to the listener
 * registered through setOtpChangePhoneOtpBottomSheetListener, then closes.
 */
package com.tormerio.app.ui.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.databinding.FragmentChangePhoneOtpBottomSheetBinding
import com.tormerio.io.User

class OtpChangePhoneBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentChangePhoneOtpBottomSheetBinding
    private lateinit var completeChangePhoneOtpBottomSheetListener: ChangePhoneOtpBottomSheetListener
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // user is assigned only when arguments exist, which newInstance always provides;
        // onViewCreated reads it.
        arguments?.let {
            user = it.getParcelable(ARG_USER) ?: User()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentChangePhoneOtpBottomSheetBinding.inflate(
            layoutInflater,
            container,
            false
        )
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the number without its three-character country prefix
        viewBinding.etPhoneNumberOtp.setText(user.phone!!.substring(3))
        viewBinding.btnOkChangePhoneNumberOtp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // "+52" is also three characters, so an unchanged field rebuilds the original
                // number when that number began with "+52".
                completeChangePhoneOtpBottomSheetListener.onChangePhoneNumber("+52${viewBinding.etPhoneNumberOtp.text}")
                dismiss()
            }
        })

        // The watcher is added after setText, so the initial text does not trigger it and the
        // button's starting state comes from the layout.
        viewBinding.etPhoneNumberOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Ten spaces have the right length but are blank, so they leave the button
                // disabled.
                viewBinding.btnOkChangePhoneNumberOtp.isEnabled =
                    !s.isNullOrBlank() && s.toString().length == 10
            }
        })
    }

    /**
     * Must be called before the confirm button is tapped, because the click handler reads this
     * lateinit listener.
     */
    fun setOtpChangePhoneOtpBottomSheetListener(listener: ChangePhoneOtpBottomSheetListener) {
        this.completeChangePhoneOtpBottomSheetListener = listener
    }

    companion object {
        private const val ARG_USER = "ARG_USER"

        @JvmStatic
        fun newInstance(user: User) =
            OtpChangePhoneBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_USER, user)
                }
            }
    }
}
