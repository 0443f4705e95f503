/*
 * Hosts the checkout product list screen: it sets the layout with a white toolbar and puts the
 * products fragment into the container.
 */
package com.tormerio.app.ui.order.products

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class OrderCheckoutProductsActivity : DesignSupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_checkout_products, R.layout.app_toolbar_white)

        // This runs only on a fresh start, because after recreation the restored fragment is
        // already attached and adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(
            R.id.container,
            OrderCheckoutProductsFragment.newInstance()
        )
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, OrderCheckoutProductsActivity::class.java)
            )
        }
    }
}
