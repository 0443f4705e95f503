/*
 * Actions sent to OnboardingViewModel.onIntent, plus follow-up actions that the view model returns
 * as the view state's nextIntent for the view to carry out, such as SetupViewPager or LoginIntent.
 */
package com.tormerio.app.ui.onboarding

import com.tormerio.app.mvi.Intent
import com.tormerio.io.events.Events

sealed class OnboardingIntent : Intent() {
    object OnCreatedViewIntent : OnboardingIntent()
    object NoIntent : OnboardingIntent()
    object SetupViewPager : OnboardingIntent()
    /**
     * currentPage is compared against the adapter's last index to pick the button visibilities.
     */
    data class OnPageOnboardingChangeIntent(val currentPage: Int) : OnboardingIntent()
    data class OnClickOnboardingButtonIntent(val currentPage: Int) : OnboardingIntent()
    object NextPageOnboardingIntent : OnboardingIntent()
    object LoginIntent : OnboardingIntent()
    object SkipIntent : OnboardingIntent()
    data class SaveAppInstallation(val events: Events) : OnboardingIntent()
}
