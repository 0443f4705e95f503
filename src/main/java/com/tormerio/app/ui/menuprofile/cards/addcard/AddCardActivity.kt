/*
 * Opens the screen that hosts AddCardFragment in its container, either as a plain launch or from a
 * fragment that waits for a result. Only the for-result path passes an action type extra, which
 * onCreate hands to the fragment.
 */
package com.tormerio.app.ui.menuprofile.cards.addcard

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.app.ui.order.paymentmethod.PaymentMethodBottomSheetFragment

class AddCardActivity : DesignSupportActivity() {

    companion object {
        private const val ACTION_TYPE = "ACTION_TYPE"

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AddCardActivity::class.java
                )
            )
        }

        @JvmStatic
        fun startActivityForResult(context: Context, fragment: Fragment) {
            val intent = Intent(context, AddCardActivity::class.java).apply {
                putExtra(
                    ACTION_TYPE,
                    PaymentMethodBottomSheetFragment.AddPaymenthMethodActionType.ADD_PAYMENT_METHOD.value
                )
            }
            // Request code for adding a payment method
            fragment.startActivityForResult(intent, 270)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_card, R.layout.app_toolbar_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation, such as on rotation, the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate. A plain startActivity launch has
        // no extras, so the fragment receives null.
        if (savedInstanceState == null) {
            addFragment(R.id.container, AddCardFragment.newInstance(intent.extras?.getString(ACTION_TYPE)))
        }
    }

}
