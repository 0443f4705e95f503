/*
 * Shows the profile menu screen, opened through the static launcher, with an up arrow and the
 * profile fragment in its container.
 */
package com.tormerio.app.ui.menuprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class MenuProfileActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_profile, R.layout.app_toolbar_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Skipped on recreation, when Android restores the fragment from saved state, so a second
        // copy is not added on top of it.
        if (savedInstanceState == null) addFragment(R.id.container, MenuProfileFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MenuProfileActivity::class.java))
        }
    }

}
