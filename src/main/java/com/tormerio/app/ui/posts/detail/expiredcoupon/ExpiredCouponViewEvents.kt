/*
 * Empty events class for the expired-coupon screen; it declares no members.
 */
package com.tormerio.app.ui.posts.detail.expiredcoupon

class ExpiredCouponViewEvents
