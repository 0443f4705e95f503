/*
 * Shows the onboarding slider, turns each user action into an intent for the view model, and
 * reacts to the state it publishes. The binding receives the view model and this fragment as
 * viewEvents, and the three event overrides each send an intent. Every observed state toggles the
 * loading dialog and, by its nextIntent, sets up the pager, moves one page on or opens login. The
 * flow starts when onViewCreated sends OnCreatedViewIntent. setupViewPager then reads the adapter
 * from the current state and reports an app_install event.
 */
package com.tormerio.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentOnboardingBinding
import com.tormerio.io.events.Events
import com.tormerio.io.events.Metadata

class OnboardingFragment : DesignSupportFragment(), OnboardingViewEvents {

    private val viewModel: OnboardingViewModel by viewModels()
    private lateinit var viewBinding: FragmentOnboardingBinding

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentOnboardingBinding.inflate(inflater, container, false).apply {
            // Binding expressions that read LiveData refresh only while a lifecycle owner is set.
            lifecycleOwner = this@OnboardingFragment
            viewModel = this@OnboardingFragment.viewModel
            viewEvents = this@OnboardingFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe data
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            LoadingDialog.getInstance().showLoadingDialog(state.isLoading, childFragmentManager)
            // States whose nextIntent is none of these, including null, change only the loading
            // dialog.
            when (state.nextIntent) {
                is OnboardingIntent.SetupViewPager -> setupViewPager()
                is OnboardingIntent.NextPageOnboardingIntent -> nextPage()
                is OnboardingIntent.LoginIntent -> goToLogin()
                else -> {}
            }
        }

        // on fragment ready
        viewModel.onIntent(OnboardingIntent.OnCreatedViewIntent)
    }

    /**
     * Set up view pager
     */
    private fun setupViewPager() {
        with(viewBinding) {
            // Inside with(viewBinding), viewModel is the binding's nullable property. The current
            // state must already hold the adapter when SetupViewPager arrives, or this line
            // throws.
            vpSlider.adapter = viewModel!!.viewState.value!!.sliderPagerAdapter
            // The empty configuration lambda leaves each tab without text or icon, so the tabs
            // only mark the current page.
            TabLayoutMediator(tlPageIndicatorOnboarding, vpSlider, { _, _ -> }).attach()
        }

        // save app installation
        saveAppInstallation()
    }

    /**
     * Next page
     */
    private fun nextPage() {
        // Moves the slider forward by one page from whichever page is showing.
        viewBinding.vpSlider.currentItem += 1
    }

    /**
     * Go to login
     */
    private fun goToLogin() {
        LoginPickActivity.startActivity(requireContext())
    }

    /**
     * On page changed
     */
    override fun onPageSelected(position: Int) {
        viewModel.onIntent(OnboardingIntent.OnPageOnboardingChangeIntent(position))
    }

    /**
     * On onboarding button clicked
     */
    override fun onOnboardingButtonClick(v: View) {
        // collect current item of Slider
        val stateCurrentItem = viewBinding.vpSlider.currentItem

        // Sends the page shown at the moment of the tap, so the view model gets the position
        // together with the click.
        viewModel.onIntent(OnboardingIntent.OnClickOnboardingButtonIntent(stateCurrentItem))
    }

    /**
     * On skip button clicked
     */
    override fun onSkipButtonClick(v: View) {
        viewModel.onIntent(OnboardingIntent.SkipIntent)
    }

    private fun saveAppInstallation() {
        val metadata = Metadata().apply {
            // The event metadata identifies the device through the ID returned by
            // Utils.getSecureId.
            deviceId = Utils.getSecureId(requireContext())
        }
        val events = Events().apply {
            this.metadata = metadata
            this.name = "app_install"
        }

        // Runs once per SetupViewPager state; the view model handles the actual saving.
        viewModel.onIntent(OnboardingIntent.SaveAppInstallation(events))
    }
}
