/*
 * Declares the callback used to report which coupon was tapped.
 */
package com.tormerio.app.ui.order.coupons

import com.tormerio.io.coupons.CouponDto

interface CouponListener {
    fun onCouponSelected(coupon: CouponDto)
}
