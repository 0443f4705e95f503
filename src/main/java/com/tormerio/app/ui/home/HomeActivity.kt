/*
 * Home screen activity that builds its view with the logo toolbar and shows HomeFragment in the
 * container; its launcher resets the task so that home becomes the root.
 */
package com.tormerio.app.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tormerio.R
import com.tormerio.app.core.LocationActivity

class HomeActivity : LocationActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_home, R.layout.app_toolbar_logo)
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    replaceFragment(R.id.container, HomeFragment.newInstance())
  }

  override fun onBackPressed() {
    // With a single entry left, popping it would leave an empty container, so the activity
    // finishes instead.
    if (supportFragmentManager.backStackEntryCount == 1) {
      finish()
    }
    super.onBackPressed()
  }

  companion object {

    @JvmStatic
    fun startActivity(context: Context) {
      val intent = Intent(context, HomeActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      context.startActivity(intent)
    }

  }
}
