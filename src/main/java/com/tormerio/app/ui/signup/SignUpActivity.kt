/*
 * Shows the sign-up screen by placing a new SignUpFragment in the layout's container, and offers a
 * static launcher for any context.
 */
package com.tormerio.app.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class SignUpActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        // Only on a first start: after recreation the fragment manager restores the existing
        // fragment, so adding another would stack two.
        if (savedInstanceState == null) addFragment(R.id.container, SignUpFragment.newInstance())
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SignUpActivity::class.java))
        }
    }
}
