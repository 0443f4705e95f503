/*
 * Hosts ProductDetailFragment. The static starters pack product, order, order-product, branch and
 * action into intent extras, and onCreate unpacks them for the fragment. The two starters that
 * take a fragment launch through it with request code 250, so the result returns to that fragment.
 * startActivity launches without expecting a result.
 */
package com.tormerio.app.ui.menu.product

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Branch

import java.io.Serializable

class ProductDetailActivity : DesignSupportActivity() {


    companion object {
        /**
         * ORDER_ID, ORDER_PRODUCT_ID and ACTION_TYPE are public, while the product and branch keys
         * are private to this class.
         */
        private const val PRODUCT_ID = "ARG_PRODUCT"
        const val ORDER_ID = "ORDER_ID"
        const val ORDER_PRODUCT_ID = "ORDER_PRODUCT"
        private const val BRANCH_SELECTED = "BRANCH_SELECTED"
        const val ACTION_TYPE = "ACTION_TYPE"


        @JvmStatic
        fun startActivityWithAnimation(
            activity: Activity,
            shareElement: View,
            productId: Long,
            orderId: Long?,
            branchSelected: Branch?,
            actionType: String?,
            orderProductId: Long?,
            fragment: Fragment
        ) {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            // Casting to Serializable? selects the putExtra overload that accepts a null value.
            intent.putExtra(ORDER_ID, orderId as Serializable?)
            intent.putExtra(ORDER_PRODUCT_ID, orderProductId as Serializable?)
            intent.putExtra(BRANCH_SELECTED, branchSelected as Parcelable?)
            intent.putExtra(ACTION_TYPE, actionType)
            // On API 21 and above, the launch animates a shared element using shareElement's
            // transitionName. Older devices start without the transition.
            if (Build.VERSION.SDK_INT >= 21) {
                fragment.startActivityForResult(
                    intent,
                    250,
                    ActivityOptions.makeSceneTransitionAnimation(
                        activity,
                        shareElement,
                        shareElement.transitionName
                    ).toBundle()
                )
            } else {
                fragment.startActivityForResult(intent, 250)
            }
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            productId: Long
        ) {
            // Only the product id is set, so onCreate reads the order ids as 0 and falls back to
            // the default action type.
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityForResult(
            context: Context,
            productId: Long?,
            orderId: Long?,
            orderProductId: Long?,
            fragment: Fragment,
            actionType: String
        ) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            // If productId is null, onCreate reads the product id as 0.
            intent.putExtra(PRODUCT_ID, productId as Serializable?)
            intent.putExtra(ORDER_ID, orderId as Serializable?)
            intent.putExtra(ORDER_ID, orderId as Serializable?)
            intent.putExtra(ORDER_PRODUCT_ID, orderProductId as Serializable?)
            intent.putExtra(ACTION_TYPE, actionType)
            fragment.startActivityForResult(intent, 250)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        hideToolbar()
        // A missing product id reads as 0.
        val productId = intent.getLongExtra(PRODUCT_ID, 0)
        // getLong returns 0 when the key is absent or holds null. These values are null only when
        // the intent carries no extras at all.
        val orderId: Long? = intent.extras?.getLong(ORDER_ID)
        val orderProductId: Long? = intent.extras?.getLong(ORDER_PRODUCT_ID)
        val branchSelected: Branch? = intent.getParcelableExtra(BRANCH_SELECTED)
        // When no action is passed, the action defaults to adding to the order in progress.
        val actionType: String =
            intent.getStringExtra(ACTION_TYPE) ?: OrderActionType.ADD_TO_ORDER_IN_PROGRESS.value

        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment instead of stacking a second one.
        if (savedInstanceState == null) addFragment(
            R.id.container,
            ProductDetailFragment.newInstance(productId, orderId, orderProductId, branchSelected, actionType)
        )
    }
}
