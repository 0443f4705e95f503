/*
 * Immutable onboarding screen state: loading flag, pending intent, optional pager adapter and data
 * binding.
 */
package com.tormerio.app.ui.onboarding

data class OnboardingViewState(
    val isLoading: Boolean = false,
    val nextIntent: OnboardingIntent = OnboardingIntent.NoIntent,
    val sliderPagerAdapter: SliderPagerAdapter? = null,
    val dataBinding: OnboardingDataBinding = OnboardingDataBinding()
)
