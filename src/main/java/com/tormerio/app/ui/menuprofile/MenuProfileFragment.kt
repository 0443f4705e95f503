/*
 * Runs the profile and settings screen: it maps card taps and layout click bindings to activity
 * launches, and reacts to the view model's state. Each state turns the loading dialog on or off
 * and carries a nextIntent, which the fragment turns into a UI action. Control therefore goes from
 * the fragment through onIntent to the view model, then back through viewState. User details, the
 * login method and the email-verification flag come from the shared Session singleton, which
 * onLogout also clears. The logout sheet is built once in onCreate and gets its listener in
 * onStart.
 */
package com.tormerio.app.ui.menuprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.squareup.picasso.Callback
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.PicassoOkHttpClient
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.home.logout.LogoutBottomSheetFragment
import com.tormerio.app.ui.home.logout.LogoutBottomSheetListener
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.menu.MenuActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menuprofile.MenuProfileIntent.HidePasswordField
import com.tormerio.app.ui.menuprofile.MenuProfileIntent.LoadUserData
import com.tormerio.app.ui.menuprofile.MenuProfileIntent.OnCloseSessionPressed
import com.tormerio.app.ui.menuprofile.MenuProfileIntent.OnCreatedView
import com.tormerio.app.ui.menuprofile.cards.CardsActivity
import com.tormerio.app.ui.menuprofile.history.OrdersHistoryActivity
import com.tormerio.app.ui.menuprofile.myaccount.MyAccountActivity
import com.tormerio.app.ui.menuprofile.password.PasswordActivity
import com.tormerio.app.ui.posts.PostsActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentMenuProfileBinding
import com.tormerio.io.LoginMethod
import com.tormerio.session.core.Session
import mx.tormerio.app.R

/**
 * Implements MenuProfileViewEvents so the layout's bound clicks reach the on...Click overrides,
 * and LogoutBottomSheetListener so the sheet can call onLogout.
 */
class MenuProfileFragment : DesignSupportFragment(), MenuProfileViewEvents, LogoutBottomSheetListener {

    private lateinit var viewBinding: FragmentMenuProfileBinding
    private val viewModel: MenuProfileViewModel by viewModels()

    /**
     * One sheet per fragment instance, reused by every showLogoutBottomSheet call. It is lateinit,
     * so onCreate must set it before onStart uses it.
     */
    private lateinit var logoutBottomSheetFragment: LogoutBottomSheetFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logoutBottomSheetFragment = LogoutBottomSheetFragment.newInstance()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentMenuProfileBinding.inflate(inflater, container, false)
        // With the view lifecycle owner set, bound LiveData updates the layout only while this
        // view exists.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        viewBinding.viewModel = this.viewModel
        // Routes the layout's click handlers to this fragment's MenuProfileViewEvents overrides.
        viewBinding.viewEvents = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.findViewById<Toolbar>(R.id.toolbar)?.let { setupToolbar(it) }

        viewBinding.cvMenuHome2.setOnClickListener {
            MenuActivity.startActivity(
                requireContext(),
                orderActionType = OrderActionType.ADD_TO_ORDER_IN_PROGRESS
            )
        }

        viewBinding.cvBranchesHome2.setOnClickListener {
            BranchesActivity.startActivity(requireContext())
        }

        viewBinding.cvHome2.setOnClickListener {
            HomeActivity.startActivity(requireContext())
        }

        viewBinding.cvMenuPromotions2.setOnClickListener {
            PostsActivity.startActivity(requireContext())
        }

        viewBinding.cvHistory2.setOnClickListener {
            OrdersHistoryActivity.startActivity(requireContext())
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // NoIntent and OnCreatedView fall to the empty else branch.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            LoadingDialog.getInstance().showLoadingDialog(viewState.isLoading, childFragmentManager)
            when (val nextIntent = viewState.nextIntent) {
                is OnCloseSessionPressed -> showLogoutBottomSheet()
                is LoadUserData -> loadUserData()
                is HidePasswordField -> hidePasswordField()
                else -> {}
            }

        })

        // onStart also sends OnCreatedView, so on first display the view model receives it twice.
        viewModel.onIntent(OnCreatedView)
    }

    override fun onStart() {
        super.onStart()

        // The listener is set again on every start so that onLogout reaches this fragment.
        logoutBottomSheetFragment.setLogoutBottomSheetListener(this)

        viewModel.onIntent(OnCreatedView)

        // Hides the password row only for a native login whose email is not verified, and shows it
        // in every other case.
        if (Session.getInstance().loginMethod == LoginMethod.NATIVE.value && Session.getInstance().isEmailVerify.not()) {
            viewBinding.rlPassword.visibility = View.GONE
        } else {
            viewBinding.rlPassword.visibility = View.VISIBLE
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.findViewById<TextView>(com.tormerio.R.id.tv_toolbar_title)?.let {
            it.text = getString(com.tormerio.R.string.title_configuration)
        }
    }

    private fun loadUserData() {
        // Makes the avatar request only when Session has a non-empty avatar source. The image is
        // fetched from the fixed URL_AVATAR_PROFILE, not from that value.
        if (Session.getInstance().srcImageAvatar.isNotEmpty()) {
            viewBinding.sivAvatar.scaleType = ImageView.ScaleType.CENTER_INSIDE

            Utils.getPicassoAvatar(requireContext())
                .load(PicassoOkHttpClient.URL_AVATAR_PROFILE)
                .placeholder(ContextCompat.getDrawable(requireContext(), com.tormerio.R.drawable.ic_timbit_avatar_profile)!!)
                .noFade()
                .into(viewBinding.sivAvatar, object : Callback {
                    // Fades the image in after a successful load. On error the placeholder stays.
                    override fun onSuccess() {
                        Utils.setImageAlphaAnimation(viewBinding.sivAvatar)
                    }

                    override fun onError(e: Exception?) {

                    }

                })

        }

        viewBinding.tvVersionApp.text = getString(com.tormerio.R.string.lbl_menu_version, "1.9.1")
        viewBinding.tvFullName.text = Session.getInstance().fullName

        // Sends HidePasswordField to the view model. The observer calls hidePasswordField when a
        // state carries that intent.
        viewModel.onIntent(HidePasswordField)
    }

    private fun hidePasswordField() {
        // Shows the row only for a native login with a verified email, and hides it for every
        // other login method.
        if (Session.getInstance().loginMethod == LoginMethod.NATIVE.value && Session.getInstance().isEmailVerify) {
            viewBinding.rlPassword.visibility = View.VISIBLE
        } else {
            viewBinding.rlPassword.visibility = View.GONE
        }
    }

    override fun onMyAccountClick(v: View) {
        MyAccountActivity.startActivity(requireContext())
    }

    override fun onPasswordClick(v: View) {
        PasswordActivity.startActivity(requireContext())
    }

    override fun onCardsClick(v: View) {
        CardsActivity.startActivity(requireContext())
    }

    override fun onOrdersHistoryClick(v: View) {
        OrdersHistoryActivity.startActivity(requireContext())
    }

    override fun onCloseSessionClick(v: View) {
        viewModel.onIntent(OnCloseSessionPressed)
    }

    private fun showLogoutBottomSheet() {
        // Shows the sheet through the activity's fragment manager, with no tag.
        logoutBottomSheetFragment.show(requireActivity().supportFragmentManager, null)
    }

    override fun onLogout() {
        // Overwrites the stored token, the user id (-1), the profile fields and the flags with
        // empty or false values, then opens the login picker. This method does not finish the
        // current screen.
        Session.getInstance().saveJwt("")
        Session.getInstance().saveUserId(-1L)
        Session.getInstance()
            .saveUserInformation("", "", "", "", false, "", false, false)
        Session.getInstance().saveLoginFirstTime(false)
        Session.getInstance().saveUserClientId("")
        LoginPickActivity.startActivity(requireContext())
    }

    companion object {

        @JvmStatic
        fun newInstance() = MenuProfileFragment()

    }

}
