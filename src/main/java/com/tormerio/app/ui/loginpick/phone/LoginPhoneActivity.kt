/*
 * Hosts the phone-login screen by placing a phone-login fragment into its container and passing on
 * whether the launch came from coupons.
 */
package com.tormerio.app.ui.loginpick.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

import kotlin.jvm.JvmStatic

class LoginPhoneActivity : DesignSupportActivity() {

    //region ViewLifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_phone)
        // Add the fragment only on first creation, because after recreation the system restores
        // the existing fragment and adding again would stack a duplicate; a missing flag becomes
        // false.
        if (savedInstanceState == null) addFragment(R.id.container, LoginPhoneFragment.newInstance(intent?.extras?.getBoolean(ARG_IS_FROM_COUPONS) ?: false))
    }
    //endregion

    //region Methods
    companion object {
        private const val ARG_IS_FROM_COUPONS = "ARG_IS_FROM_COUPONS"
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginPhoneActivity::class.java))
        }

        @JvmStatic
        fun createLoginPhoneIntent(context: Context, isFromCoupons: Boolean): Intent {
            return Intent(
                context,
                LoginPhoneActivity::class.java
            ).apply {
                putExtras(Bundle().apply {
                    putBoolean(ARG_IS_FROM_COUPONS, isFromCoupons)
                })
            }
        }
    }
    //endregion

}
