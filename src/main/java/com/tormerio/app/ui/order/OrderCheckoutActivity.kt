/*
 * Hosts the order checkout screen, which can be opened either plainly or from a fragment that
 * expects a result.
 */
package com.tormerio.app.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class OrderCheckoutActivity : DesignSupportActivity() {

  companion object {

    @JvmStatic
    fun startActivity(context: Context) {
      val intent = Intent(context, OrderCheckoutActivity::class.java)
      context.startActivity(intent)
    }

    @JvmStatic
    fun startActivityForResult(
      context: Context,
      fragment: Fragment
    ) {
      val intent = Intent(context, OrderCheckoutActivity::class.java)
      // The result goes back to this fragment's onActivityResult under request code 280.
      fragment.startActivityForResult(intent, 280)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_order_checkout)
    // Only on a fresh start, so the restored fragment is not added twice after recreation.
    if (savedInstanceState == null) addFragment(R.id.container, OrderCheckoutFragment.newInstance())
  }

  /**
   * Back always reports RESULT_OK before closing, so a caller using request code 280 sees success
   * even without a completed checkout.
   */
  override fun onBackPressed() {
    setResult(RESULT_OK)
    finish()
  }
}
