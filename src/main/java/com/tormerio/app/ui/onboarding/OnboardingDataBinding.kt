/*
 * Page index and button visibilities; defaults show skip and hide start.
 */
package com.tormerio.app.ui.onboarding

import android.view.View

data class OnboardingDataBinding(
    val currentPage: Int = 0,
    val visibleSkipButton: Int = View.VISIBLE,
    val visibleStartButton: Int = View.GONE
)
