package com.tormerio.app.ui.splash

import android.os.Bundle
import android.os.Handler
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.ui.onboarding.OnboardingActivity
import com.tormerio.session.core.Session

class SplashActivity : DesignSupportActivity() {

    companion object {
        /**
         * Fixed 4000 ms wait before routing, independent of loading work.
         */
        const val DELAY_MILLISECONDS: Long = 4000
    }

    private val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        routerApp()
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    //routerApp: This method router when onboarding is diplayed or gotoLogin or gotoHome
    private fun routerApp() {
        // Routing runs on every resume, so returning here queues another delayed start; the
        // pending post is cancelled on pause, so only one is queued at a time.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (Session.getInstance().alreadySawOnboarding()) {
                // An empty jwt counts as logged out and goes to login pick; any non-empty value
                // goes straight to Home.
                if (Session.getInstance().jwt.isEmpty()) {
                    LoginPickActivity.startActivity(this@SplashActivity)
                } else {
                    HomeActivity.startActivity(this@SplashActivity)
                }
            } else {
                OnboardingActivity.startActivity(this)
            }
        }, DELAY_MILLISECONDS)
    }


}
