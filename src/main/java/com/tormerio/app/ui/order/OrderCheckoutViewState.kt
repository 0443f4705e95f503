/*
 * Holds the whole checkout screen state in one data class: the pending intent, the order, cards,
 * coupons, the chosen branch and delivery schedule, payment session data, and flags for paying and
 * for enabling branch date and schedule input.
 */
package com.tormerio.app.ui.order

import com.tormerio.app.core.domains.branch.Schedule
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.utils.Constants
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto
import java.util.Calendar
import java.util.TimeZone

/**
 * Every property has a default, so the no-argument constructor builds a starting state. copy()
 * reuses references, so copies share the same lists and the same utcCalendar, which is created
 * once in the device's default time zone. isPaying is nullable, so checks must handle null as well
 * as false.
 */
data class OrderCheckoutViewState(
	var nextIntent: OrderCheckoutIntent = OrderCheckoutIntent.NoIntent,
	var currentOrder: Order? = null,
	var dataBinding: _OrderCheckoutDataBinding = _OrderCheckoutDataBinding(),
	var paymentMethods: List<OpenPayCardDto> = ArrayList(),
	var coupons: List<CouponDto> = ArrayList(),
	var openPayCard: OpenPayCardDto? = null,
	var selectedBranch : BranchBinding? = null,
	var scheduleList : MutableList<Constants.ScheduleRangeDelivery>? = null,
	val utcCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault()),
	var schedule: Schedule? = null,
	var scheduleRangeDelivery : Constants.ScheduleRangeDelivery? = null,
	var authTransaction: AuthTransaction? = null,
	var deviceSessionId: String = "",
	var isPaying: Boolean? = false,
	var branchDate: String = "dd/MM/yyyy",
	var isBranchDateEnable : Boolean = true,
	var isBranchScheduleEnable : Boolean = true
)
