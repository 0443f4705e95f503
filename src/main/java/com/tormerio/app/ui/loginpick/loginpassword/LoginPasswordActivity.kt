/*
 * Hosts LoginPasswordFragment in R.id.container and passes it a from-login flag read from the
 * launch intent's extras. If the extras bundle is missing, the flag falls back to false.
 * startActivity puts the flag into the extras. createLoginPasswordIntent builds a bare intent, so
 * the fragment receives false.
 */
package com.tormerio.app.ui.loginpick.loginpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class LoginPasswordActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_password)
        addFragment(
            R.id.container,
            LoginPasswordFragment.newInstance(intent.extras?.getBoolean(ARG_IS_FROM_LOGIN) ?: false)
        )
    }

    companion object {
        private const val ARG_IS_FROM_LOGIN = "ARG_IS_FROM_LOGIN"

        @JvmStatic
        fun startActivity(context: Context, isFromLogin: Boolean) {
            val intent = Intent(context, LoginPasswordActivity::class.java)
            val args = Bundle()
            args.putBoolean(ARG_IS_FROM_LOGIN, isFromLogin)
            intent.putExtras(args)
            context.startActivity(intent)
        }

        @JvmStatic
        fun createLoginPasswordIntent(context: Context): Intent {
            return Intent(context, LoginPasswordActivity::class.java)
        }
    }
}
