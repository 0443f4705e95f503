/*
 * Defines the closed set of results the order checkout flow can report, each case carrying the
 * data its outcome produced. The cases cover loading the order, payment methods and coupons,
 * schedule and delivery-range choices, branch updates, coupon redemption, product removal, phone
 * validation, user updates, payment and shipping updates. Cases with no payload are singleton
 * objects, so two emissions of the same one compare equal.
 */
package com.tormerio.app.ui.order

import com.tormerio.app.core.domains.branch.Schedule
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.utils.Constants
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto

/**
 * Because the class is sealed, a `when` over these results can be exhaustive without an else
 * branch, so adding a case makes every such `when` fail to compile until it is handled.
 */
sealed class OrderCheckoutResultIntent {

    data class OnViewCreated(val deviceSessionId: String) : OrderCheckoutResultIntent()
    data class OnFetchOrderSuccess(val currentOrder: Order): OrderCheckoutResultIntent()
    data class OnFetchInitialDataSuccess(val currentOrder: Order, val paymentMethods: List<OpenPayCardDto>): OrderCheckoutResultIntent()
    object OnFetchOrderError: OrderCheckoutResultIntent()
    object OnFetchPaymentMethodsError: OrderCheckoutResultIntent()
    data class OnFetchPaymentMethodsSuccess(val paymentMethods: List<OpenPayCardDto>): OrderCheckoutResultIntent()

    data class OnGetCouponsByOrderSuccess(val coupons: List<CouponDto>): OrderCheckoutResultIntent()

    /**
     * The schedule may be null while the range list and date string are still supplied, so a
     * consumer must handle a missing schedule on its own.
     */
    data class ScheduleSelected(val schedule : Schedule?, val isTomorrowOpen: Boolean, val scheduleList: List<Constants.ScheduleRangeDelivery>, val dateString: String): OrderCheckoutResultIntent()

    data class OnPaymentMethodSelectedResultIntent(
        val openPayCard: OpenPayCardDto
    ) : OrderCheckoutResultIntent()

    data class OnUpdateBranchSuccess(val currentOrder: Order): OrderCheckoutResultIntent()
    object OnUpdateBranchError: OrderCheckoutResultIntent()
    /**
     * Redeem success, error and failure are three distinct payload-free cases, and the consumer
     * receives no detail beyond which one was emitted.
     */
    object OnRedeemCouponSuccess: OrderCheckoutResultIntent()
    object OnRedeemCouponError: OrderCheckoutResultIntent()
    object OnRedeemCouponFailure: OrderCheckoutResultIntent()
    data class OnRemoveProductSuccess(val currentOrder: Order): OrderCheckoutResultIntent()
    object OnRemoveProductError: OrderCheckoutResultIntent()
    /**
     * `textError` is nullable, so a valid result may carry no message at all.
     */
    data class ValidPhoneResultIntent(val isValid:Boolean,val textError:String?):OrderCheckoutResultIntent()
    data class OnScheduleRangeDeliverySelected(val scheduleRangeDelivery: Constants.ScheduleRangeDelivery): OrderCheckoutResultIntent()

    object OnUpdateUserErrorResultIntent : OrderCheckoutResultIntent()
    object OnUpdateUserSuccessResultIntent : OrderCheckoutResultIntent()
    object OnUpdateUserFailureResultIntent : OrderCheckoutResultIntent()
  
    data class OnPayOrderSuccess(val authTransaction: AuthTransaction, val order: Order): OrderCheckoutResultIntent()
    data class OnPayOrderError (val title: String, val message: String): OrderCheckoutResultIntent()
    object OnUpdateOrderShippingSuccess: OrderCheckoutResultIntent()
    object OnUpdateOrderShippingError: OrderCheckoutResultIntent()

    object OnPaying: OrderCheckoutResultIntent()

    object OnPayed: OrderCheckoutResultIntent()
    /**
     * The list is typed as a mutable `ArrayList`, so whoever holds this result can change its
     * contents after it is emitted.
     */
    data class SetScheduleRangeDeliveryDefault(val scheduleRangeDeliveryList: ArrayList<Constants.ScheduleRangeDelivery>): OrderCheckoutResultIntent()

    object OnTodayBranchIsSelected: OrderCheckoutResultIntent()
}
