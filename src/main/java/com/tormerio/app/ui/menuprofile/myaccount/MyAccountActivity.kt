/*
 * Hosts the account screen: it inflates the screen layout with a toolbar title layout, shows the
 * up button, and places MyAccountFragment into the container.
 */
package com.tormerio.app.ui.menuprofile.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class MyAccountActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            R.layout.activity_my_account,
            R.layout.app_toolbar_title
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Added only on first creation, since after recreation the restored fragment already
        // exists.
        if (savedInstanceState == null) addFragment(R.id.container, MyAccountFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MyAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

}
