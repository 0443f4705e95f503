package com.tormerio.app.ui.onboarding

import android.view.View

/**
 * Page-selection and button-click callbacks that an onboarding view implements.
 */
interface OnboardingViewEvents {

    fun onPageSelected(position: Int)

    fun onOnboardingButtonClick(v: View)

    fun onSkipButtonClick(v: View)

}
