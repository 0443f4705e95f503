/*
 * Drives the profile form through a view model. Field edits and spinner picks become intents, and
 * each view state may name a next intent. The fragment either hands that intent back (load,
 * validate, update) or turns it into UI, such as a duplicate-data dialog or a change to a verify
 * sheet. The two verify sheets are created once, get this fragment as their listener on every
 * start, and report resends and typed codes back as intents. Avatar changes go through a storage
 * permission, the system image picker and a multipart body sent to the view model.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.squareup.picasso.Callback
import com.dalsanex.design.support.DesignSupportActivity
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.PicassoOkHttpClient
import com.tormerio.app.ui.menuprofile.myaccount.verify.InformationAlreadyExistsDialogFragment
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyEmailBottomSheetFragment
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyEmailBottomSheetListener
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyPhoneBottomSheetFragment
import com.tormerio.app.ui.menuprofile.myaccount.verify.VerifyPhoneBottomSheetListener
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentMyAccountBinding
import com.tormerio.session.core.Session

import mx.tormerio.app.R

/**
 * The user's profile form: loads the profile, validates each field, saves the changed ones (after
 * uploading a new avatar) and verifies e-mail and phone with a code sent to them.
 */
class MyAccountFragment : DesignSupportFragment(), MyAccountViewEvents,
    VerifyEmailBottomSheetListener, VerifyPhoneBottomSheetListener {

    private lateinit var viewBinding: FragmentMyAccountBinding
    private val viewModel: MyAccountViewModel by viewModels()
    /**
     * Created once in onCreate and reused for every verify and resend in this fragment instance;
     * the phone sheet below works the same way.
     */
    private lateinit var verifyEmailBottomSheetFragment: VerifyEmailBottomSheetFragment
    private lateinit var verifyPhoneBottomSheetFragment: VerifyPhoneBottomSheetFragment

    /**
     * Set by a verify click; the sheet opens once the code has been sent.
     */
    private var isEmailVerifyRequested = false
    /**
     * Same role as the e-mail flag, for the phone sheet.
     */
    private var isPhoneVerifyRequested = false

    companion object {
        /**
         * Compared with the request code of a permission result; a grant then opens the picker.
         */
        private const val REQUEST_READ_EXTERNAL_STORAGE = 500
        /**
         * Request code of the image picker started by pickImage, matched in onActivityResult.
         */
        private const val REQUEST_PICK_IMAGE = 510

        @JvmStatic
        fun newInstance() = MyAccountFragment()
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyEmailBottomSheetFragment = VerifyEmailBottomSheetFragment.newInstance()
        verifyPhoneBottomSheetFragment = VerifyPhoneBottomSheetFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMyAccountBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set again on each start, so both sheets report to this fragment instance, including
        // after it stops and starts again.
        verifyEmailBottomSheetFragment.setVerifyEmailBottomSheetListener(this)
        verifyPhoneBottomSheetFragment.setVerifyPhoneBottomSheetListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setupToolbar(toolbar)
        }

        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)

            // Load, validation and update intents go back to the view model. The already-exists
            // cases choose the dialog message. The OTP results either close the matching sheet or
            // make it show an invalid code.
            when (val intent = viewState.nextIntent) {
                is MyAccountIntent.GetUser -> viewModel.onIntent(intent)
                is MyAccountIntent.OnValidateForm -> viewModel.onIntent(intent)
                is MyAccountIntent.UpdateUser -> viewModel.onIntent(intent)
                is MyAccountIntent.OnEmailAlreadyExists -> showInformationAlreadyExists(com.tormerio.R.string.msg_profile_email_already_exists)
                is MyAccountIntent.OnPhoneAlreadyExists -> showInformationAlreadyExists(com.tormerio.R.string.msg_profile_phone_already_exists)
                is MyAccountIntent.OnEmailAndPhoneAlreadyExists -> showInformationAlreadyExists(com.tormerio.R.string.msg_profile_email_and_phone_already_exist)
                is MyAccountIntent.OnEmailVeryOTPSuccessIntent -> dismissSheet(verifyEmailBottomSheetFragment)
                is MyAccountIntent.OnPhoneVeryOTPSuccessIntent -> dismissSheet(verifyPhoneBottomSheetFragment)
                is MyAccountIntent.OnEmailVeryOTPErrorIntent -> verifyEmailBottomSheetFragment.showErrorInvalidCode()
                is MyAccountIntent.OnPhoneVeryOTPErrorIntent -> verifyPhoneBottomSheetFragment.showErrorInvalidCode()
                else -> {}
            }

            // Once a requested code has been sent, the sheet to type it opens (form checks that
            // run meanwhile leave the request pending).
            if (!viewState.isLoading) {
                // Example: tapping verify e-mail sets the flag and sends the click intent. States
                // seen while loading are skipped. The first idle state with
                // showEmailVerifyBottomSheet true opens the sheet with the bound e-mail and clears
                // the flag, so later states with the same value do not open it again.
                if (isEmailVerifyRequested && viewState.dataBinding.showEmailVerifyBottomSheet) {
                    verifyEmailBottomSheetFragment.show(childFragmentManager, null, viewState.dataBinding.email)
                    isEmailVerifyRequested = false
                }
                if (isPhoneVerifyRequested && viewState.dataBinding.showPhoneVerifyBottomSheet) {
                    verifyPhoneBottomSheetFragment.show(childFragmentManager, null, viewState.dataBinding.phone)
                    isPhoneVerifyRequested = false
                }
            }
        })

        viewModel.viewEffect.observe(viewLifecycleOwner, Observer { viewEffect ->
            when (viewEffect) {
                is MyAccountViewEffect.ShowCustomToast -> (activity as DesignSupportActivity).showCardNotification(
                    viewEffect.title,
                    viewEffect.message,
                    viewEffect.isSuccess
                )
                else -> {}
            }
        })

        // The avatar is requested from the session source, apart from the profile load that the
        // next intent starts.
        loadAvatar()
        viewModel.onIntent(MyAccountIntent.OnCreatedViewIntent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a denial leaves the avatar unchanged and asks
        // nothing further.
        if (requestCode == REQUEST_READ_EXTERNAL_STORAGE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            pickImage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled pick, or a result without a URI, is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val path = Utils.getPath(data.data, requireActivity())
            // An empty path from Utils.getPath stops here, and both the preview and the upload
            // body are skipped.
            if (path.isNotEmpty()) {
                // A picked photo uses CENTER_CROP, unlike the CENTER_INSIDE used while the remote
                // avatar loads.
                viewBinding.sivAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                viewBinding.sivAvatar.setImageURI(data.data)
                // The view model receives a multipart body built from the file path, while the
                // preview uses the URI directly.
                viewModel.onIntent(MyAccountIntent.OnImageChangedIntent(Utils.createMultiPartbody(path)))
            }
        }
    }
    //endregion

    //region Methods
    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.let {
            it.text = getString(com.tormerio.R.string.lbl_profile_my_account)
        }
    }

    private fun loadAvatar() {
        // Without an avatar source the layout image stays.
        if (Session.getInstance().srcImageAvatar.isNotEmpty()) {
            viewBinding.sivAvatar.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // The image comes from the fixed profile avatar URL; the session source only decides
            // whether to request it.
            Utils.getPicassoAvatar(requireContext())
                .load(PicassoOkHttpClient.URL_AVATAR_PROFILE)
                .placeholder(ContextCompat.getDrawable(requireContext(), com.tormerio.R.drawable.ic_timbit_avatar_profile)!!)
                .noFade()
                .into(viewBinding.sivAvatar, object : Callback {
                    // The alpha animation runs only after a successful load.
                    override fun onSuccess() {
                        Utils.setImageAlphaAnimation(viewBinding.sivAvatar)
                    }

                    // Failures are ignored, which leaves the placeholder in the view.
                    override fun onError(e: Exception?) {
                    }
                })
        }
    }

    private fun pickImage() {
        // The result comes back to onActivityResult under REQUEST_PICK_IMAGE.
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            REQUEST_PICK_IMAGE
        )
    }

    private fun showInformationAlreadyExists(message: Int) {
        // The title is the same for all three duplicate cases; only the message resource changes.
        InformationAlreadyExistsDialogFragment.newInstance(
            getString(com.tormerio.R.string.lbl_profile_information_exists_title),
            getString(message)
        ).show(childFragmentManager, null)
    }

    private fun dismissSheet(sheet: androidx.fragment.app.DialogFragment) {
        // Dismisses only an attached sheet; a sheet that was never shown or is already closed is
        // left alone.
        if (sheet.isAdded) {
            sheet.dismiss()
        }
    }
    //endregion

    //region Listeners
    override fun onEmailTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(MyAccountIntent.OnEmailTextChanged(text.toString()))
    }

    override fun onNamesTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(MyAccountIntent.OnNamesTextChanged(text.toString()))
    }

    override fun onSurnamesTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(MyAccountIntent.OnSurnamesTextChanged(text.toString()))
    }

    override fun onPhoneTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(MyAccountIntent.OnPhoneTextChanged(text.toString()))
    }

    override fun onBirthDateTextChange(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(MyAccountIntent.OnBirthDateTextChanged(text.toString()))
    }

    override fun onAfterNamesTextChanged(editable: Editable) {
        viewModel.onIntent(MyAccountIntent.OnAfterNamesChanged)
    }

    override fun onAfterSurnamesTextChanged(editable: Editable) {
        viewModel.onIntent(MyAccountIntent.OnAfterSurnamesChanged)
    }

    override fun onAfterEmailTextChanged(editable: Editable) {
        viewModel.onIntent(MyAccountIntent.OnAfterEmailChanged)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The raw spinner position is sent, not a gender value.
        viewModel.onIntent(MyAccountIntent.OnGenderSelectedIntent(position))
    }

    /**
     * Like the two handlers below, it forwards only the position to its own intent.
     */
    override fun onItemSelected2(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        viewModel.onIntent(MyAccountIntent.OnCountrieSelectedIntent(position))
    }

    override fun onItemSelected22(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        viewModel.onIntent(MyAccountIntent.OnCountrieSelectedIntent22(position))
    }

    override fun onItemSelected3(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        viewModel.onIntent(MyAccountIntent.OnCountrieSelectedIntent3(position))
    }

    override fun onAfterPhoneTextChanged(editable: Editable) {
        viewModel.onIntent(MyAccountIntent.OnAfterPhoneChanged)
    }

    override fun onAfterBirthDateTextChanged(editable: Editable) {
        viewModel.onIntent(MyAccountIntent.OnAfterBirthDateChanged)
    }

    override fun onSaveChangesClick(view: View) {
        viewModel.onIntent(MyAccountIntent.OnSaveChangesClicked)
    }

    override fun onChangeAvatarClick(view: View) {
        // If the permission is already granted, the picker opens at once; otherwise it opens from
        // onRequestPermissionsResult after a grant.
        if (Utils.checkPermissionForReadExtertalStorage(requireContext())) {
            pickImage()
        } else {
            Utils.requestPermissionForReadExternalStorage(this)
        }
    }

    override fun onVerifyEmailClick(view: View) {
        // The flag is set before the intent, so the state that reports the sent code finds it.
        isEmailVerifyRequested = true
        viewModel.onIntent(MyAccountIntent.OnVerifyEmailClicked)
    }

    override fun onVerifyPhoneClick(view: View) {
        isPhoneVerifyRequested = true
        viewModel.onIntent(MyAccountIntent.OnVerifyPhoneClicked)
    }

    /**
     * Resending reuses the click intent without setting the flag, so the sheet that is already
     * open is not shown a second time.
     */
    override fun onResendEmailClicked() {
        viewModel.onIntent(MyAccountIntent.OnVerifyEmailClicked)
    }

    override fun onCaptureEmailOTP(otp: String) {
        // The outcome comes back as an OTP success or error intent in the view state.
        viewModel.onIntent(MyAccountIntent.OnCaptureEmailOTP(otp))
    }

    override fun onResendPhoneClicked() {
        viewModel.onIntent(MyAccountIntent.OnVerifyPhoneClicked)
    }

    override fun onCapturePhoneOTP(otp: String) {
        viewModel.onIntent(MyAccountIntent.OnCapturePhoneOTP(otp))
    }
    //endregion
}
