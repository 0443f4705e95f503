/*
 * Shows LoginPickFragment in a new task with no up arrow.
 */
package com.tormerio.app.ui.loginpick

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class LoginPickActivity : DesignSupportActivity() {

    companion object {
        fun startActivity(context: Context) {
            Intent(context, LoginPickActivity::class.java).apply {
                // These flags clear every existing activity, so Back cannot return to earlier
                // screens, and NEW_TASK also lets a non-activity context start this screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also {
                context.startActivity(it)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_pick)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) addFragment(R.id.container, LoginPickFragment.newInstance())
    }
}
