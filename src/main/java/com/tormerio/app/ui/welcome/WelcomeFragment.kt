/*
 * Shows the welcome screen and, when its continue button is pressed, either hands an OK result
 * back to the caller or opens the home screen. The choice is made once in onCreate from the host
 * activity's intent flags and kept in isFromCouponsFlow for the click handler to read later.
 */
package com.tormerio.app.ui.welcome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.databinding.FragmentWelcomeBinding

class WelcomeFragment : DesignSupportFragment() {

    private lateinit var viewBinding: FragmentWelcomeBinding

    private var isFromCouponsFlow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        val intent = requireActivity().intent
        // Only an intent with no flags at all counts as the coupons flow. For example,
        // WelcomeActivity.startActivity sets CLEAR_TOP, NEW_TASK and CLEAR_TASK, so the value here
        // is false and continuing opens home.
        isFromCouponsFlow = intent.flags == 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentWelcomeBinding.inflate(inflater, container, false)
        // Lets bound views observe LiveData for as long as the fragment is alive.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnContinueWelcome.setOnClickListener {
            if (isFromCouponsFlow) {
                // The OK result goes to whichever activity started the host for a result, and then
                // the host closes.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                HomeActivity.startActivity(requireContext())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WelcomeFragment()
    }
}
