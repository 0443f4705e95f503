/*
 * Hosts the onboarding screen by adding OnboardingFragment to its container and hiding the up
 * arrow; the companion helper launches it as the root of a fresh task.
 */
package com.tormerio.app.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class OnboardingActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        val actionBar = supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(false)

        // Checking for saved state stops a recreated activity from adding a second fragment over
        // the one restored for it.
        if (savedInstanceState == null) addFragment(R.id.container, OnboardingFragment.newInstance())
    }

    companion object {
        /**
         * Start activity with clearing stack
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            // Together these flags clear the existing task, so back cannot return to earlier
            // screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

}
