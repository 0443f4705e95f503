/*
 * Hosts PasswordFragment under a title toolbar with an up button; startActivity opens it from a
 * Context without extras.
 */
package com.tormerio.app.ui.menuprofile.password

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class PasswordActivity : DesignSupportActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, PasswordActivity::class.java)
            // Adds no FLAG_ACTIVITY_NEW_TASK, so a non-Activity context fails to start it.
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password, R.layout.app_toolbar_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Adds a fresh PasswordFragment on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            addFragment(R.id.container, PasswordFragment.newInstance())
        }
    }
}
