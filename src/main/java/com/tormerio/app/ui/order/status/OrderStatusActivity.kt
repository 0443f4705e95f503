/*
 * Shows an order's status: the companion helper launches this screen with an order id extra, and
 * onCreate reads that id back and adds the status fragment once.
 */
package com.tormerio.app.ui.order.status

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class OrderStatusActivity:DesignSupportActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context:Context, orderId:Long){
            val intent = Intent(context, OrderStatusActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("ORDER_ID", orderId)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_status, R.layout.app_toolbar_logo)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Without any extras the id falls back to -1.
        val orderId = intent.extras?.getLong("ORDER_ID") ?: -1L
        // Skipped on recreation, so the fragment the system restores isn't added a second time.
        if (savedInstanceState == null) addFragment(R.id.container, OrderStatusFragment.newInstance(orderId))
    }
}
