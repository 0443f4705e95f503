/*
 * Results that the view model posts inside Lce.Content, each folded into a new view state. The
 * visibility ints are View constants such as VISIBLE or GONE.
 */
package com.tormerio.app.ui.onboarding

import com.tormerio.app.mvi.ResultIntent

import java.util.ArrayList

sealed class OnboardingResultIntent : ResultIntent() {
    data class OnCreatedViewResultIntent(val onboardingList: ArrayList<Onboarding>) : OnboardingResultIntent()
    data class OnPageOnboardingChangeResultIntent(val skipBtnVisibility: Int, val startBtnVisibility: Int) : OnboardingResultIntent()
    data class OnClickOnboardingButtonResultIntent(val nextIntent: OnboardingIntent) : OnboardingResultIntent()
}
