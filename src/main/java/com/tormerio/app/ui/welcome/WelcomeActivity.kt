/*
 * Hosts the welcome screen: it inflates a layout with a container, places a WelcomeFragment there
 * on first creation, and offers a static entry point that starts it as the root of a fresh task.
 */
package com.tormerio.app.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class WelcomeActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        // Skipped on recreation, where the fragment manager has already restored the fragment.
        if (savedInstanceState == null) addFragment(R.id.container, WelcomeFragment.newInstance())
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            // These flags clear the existing task, and they also make the intent's flags non-zero,
            // which WelcomeFragment reads to tell this entry apart from a plain start.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
