/*
 * Hosts the OTP screen. It reads a user and two flags from its launch extras and puts an
 * OtpFragment built from them into the container view. The companion's two builders write those
 * extras under the same keys that onCreate reads, so the keys must stay in step. startActivity
 * launches right away without the coupon flag, while createIntentOTP sets all three extras and
 * returns the intent for the caller to launch.
 */
package com.tormerio.app.ui.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.io.User

class OtpActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // A missing user extra falls back to an empty User instead of failing.
        val user = intent.extras?.getParcelable(ARG_USER) ?: User()
        // getBoolean yields false for an absent key, so launches through startActivity arrive with
        // the coupon flag false.
        val isFromLogin = intent.extras?.getBoolean(ARG_IS_FROM_LOGIN) ?: false
        val isFromCoupons = intent.extras?.getBoolean(ARG_IS_FROM_COUPONS) ?: false

        addFragment(
            R.id.container,
            OtpFragment.newInstance(
                user = user,
                isFromLogin = isFromLogin,
                isFromCoupons = isFromCoupons
            )
        )
    }

    companion object {

        private const val ARG_USER = "ARG_USER"
        private const val ARG_IS_FROM_LOGIN = "ARG_IS_FROM_LOGIN"
        private const val ARG_IS_FROM_COUPONS = "ARG_IS_FROM_COUPONS"

        @JvmStatic
        fun startActivity(context: Context, user: User, isFromLogin: Boolean) {
            val intent = Intent(context, OtpActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(ARG_USER, user)
                    putBoolean(ARG_IS_FROM_LOGIN, isFromLogin)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Builds the intent but does not launch it, so the caller decides how to start it.
         */
        fun createIntentOTP(
            context: Context,
            user: User,
            isFromLogin: Boolean,
            isFromCoupons: Boolean
        ): Intent {

            return Intent(context, OtpActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(ARG_USER, user)
                    putBoolean(ARG_IS_FROM_LOGIN, isFromLogin)
                    putBoolean(ARG_IS_FROM_COUPONS, isFromCoupons)
                }
                putExtras(bundle)
            }

        }
    }

}
