/*
 * Opens the menu screen with an optional order id, order-product id and action type passed as
 * intent extras, and hosts a MenuFragment built from them. startActivity writes the extras under
 * fixed keys, and onCreate reads them back under the same keys, so the two must stay in step.
 */
package com.tormerio.app.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tormerio.R
import com.tormerio.app.core.LocationActivity
import com.tormerio.app.ui.menu.product.OrderActionType

class MenuActivity : LocationActivity() {

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            orderId: Long? = null,
            orderProductId: Long? = null,
            orderActionType: OrderActionType? = null
        ) {
            val intent = Intent(context, MenuActivity::class.java)
            intent.putExtra("ORDER_ID", orderId)
            intent.putExtra("ORDER_PRODUCT", orderProductId)
            // Only the enum's string value is stored, and onCreate reads it back as a string
            // rather than as an OrderActionType.
            intent.putExtra(
                "ACTION_TYPE",
                orderActionType?.value
            )
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        hideToolbar()

        // A missing action type falls back to adding to the order in progress.
        val actionType = intent.getStringExtra("ACTION_TYPE")
            ?: OrderActionType.ADD_TO_ORDER_IN_PROGRESS.value
        val bundle = intent.extras
        // Bundle.getLong returns 0 for an absent or null entry, so ids that were not supplied
        // reach the fragment as 0, not null, whenever extras exist.
        val orderProductId = bundle?.getLong("ORDER_PRODUCT")
        val orderId = bundle?.getLong("ORDER_ID")

        // The fragment is added only on first creation, so a recreated activity does not get a
        // second one.
        if (savedInstanceState == null) addFragment(
            R.id.container,
            MenuFragment.newInstance(
                orderId,
                orderProductId,
                actionType
            )
        )
    }

}
