/*
 * Runs the screen where a user creates a password or replaces an existing one, and sends its
 * events to PasswordViewModel as PasswordIntent values. The view model's viewState drives the
 * loading dialog, and when its nextIntent is OnUpdatePasswordSuccess the host activity closes. Its
 * viewEffect shows card notifications. Session.enablePassword picks the screen texts and decides
 * whether the button first opens UpdatePasswordDialogFragment for confirmation or sends the update
 * intent directly.
 */
package com.tormerio.app.ui.menuprofile.password

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.dalsanex.design.support.DesignSupportActivity
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentPasswordBinding
import com.tormerio.session.core.Session

import mx.tormerio.app.R

class PasswordFragment : DesignSupportFragment(), PasswordViewEvents,
    UpdatePasswordDialogFragment.OnUpdatePasswordListener {
    private lateinit var viewBinding: FragmentPasswordBinding
    private val viewModel: PasswordViewModel by viewModels()
    private lateinit var updatePasswordDialogFragment: UpdatePasswordDialogFragment

    //region Companions
    companion object {
        fun newInstance() = PasswordFragment()
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The confirmation dialog is created once per fragment instance, so the click handler and
        // updatePassword both work on the same dialog.
        updatePasswordDialogFragment = UpdatePasswordDialogFragment.newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentPasswordBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        // The layout calls this fragment's PasswordViewEvents methods for the button click and the
        // text-change callbacks.
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start, so a confirmation in the dialog reaches this
        // fragment's updatePassword.
        updatePasswordDialogFragment.setOnUpdatePasswordListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
                setupToolbar(toolbar)
            }
        }

        //Handle viewState outputs (Loading Component)
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while
            // the view model, scoped to the fragment, keeps its state.
            viewState.observe(viewLifecycleOwner, Observer {
                // Every state emission shows or hides the shared loading dialog according to
                // isLoading.
                LoadingDialog.getInstance().showLoadingDialog(it.isLoading, childFragmentManager)
                when (it.nextIntent) {
                    is PasswordIntent.OnUpdatePasswordSuccess -> {
                        // Focus leaves the password field before the activity is finished on a
                        // successful update.
                        viewBinding.etPassword.clearFocus()
                        requireActivity().finish()
                    }
                    else -> {

                    }
                }
            })
            viewEffect.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is PasswordViewEffect.ShowCustomToast -> {
                        (activity as DesignSupportActivity).showCardNotification(
                            it.title,
                            it.message,
                            it.isSuccess
                        )
                    }
                    else -> {}
                }
            })
        }

        // The initial intent is sent after both observers are attached.
        onCreatedViewIntent()

    }

    //endregion

    private fun onCreatedViewIntent() {
        //region Setup variables depending due is set new password or update existing password
        if (Session.getInstance().enablePassword) {
            // If a password already exists, the screen uses the update texts; otherwise it uses
            // the create texts. The same flag is passed along so the view model knows which mode
            // it is in.
            viewModel.onIntent(
                PasswordIntent.OnCreatedView(
                    passwordCopy = getString(com.tormerio.R.string.lbl_has_password),
                    passwordTitle = getString(com.tormerio.R.string.lbl_new_password),
                    passwordButtonText = getString(com.tormerio.R.string.lbl_button_update_password),
                    isEnabledUserPassword = Session.getInstance().enablePassword

                )

            )
        } else {
            viewModel.onIntent(
                PasswordIntent.OnCreatedView(
                    passwordCopy = getString(com.tormerio.R.string.lbl_no_password),
                    passwordTitle = getString(com.tormerio.R.string.lbl_write_password),
                    passwordButtonText = getString(com.tormerio.R.string.lbl_button_create_password),
                    isEnabledUserPassword = Session.getInstance().enablePassword
                )
            )
        }
        //endregion
    }

    //region Methods
    private fun setupToolbar(toolbar: Toolbar) {
        // The lookup is null-safe, so a toolbar without this title view keeps its current title.
        val tvToolbarTitle = toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)
        tvToolbarTitle?.let {
            it.text = getString(com.tormerio.R.string.title_password)
        }
    }
    //endregion

    //region Listeners
    override fun onUpdatePasswordClicked(v: View?) {
        // Replacing an existing password needs confirmation in the dialog first. Creating one
        // sends the intent at once.
        if (Session.getInstance().enablePassword) {
            updatePasswordDialogFragment.show(requireActivity().supportFragmentManager, null)
        } else {
            viewModel.onIntent(PasswordIntent.OnUpdatePasswordClicked)
        }
    }

    override fun onPasswordTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Empty text is forwarded too, so clearing the field also clears the password in the view
        // model.
        viewModel.onIntent(PasswordIntent.OnPasswordTextChanged(text?.toString() ?: ""))
    }

    override fun onAfterPasswordTextChanged(e: Editable?) {
        // Carries no text; the typed value already arrived through OnPasswordTextChanged.
        viewModel.onIntent(PasswordIntent.OnAfterPasswordChanged)
    }

    /**
     * Called from the confirmation dialog. It sends the same intent as the direct path, then
     * closes the dialog only if it is still showing.
     */
    override fun updatePassword() {
        viewModel.onIntent(PasswordIntent.OnUpdatePasswordClicked)
        if (updatePasswordDialogFragment.isVisible) {
            updatePasswordDialogFragment.dismiss()
        }
    }
    //endregion
}
