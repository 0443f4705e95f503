/*
 * Hosts the out-of-stock screen for one order. startActivity passes the order id as the ORDER_ID
 * extra, and onCreate reads it back and adds ProductOutStockFragment to the container.
 */
package com.tormerio.app.ui.order.outstock

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

import kotlin.jvm.JvmStatic

class ProductOutStockActivity : DesignSupportActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, orderId: Long) {
            context.startActivity(
                Intent(context, ProductOutStockActivity::class.java)
                    .putExtra("ORDER_ID", orderId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_out_stock)
        hideToolbar()

        // A missing extras bundle gives -1, but Bundle.getLong returns 0 when only the key is
        // absent.
        val orderId = intent.extras?.getLong("ORDER_ID") ?: -1
        // Skipped on re-creation so the restored fragment is not added a second time.
        if (savedInstanceState == null) addFragment(R.id.container, ProductOutStockFragment.newInstance(orderId))
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
