/*
 * Screen that hosts the orders history fragment below a toolbar with an up button; the companion
 * startActivity opens it from any Context.
 */
package com.tormerio.app.ui.menuprofile.history

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class OrdersHistoryActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_orders_history, R.layout.app_toolbar_title)

        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Adding the fragment only on first creation avoids stacking a second copy after
        // recreation, when the earlier one is restored.
        if (savedInstanceState == null) addFragment(R.id.container, OrdersHistoryFragment.newInstance())
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrdersHistoryActivity::class.java))
        }
    }
}
